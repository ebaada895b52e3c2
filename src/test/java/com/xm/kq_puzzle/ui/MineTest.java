/*
 * Drives the tab behind rb_3 in MainActivity. It checks that the tab's login entry, edit button,
 * nickname and signature text, wallpaper grid and gated taps follow the user values in MMKVUtils
 * and the MessageEvent codes posted on the default EventBus. Each step writes storage first and
 * then posts a code, so every change the assertions see comes after an event. The helpers find the
 * visible fragment, join the two profile texts into one string, and turn a started Intent into its
 * target class name.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.MainActivity;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.ui.activity.my.PersonalDataActivity;
import com.xm.kq_puzzle.ui.activity.my.SettingActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.DownloadWallpaperActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

public class MineTest extends AppCase {
    /**
     * Class name that the opened() results are compared with: while no user id is stored, the
     * login entry, a wallpaper and the settings button are all expected to start this screen.
     */
    private static final String LOGIN = LoginDialogActivity.class.getName();

    /** J10: logged out the login entry and defaults; the grid; events 105/104/103/106 and the taps follow the login. */
    @Test
    public void mineTabFollowsLogin() throws Exception {
        MainActivity main = launch(MainActivity.class);
        View mine = mineTab(main);
        View login = mine.findViewById(R.id.not_login), edit = mine.findViewById(R.id.edit);
        RecyclerView grid = mine.findViewById(R.id.recyclerView);
        assertTrue(login.isShown());
        assertFalse(edit.isShown());
        assertEquals("一只神秘猫 还未留下签名~", profile(mine));
        // Waits for both the 30 adapter items and at least one laid-out child, because
        // getChildAt(0) below needs a bound row view, not only data.
        assertTrue(until(() -> grid.getAdapter().getItemCount() == 30 && grid.getChildCount() > 0));
        click(login);
        assertEquals(LOGIN, opened(main));
        click(grid.getChildAt(0).findViewById(R.id.single_image));
        assertEquals(LOGIN, opened(main));
        click(mine.findViewById(R.id.setting));
        assertEquals(LOGIN, opened(main));

        // The name and signature are stored before 105 is posted; the assertions after post(105)
        // expect the tab to show these stored values.
        MMKVUtils.put("user_id", 7);
        MMKVUtils.put("user_name", "小明");
        MMKVUtils.put("user_signature", "你好");
        post(105);
        assertFalse(login.isShown());
        assertTrue(edit.isShown());
        assertEquals("小明 你好", profile(mine));
        click(grid.getChildAt(0).findViewById(R.id.single_image));
        Intent download = started(main);
        assertEquals(DownloadWallpaperActivity.class.getName(), download.getComponent().getClassName());
        String wp = "4ef0a34e0569795757000001-0";
        assertEquals("http://img.service.example/wp/" + wp + ".png " + wp, download.getStringExtra("preview_url") + " " + download.getStringExtra("img_id"));
        click(mine.findViewById(R.id.setting));
        assertEquals(SettingActivity.class.getName(), opened(main));

        // An empty stored name is expected to fall back to the default nickname 一只神秘猫 on 104,
        // while the non-empty signature replaces the old one.
        MMKVUtils.put("user_name", "");
        MMKVUtils.put("user_signature", "新签名");
        post(104);
        assertEquals("一只神秘猫 新签名", profile(mine));
        // Only user_id is removed; 103 is then expected to hide the edit button and gate the
        // settings tap behind login again.
        MMKVUtils.remove("user_id");
        post(103);
        assertTrue(login.isShown());
        assertFalse(edit.isShown());
        click(mine.findViewById(R.id.setting));
        assertEquals(LOGIN, opened(main));

        ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().clear();
        grid.getAdapter().notifyDataSetChanged();
        post(106);
        assertTrue(until(() -> grid.getAdapter().getItemCount() == 30));
    }

    /** J10 logged in at the start: edit, name, signature and avatar from storage. */
    @Test
    public void mineTabLoggedIn() throws Exception {
        MMKVUtils.put("user_id", 8);
        MMKVUtils.put("user_name", "小红");
        MMKVUtils.put("head_portraits", "http://img.service.example/cover/4e4d610cdf714d2966000002.png");
        MainActivity main = launch(MainActivity.class);
        View mine = mineTab(main);
        assertFalse(mine.findViewById(R.id.not_login).isShown());
        assertTrue(mine.findViewById(R.id.edit).isShown());
        assertEquals("小红 还未留下签名~", profile(mine));
        ImageView avatar = mine.findViewById(R.id.iv_head_portrait);
        // the stored picture, cropped round to the view (the error image would be smaller)
        assertTrue(until(() -> avatar.getDrawable() != null && avatar.getDrawable().getIntrinsicWidth() == avatar.getWidth()));
        click(mine.findViewById(R.id.edit));
        assertEquals(PersonalDataActivity.class.getName(), opened(main));
    }

    /**
     * Clicks rb_3 and then returns the view of the first fragment that is not hidden, so it relies
     * on the tab switch hiding the other fragments. It gives null when every fragment is hidden,
     * and the caller then fails on its first findViewById.
     */
    private static View mineTab(MainActivity main) {
        click(main.findViewById(R.id.rb_3));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f.requireView();
        }
        return null;
    }

    /**
     * Joins nickname and signature with one space so that one assertion checks both, e.g. "小明 你好".
     */
    private static String profile(View mine) {
        return ((TextView) mine.findViewById(R.id.tv_nickname)).getText() + " " + ((TextView) mine.findViewById(R.id.tv_signature)).getText();
    }

    /**
     * Posts the code with an empty string as the event's second argument, then calls idle() before
     * returning, so the assertions that follow run after the event has been handled.
     */
    private static void post(int code) {
        EventBus.getDefault().post(new MessageEvent(code, ""));
        idle();
    }

    private static String opened(Activity activity) {
        return started(activity).getComponent().getClassName();
    }
}
