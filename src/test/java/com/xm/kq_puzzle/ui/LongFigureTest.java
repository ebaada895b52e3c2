/*
 * Runs the long-picture screens with native graphics so that rendered pixels can be checked.
 * Pictures are written as solid-colour PNG files and are either picked through the image selector
 * or passed in by path. Every outcome is checked by rendering a view into a bitmap and comparing
 * colours within a tolerance: row heights, the saved long image, stickers, text and brush strokes.
 * open starts LongFigureActivity directly with one grey picture, while the first test reaches it
 * through SpellLongFigureActivity and the picker. count samples every other pixel in each
 * direction, so its thresholds are in sampled pixels.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.bean.BackdropBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.utils.UIUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.ui.activity.home.LongFigureActivity;
import com.xm.kq_puzzle.ui.activity.home.SpellLongFigureActivity;
import com.xm.kq_puzzle.utlis.DrawBoardView;
import com.xm.kq_puzzle.utlis.StickerData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Native graphics mode makes drawing real, and the pixel checks depend on it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongFigureTest extends AppCase {
    /**
     * One colour per picked picture, so each row of the saved image can be told apart by its
     * colour.
     */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

    /** J6: four picked pictures stacked; proportions set the row height; save writes them and a sticker. */
    @Test
    public void pickedPicturesSaveAsOneLongImage() throws Exception {
        // The pictures go to the public Pictures folder, where the image picker finds them.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        for (int i = 0; i < 4; i++) png(new File(dir, "p" + i + ".png"), COLORS[i]);

        SpellLongFigureActivity spell = launch(SpellLongFigureActivity.class);
        click(spell.findViewById(R.id.pct));
        Intent pick = started(spell);
        // The picker is opened for up to four pictures.
        assertEquals(4, pick.getIntExtra("max_select_count", 0));
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick).setup().get();
        // The picker's list and confirm button are reached by position in its layout: child 1 of
        // the root is the list, and child 1 of child 0 is confirm.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = (ListView) root.getChildAt(1);
        // Pictures are clicked in order p0 to p3, so the selection order, and with it the rows,
        // follows COLORS.
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < list.getCount(); j++) {
                if (((File) list.getItemAtPosition(j)).getName().equals("p" + i + ".png")) list.performItemClick(null, j, j);
            }
        }
        click(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        // The picker's result is delivered back to the spelling page as the answer to pick, and
        // the page then starts LongFigureActivity.
        shadowOf(spell).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        Intent open = started(spell);
        assertEquals(LongFigureActivity.class.getName(), open.getComponent().getClassName());

        LongFigureActivity act = launch(LongFigureActivity.class, open);
        RecyclerView rows = act.findViewById(R.id.mRcy);
        assertEquals(4, rows.getAdapter().getItemCount());
        // The expected row height for each proportion button; the first follows the screen height
        // and the other three are fixed.
        int[] heights = {act.getResources().getDisplayMetrics().heightPixels, 897, 1197, 672};
        int[] buttons = {R.id.tv_proportion1, R.id.tv_proportion2, R.id.tv_proportion3, R.id.tv_proportion4};
        // Each button sets the same height on all four rows; the loop ends on the fourth button,
        // so rows are 672 high from here on.
        for (int p = 0; p < 4; p++) {
            click(act.findViewById(buttons[p]));
            for (int i = 0; i < 4; i++) assertEquals(heights[p], rows.getChildAt(i).findViewById(R.id.iv).getHeight());
        }
        // Images load asynchronously, so the test waits until the last row shows yellow.
        assertTrue(until(() -> render(rows.getChildAt(3).findViewById(R.id.iv)).getPixel(100, 100) == Color.YELLOW));
        click(act.findViewById(R.id.tiezhi_click));
        // Adds the first sticker of the category shown by default.
        View sticker = row(act.findViewById(R.id.chartlet_rcy), 0);
        click(sticker);

        // img_title starts the save.
        click(act.findViewById(R.id.img_title));
        assertTrue(until(() -> "保存相册成功".equals(lastToast())));
        // The image folder must hold only this one save.
        File[] saved = new File(FileConstant.getImagePath(act)).listFiles();
        assertEquals(1, saved.length);
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(720, image.getWidth());
        // Four rows of 672 make the image 2688 pixels high, at 720 wide.
        assertEquals(4 * 672, image.getHeight());
        // Each sample sits 600 pixels into row i; for i = 2 that is y = 1944, inside that row's
        // range of 1344 to 2015.
        for (int i = 0; i < 4; i++) assertNear(COLORS[i], image.getPixel(100, 672 * i + 600));
        // The added sticker is drawn over the first row, showing its icon's centre colour at (360,
        // 240).
        assertNear(middle(sticker), image.getPixel(360, 240));
        // The first broadcast is a media scan of exactly the saved file.
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        assertTrue(act.isFinishing());
    }

    /** J6 / mend: the seven categories (honey too) list their stickers; a tap adds one. */
    @Test
    public void stickerCategoriesAddTheirOwnStickers() throws Exception {
        LongFigureActivity act = open();
        click(act.findViewById(R.id.tiezhi_click));
        RecyclerView names = act.findViewById(R.id.pinup_name_rcy);
        RecyclerView chartlets = act.findViewById(R.id.chartlet_rcy);
        List<List<BackdropBean>> lists = Arrays.asList(StickerData.getLoveliness(), StickerData.getFineFood(),
                StickerData.getGreeting(), StickerData.getBirthday(), StickerData.getSummer(),
                StickerData.getBuzzword(), StickerData.getHoney());
        View stickers = act.findViewById(R.id.sticker_view);
        for (int i = 0; i < 7; i++) {
            // Clicking a category name colours it text_333 and loads that category's stickers.
            click(row(names, i));
            assertEquals(UIUtils.getColor(R.color.text_333), ((TextView) row(names, i)).getCurrentTextColor());
            // Each category's stickers are compared by backdrop id, in order, with StickerData's
            // list.
            assertEquals(ids(lists.get(i)), ids(((BaseQuickAdapter<BackdropBean, ?>) chartlets.getAdapter()).getData()));
            // The last sticker of each category is added, so each new sticker must show on top of
            // earlier ones at (360, 240).
            View sticker = row(chartlets, lists.get(i).size() - 1);
            click(sticker);
            assertNear(middle(sticker), render(stickers).getPixel(360, 240));
        }
    }

    /** J6: TextDialog in the ten fonts; empty text refused, cancel adds nothing, confirm adds. */
    @Test
    public void textStickersInTheTenFonts() throws Exception {
        LongFigureActivity act = open();
        click(act.findViewById(R.id.wenzi_click));
        RecyclerView fonts = act.findViewById(R.id.text_rcy);
        View stickers = act.findViewById(R.id.sticker_view);
        // Text stickers are detected by counting color_fe9 pixels.
        int orange = UIUtils.getColor(R.color.color_fe9);

        click(row(fonts, 2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.mEditText);
        // The dialog opens with the font's item name already typed in.
        assertEquals(AppDataSourse.getTextFont().get(2).getItemName(), edit.getText().toString());
        // Whitespace-only text is refused just like empty text.
        edit.setText("  ");
        click(dialog.findViewById(R.id.confirm_tv));
        assertEquals("请输入内容", lastToast());
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.cancel_tv));
        assertFalse(dialog.isShowing());
        // Cancel added nothing, so the sticker view has no orange at all.
        assertEquals(0, count(render(stickers), orange));

        // Each font's dialog is confirmed with its prefilled text; after the third font (index 2),
        // over 100 sampled orange pixels must be present.
        for (int i = 0; i < 10; i++) {
            click(row(fonts, i));
            dialog = ShadowDialog.getLatestDialog();
            click(dialog.findViewById(R.id.confirm_tv));
            assertFalse(dialog.isShowing());
            if (i == 2) assertTrue(count(render(stickers), orange) > 100);
        }
    }

    /** J6: brush colour and size, undo and redo, kept as a sticker or discarded. */
    @Test
    public void brushUndoRedoKeepOrDiscard() throws Exception {
        LongFigureActivity act = open();
        DrawBoardView board = act.findViewById(R.id.board);
        View stickers = act.findViewById(R.id.sticker_view);
        click(act.findViewById(R.id.huabi_click));
        click(act.findViewById(R.id.click_draw));
        assertEquals(View.VISIBLE, board.getVisibility());
        // Index 1 of the colour data matches the colour row clicked next.
        int black = AppDataSourse.getColorData().get(1);
        click(row(act.findViewById(R.id.mRcy_color), 1));
        View slider = act.findViewById(R.id.slider);
        // A touch at the slider's full width sets the line size to 30.
        touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth(), 5);
        assertEquals(30, board.getLineSize());

        // Two strokes are drawn across the board, at y = 200 and y = 400.
        stroke(board, 200);
        stroke(board, 400);
        // With a line size of 30, y = 410 lies inside the stroke drawn at 400.
        assertNear(black, render(board).getPixel(360, 410));
        click(act.findViewById(R.id.withdraw_layout));
        // Undo removes the newest stroke, leaving transparent pixels at 400 while the stroke at
        // 200 stays.
        assertEquals(0, render(board).getPixel(360, 400));
        assertNear(black, render(board).getPixel(360, 200));
        stroke(board, 300); // a stroke drawn after the undo leaves the undone one to redo
        click(act.findViewById(R.id.back_layout));
        // Redo brings back the stroke at 400.
        assertNear(black, render(board).getPixel(360, 400));

        // save_brush hides the board and keeps the drawing in the sticker view, where it shows as
        // over 1000 sampled black pixels.
        click(act.findViewById(R.id.save_brush));
        assertEquals(View.GONE, board.getVisibility());
        int kept = count(render(stickers), black);
        assertTrue(kept > 1000);
        click(act.findViewById(R.id.click_draw));
        // Reopening the board starts from an empty drawing.
        assertEquals(0, render(board).getPixel(360, 400));
        stroke(board, 300);
        click(act.findViewById(R.id.close_brush));
        assertEquals(View.GONE, board.getVisibility());
        // Closing discards the new stroke, so the black count in the sticker view is unchanged.
        assertEquals(kept, count(render(stickers), black));
    }

    /** Started as SpellLongFigureActivity does, with one grey picture. */
    private static LongFigureActivity open() throws Exception {
        // A 40 by 40 grey picture in the cache dir, passed by path in the picture extra.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "grey.png");
        png(file, Color.GRAY);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LongFigureActivity.class);
        intent.putStringArrayListExtra("picture", new ArrayList<>(Arrays.asList(file.getPath())));
        return launch(LongFigureActivity.class, intent);
    }

    /**
     * Lists the backdrop values in order, so equal lists mean the same stickers in the same order.
     */
    private static List<Integer> ids(List<BackdropBean> list) {
        List<Integer> out = new ArrayList<>();
        for (BackdropBean b : list) out.add(b.getBackdrop());
        return out;
    }

    /**
     * Presses 40 pixels in from the left edge, moves to 40 pixels in from the right and lifts, all
     * at height y, then idles so the stroke is drawn.
     */
    private static void stroke(View v, float y) {
        touch(v, MotionEvent.ACTION_DOWN, 40, y);
        touch(v, MotionEvent.ACTION_MOVE, v.getWidth() - 40, y);
        touch(v, MotionEvent.ACTION_UP, v.getWidth() - 40, y);
        idle();
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time and event time are both now, and meta state is 0.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    /** The colour in the middle of a sticker row's icon. */
    private static int middle(View row) {
        // The icon is rendered at its laid-out size, so for a 40 by 60 icon the sample is at (20,
        // 30).
        Bitmap b = render(row.findViewById(R.id.iv_icon));
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private static int count(Bitmap b, int color) {
        // Steps of 2 in both axes sample one pixel in four, so a result of 1000 stands for about
        // 4000 matching pixels.
        int n = 0;
        for (int y = 0; y < b.getHeight(); y += 2) {
            for (int x = 0; x < b.getWidth(); x += 2) n += near(color, b.getPixel(x, y)) ? 1 : 0;
        }
        return n;
    }

    private static boolean near(int a, int b) {
        // A pixel matches only when it is nearly opaque (alpha above 200) and each colour channel
        // differs by at most 23; transparent pixels never match, whatever their colour.
        return Color.alpha(b) > 200 && Math.abs(Color.red(a) - Color.red(b)) < 24
                && Math.abs(Color.green(a) - Color.green(b)) < 24 && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }

    private static void assertNear(int expected, int actual) {
        // The failure message gives both colours in hex.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), near(expected, actual));
    }

    private static void png(File file, int color) throws Exception {
        // Parent folders are created first, because the target folder may not exist yet.
        file.getParentFile().mkdirs();
        // A solid 40 by 40 picture; PNG is lossless, so the colour is kept exactly and the quality
        // value of 100 has no effect.
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static Bitmap render(View v) {
        // Draws the view at its current size; a view not yet laid out has zero size, and
        // createBitmap throws for it.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }
}
