/*
 * Checks the home feed fragment in MainActivity, the category list in WallpaperActivity and one
 * category's grid in WallpaperListActivity. Wallpaper ids take the form category id, a dash, then
 * an index. The tests wait with until for the grids to load, find chip and wallpaper views by
 * adapter position, and compare the started Intent's target class. They read the first item's id
 * to learn which category a grid is showing. Wallpaper and member taps are expected to open the
 * login screen until a user id from DownloadWallpaperTest.newUser is stored.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.bean.HomeTypeBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.UIUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.MainActivity;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.VerticalTypeListEntity.ResBean.VerticalBean;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.ui.activity.home.SpellLongFigureActivity;
import com.xm.kq_puzzle.ui.activity.home.SpellRandomActivity;
import com.xm.kq_puzzle.ui.activity.my.MemberCenterActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.DownloadWallpaperActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.WallpaperActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.WallpaperListActivity;

import org.junit.Test;

import java.util.List;

/** J2 home feed, J3 categories, J4 a category's wallpapers: from the screens their callers open. */
public class WallpaperTest extends AppCase {
    /**
     * Id of the first chip's category; on open, the home grid is expected to hold its wallpapers,
     * which is checked by id prefix.
     */
    private static final String FIRST = "5109e05248d5b9368bb559dc";

    /** J2 + chip highlight: 15 chips, the first lit and its wallpapers shown; a chip tap moves the light and reloads. */
    @Test
    public void homeChipsReloadTheGrid() throws Exception {
        View home = homeView(launch(MainActivity.class));
        RecyclerView chips = home.findViewById(R.id.classify_rcy);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        // The chips are compared by name and id with this list from AppDataSourse.
        List<HomeTypeBean> cats = AppDataSourse.getWallpaperCategories();
        assertEquals(15, chips.getAdapter().getItemCount());
        // The dash after FIRST anchors the category part, so a match means an id such as FIRST-0
        // from that category.
        assertTrue(until(() -> firstId(grid).startsWith(FIRST + "-")));
        assertEquals(30, grid.getAdapter().getItemCount());
        assertLit(chips, 0, true);
        assertEquals(cats.get(3).getName(), chip(chips, 3).getText().toString());
        click(chip(chips, 3));
        assertLit(chips, 3, true);
        assertLit(chips, 0, false);
        // After the tap, the first id must start with chip 3's category id, which proves that the
        // grid reloaded for the new category.
        assertTrue(until(() -> firstId(grid).startsWith(cats.get(3).getId() + "-")));
    }

    /** J2: the four shortcuts; a wallpaper or member tap needs a stored user id above 0. */
    @Test
    public void homeShortcutsAndLoginGate() throws Exception {
        MainActivity main = launch(MainActivity.class);
        View home = homeView(main);
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        assertTrue(until(() -> grid.getAdapter().getItemCount() > 0));
        assertOpens(main, home.findViewById(R.id.iv_wallpaper), WallpaperActivity.class);
        assertOpens(main, home.findViewById(R.id.iv_pct), SpellLongFigureActivity.class);
        assertOpens(main, home.findViewById(R.id.iv_free_product), SpellRandomActivity.class);
        // Logged out, iv_hy opens login; after a user is stored, a different view, hui_yuan, is
        // the one checked to open the member centre.
        assertOpens(main, home.findViewById(R.id.iv_hy), LoginDialogActivity.class);
        assertOpens(main, item(grid, 1), LoginDialogActivity.class);
        MMKVUtils.put("user_id", DownloadWallpaperTest.newUser("home"));
        assertOpens(main, home.findViewById(R.id.hui_yuan), MemberCenterActivity.class);
        Intent open = assertOpens(main, item(grid, 1), DownloadWallpaperActivity.class);
        // The bean at position 1 supplies the expected extras: its wp address as preview_url and
        // its id as img_id.
        VerticalBean bean = (VerticalBean) ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(1);
        assertEquals(bean.getWp(), open.getStringExtra("preview_url"));
        assertEquals(bean.getId(), open.getStringExtra("img_id"));
    }

    /** J3 + J4: the server's categories listed on open; a tap opens that category, titled, in two columns; a tap there opens the page. */
    @Test
    public void categoriesOpenTheirWallpapers() throws Exception {
        WallpaperActivity types = launch(WallpaperActivity.class);
        RecyclerView list = types.findViewById(R.id.recyclerView);
        // Waits until all 15 categories from the server are listed.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 15));
        TextView name = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTypeName);
        assertEquals("风景", name.getText().toString());
        Intent open = assertOpens(types, list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgItem), WallpaperListActivity.class);
        WallpaperListActivity page = launch(WallpaperListActivity.class, open);
        assertEquals("风景", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = page.findViewById(R.id.recyclerView);
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(until(() -> grid.getAdapter().getItemCount() == 30));
        // The grid opened from the 风景 row starts with that category's id, so the list shows the
        // tapped category.
        assertTrue(firstId(grid).startsWith("4e4d610cdf714d2966000002-"));
        assertOpens(page, item(grid, 0), LoginDialogActivity.class);
        MMKVUtils.put("user_id", DownloadWallpaperTest.newUser("list"));
        // Item 0's preview address ends in /wp/, then its id with index 0, then .png.
        assertTrue(assertOpens(page, item(grid, 0), DownloadWallpaperActivity.class).getStringExtra("preview_url").endsWith("/wp/4e4d610cdf714d2966000002-0.png"));
    }

    private static View homeView(MainActivity main) {
        // Takes the fragment in R.id.container as the home feed and returns its view.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    private static Intent assertOpens(Activity from, View view, Class<?> target) {
        click(view);
        Intent intent = started(from);
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static TextView chip(RecyclerView chips, int position) {
        return chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_name);
    }

    private static void assertLit(RecyclerView chips, int position, boolean lit) {
        TextView chip = chip(chips, position);
        // Both the text colour and the background drawable's resource id, read through the
        // Robolectric shadow, are checked, so a chip counts as lit only when both match.
        assertEquals(UIUtils.getColor(lit ? R.color.color_fe9 : R.color.col_bf), chip.getCurrentTextColor());
        assertEquals(lit ? R.drawable.shape_select_classify : R.drawable.shape_unselected_classify,
                shadowOf(chip.getBackground()).getCreatedFromResId());
    }

    private static View item(RecyclerView grid, int position) {
        // Gives the single_image view of the holder at the position; the holder is null for
        // positions that are not laid out.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.single_image);
    }

    private static String firstId(RecyclerView grid) {
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) grid.getAdapter();
        // An empty adapter gives "", so startsWith checks inside until stay false and keep waiting
        // instead of throwing.
        return adapter.getItemCount() == 0 ? "" : ((VerticalBean) adapter.getItem(0)).getId();
    }

}
