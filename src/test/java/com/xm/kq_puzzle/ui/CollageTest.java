/*
 * Runs the collage screens end to end: picking pictures in SpellRandomActivity, laying them into a
 * template in FreeSpellActivity, adding text, a sticker and brush strokes, and saving the result
 * once the rewarded video has played. Other tests check that the brush slider sets the line size,
 * that the template set follows the picture count, that each sticker category lists its stickers,
 * and that FontTextView's fontType picks a bundled font. pictures writes small single-colour PNGs
 * whose colours are then looked for in the saved image, and count, near and assertNear compare
 * pixels with a per-channel tolerance.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.chrisbanes.photoview.PhotoView;
import com.hx.lib_common.bean.BackdropBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.host.StartApp;
import com.xm.kq_puzzle.ui.activity.home.FreeSpellActivity;
import com.xm.kq_puzzle.ui.activity.home.SpellRandomActivity;
import com.xm.kq_puzzle.utlis.DrawBoardView;
import com.xm.kq_puzzle.utlis.FontTextView;
import com.xm.kq_puzzle.utlis.StickerData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * NATIVE graphics make the bitmaps really drawn, so saved pixels can be read back.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest extends AppCase {

    /** J7 / J19: three picked pictures in a template, text, a honey sticker, a drawing; save waits for the video. */
    @Test
    public void collageSavedAfterTheRewardedVideo() throws Exception {
        SpellRandomActivity spell = launch(SpellRandomActivity.class);
        // The pct button opens the picture picker, which must allow up to 5 pictures.
        click(spell.findViewById(R.id.pct));
        Intent pick = started(spell);
        assertEquals(5, pick.getIntExtra("max_select_count", 0));
        // A result holding one empty path must be refused with a toast and no screen started.
        shadowOf(spell).receiveResult(pick, Activity.RESULT_OK, result(new ArrayList<>(Arrays.asList(""))));
        assertEquals("请重新选择图片", lastToast());
        assertNull(started(spell));
        // The same pick Intent is answered again, now with three real pictures.
        shadowOf(spell).receiveResult(pick, Activity.RESULT_OK, result(pictures(3)));
        Intent open = started(spell);
        assertEquals(FreeSpellActivity.class.getName(), open.getComponent().getClassName());

        // The Intent is launched as started, so it carries the picked paths.
        FreeSpellActivity act = launch(FreeSpellActivity.class, open);
        // Template row 1 switches the first cell to puzzle_layout2 and hides puzzle_layout1.
        click(row(act.findViewById(R.id.template_rcy), 1).findViewById(R.id.iv_template));
        View cell = row(act.findViewById(R.id.free_spell_rcy), 0);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.puzzle_layout2).getVisibility());
        assertEquals(View.GONE, cell.findViewById(R.id.puzzle_layout1).getVisibility());

        click(act.findViewById(R.id.wenzi_click));
        // Text row 3, then the dialog's confirm button places the text.
        click(row(act.findViewById(R.id.text_rcy), 3));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_tv));
        click(act.findViewById(R.id.tiezhi_click));
        // Category row 6 is the honey list (getHoney in the category test below); its first
        // sticker is placed.
        click(row(act.findViewById(R.id.pinup_name_rcy), 6));
        click(row(act.findViewById(R.id.chartlet_rcy), 0));
        // placed in the middle of the collage as it is while the sticker panel shows
        int middle = act.findViewById(R.id.sticker_view).getHeight() / 2;
        // Brush panel, then draw mode, then colour row 1.
        click(act.findViewById(R.id.huabi_click));
        click(act.findViewById(R.id.click_draw));
        click(row(act.findViewById(R.id.mRcy_color), 1));
        View board = act.findViewById(R.id.board);
        // Five strokes at offsets -6, -3, 0, 3 and 6 around a quarter of the board height make a
        // band about 12 px tall.
        for (int d = -6; d <= 6; d += 3) stroke(board, board.getHeight() / 4f + d);
        click(act.findViewById(R.id.save_brush));
        // Saving the brush hides the board.
        assertEquals(View.GONE, board.getVisibility());

        // With motivationalvideo at 1, saving must wait for the rewarded video.
        MMKVUtils.put("motivationalvideo", 1);
        // The image folder is checked before and after, so it must not exist until the save.
        File dir = new File(FileConstant.getImagePath(act));
        // img_title starts the save, which first shows the video dialog.
        click(act.findViewById(R.id.img_title));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // For a second no success toast appears and no folder is made.
        assertFalse(StartApp.idleUntil(() -> "保存相册成功".equals(lastToast()), 1000));
        assertFalse(dir.exists());
        // Four seconds of looper time let the video run out and the save go on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(until(() -> "保存相册成功".equals(lastToast())));
        // The first file in the folder is taken as the saved collage.
        Bitmap image = decode(dir.listFiles()[0]);
        View frame = act.findViewById(R.id.layout_size);
        int w = frame.getWidth(), h = frame.getHeight();
        // The saved image has exactly the size of layout_size.
        assertEquals(w, image.getWidth());
        assertEquals(h, image.getHeight());
        // Template 1 with three pictures stacks them: red near a sixth of the height, green at
        // half, blue at five sixths, sampled at x 40.
        assertNear(Color.RED, image.getPixel(40, h / 6));
        assertNear(Color.GREEN, image.getPixel(40, h / 2));
        assertNear(Color.BLUE, image.getPixel(40, h * 5 / 6));
        // The sticker colour at the middle measured while the sticker panel was open.
        assertNear(0xFFE63946, image.getPixel(w / 2, middle)); // the honey stickers' colour
        // Over 50 near-black pixels between a quarter and half the height show the strokes were
        // saved; a count rather than exact pixels tolerates anti-aliasing.
        assertTrue(count(image, 0xFF010101, h / 4, h / 2) > 50);
        // Over 50 pixels near color_ffb must also show in the top quarter of the saved image.
        assertTrue(count(image, act.getResources().getColor(R.color.color_ffb), 0, h / 4) > 50);
        // A finished save also closes the screen.
        assertTrue(act.isFinishing());
    }

    /** J7 brush size: moving the slider sets the board's line size. */
    @Test
    public void sliderSetsTheBrushSize() throws Exception {
        FreeSpellActivity act = open(pictures(1));
        click(act.findViewById(R.id.huabi_click));
        click(act.findViewById(R.id.click_draw));
        View slider = act.findViewById(R.id.slider);
        long t = SystemClock.uptimeMillis();
        // A down at the slider's full width clamps to its maximum.
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, slider.getWidth(), 5, 0));
        // At the slider's maximum the board must report a line size of 30.
        assertEquals(30, ((DrawBoardView) act.findViewById(R.id.board)).getLineSize());
    }

    /** J7: 1 to 5 pictures get their own three templates, and each template shows all the pictures. */
    @Test
    public void templateSetFollowsThePictureCount() throws Exception {
        // Index n - 1 holds the template set for n pictures.
        List<List<BackdropBean>> sets = Arrays.asList(AppDataSourse.getTemplate1(), AppDataSourse.getTemplate2(),
                AppDataSourse.getTemplate3(), AppDataSourse.getTemplate4(), AppDataSourse.getTemplate5());
        for (int n = 1; n <= 5; n++) {
            FreeSpellActivity act = open(pictures(n));
            RecyclerView templates = act.findViewById(R.id.template_rcy);
            // The adapter's templates must match the expected set, compared by backdrop ids in
            // order.
            assertEquals(ids(sets.get(n - 1)), ids(((BaseQuickAdapter<BackdropBean, ?>) templates.getAdapter()).getData()));
            for (int t = 0; t < 3; t++) {
                click(row(templates, t).findViewById(R.id.iv_template));
                List<ImageView> shown = new ArrayList<>();
                // Counts the PhotoViews actually shown in the first cell.
                shown(row(act.findViewById(R.id.free_spell_rcy), 0), shown);
                assertEquals("pictures " + n + " template " + t, n, shown.size());
                // Pictures load on other threads, so the test waits until every shown view has a
                // drawable.
                assertTrue(until(() -> shown.stream().allMatch(v -> v.getDrawable() != null)));
            }
        }
    }

    /** J7 / mend: the collage's own category switch lists each category's stickers, honey included. */
    @Test
    public void stickerCategoriesInTheCollage() throws Exception {
        FreeSpellActivity act = open(pictures(1));
        click(act.findViewById(R.id.tiezhi_click));
        // The seven lists in the order of pinup_name_rcy's rows.
        List<List<BackdropBean>> lists = Arrays.asList(StickerData.getLoveliness(), StickerData.getFineFood(),
                StickerData.getGreeting(), StickerData.getBirthday(), StickerData.getSummer(),
                StickerData.getBuzzword(), StickerData.getHoney());
        RecyclerView chartlets = act.findViewById(R.id.chartlet_rcy);
        for (int i = 0; i < 7; i++) {
            // Each category row must fill chartlet_rcy with exactly that category's stickers.
            click(row(act.findViewById(R.id.pinup_name_rcy), i));
            assertEquals(ids(lists.get(i)), ids(((BaseQuickAdapter<BackdropBean, ?>) chartlets.getAdapter()).getData()));
        }
    }

    /** J20: FontTextView's fontType attribute picks one of four bundled fonts (1 when unset); other values keep the default. */
    @Test
    public void fontTypePicksTheFont() {
        Context c = RuntimeEnvironment.getApplication();
        String[] fonts = {"fonts/BT_Font2.ttf", "fonts/HYQ_Font3.ttf", "fonts/JCL_Font4.ttf", "fonts/ZK_Font5.ttf"};
        // Text width stands in for the font: different typefaces measure a fixed string
        // differently.
        float plain = width(new TextView(c).getTypeface());
        // An unset fontType must give the first bundled font.
        assertEquals(width(Typeface.createFromAsset(c.getAssets(), fonts[0])),
                width(new FontTextView(c, Robolectric.buildAttributeSet().build()).getTypeface()), 0.01);
        for (int type = 1; type <= 5; type++) {
            FontTextView view = new FontTextView(c, Robolectric.buildAttributeSet()
                    .addAttribute(R.attr.fontType, String.valueOf(type)).build());
            // Types 1 to 4 map to fonts[type - 1]; 5 falls back to the default TextView typeface.
            float expected = type <= 4 ? width(Typeface.createFromAsset(c.getAssets(), fonts[type - 1])) : plain;
            assertEquals(expected, width(view.getTypeface()), 0.01);
            // Each bundled font must measure apart from the default, or the comparison would prove
            // nothing.
            if (type <= 4) assertNotEquals(plain, expected, 0.01);
        }
    }

    /**
     * Width of a fixed mixed Chinese and Latin string at size 40 in the given typeface.
     */
    private static float width(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(40);
        paint.setTypeface(typeface);
        return paint.measureText("今天很乖 Happy 520");
    }

    private static FreeSpellActivity open(ArrayList<String> paths) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FreeSpellActivity.class);
        // The "picture" extra carries the paths, as SpellRandomActivity's Intent does.
        intent.putStringArrayListExtra("picture", paths);
        return launch(FreeSpellActivity.class, intent);
    }

    /** n small pictures: red, green, blue, then yellow and cyan. */
    private static ArrayList<String> pictures(int n) throws Exception {
        // At most five colours, so n above 5 throws ArrayIndexOutOfBoundsException.
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN};
        ArrayList<String> out = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Files c0.png, c1.png and so on are overwritten on every call.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "c" + i + ".png");
            // Each picture is one 40x40 bitmap filled with its colour.
            Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(colors[i]);
            try (FileOutputStream stream = new FileOutputStream(file)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            out.add(file.getPath());
        }
        return out;
    }

    private static Intent result(ArrayList<String> paths) {
        // "select_result" is the extra the picker answers with.
        return new Intent().putStringArrayListExtra("select_result", paths);
    }

    private static void shown(View v, List<ImageView> out) {
        // A hidden view and all its children are skipped.
        if (!v.isShown()) return;
        if (v instanceof PhotoView) out.add((ImageView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static List<Integer> ids(List<BackdropBean> list) {
        List<Integer> out = new ArrayList<>();
        // The backdrop value serves as the item's identity.
        for (BackdropBean b : list) out.add(b.getBackdrop());
        return out;
    }

    private static void stroke(View v, float y) {
        // All three events share one time; the line runs from x 40 to 40 px short of the right
        // edge at height y.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 40, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, v.getWidth() - 40, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() - 40, y, 0));
    }

    /** Pixels near the colour between rows top and bottom. */
    private static int count(Bitmap b, int color, int top, int bottom) {
        int n = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                if (near(color, b.getPixel(x, y))) n++;
            }
        }
        return n;
    }

    private static boolean near(int a, int b) {
        // Each channel must differ by less than 24 and alpha is ignored: 0xFF010101 is near black,
        // a channel off by 30 is not.
        return Math.abs(Color.red(a) - Color.red(b)) < 24 && Math.abs(Color.green(a) - Color.green(b)) < 24
                && Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }

    private static void assertNear(int expected, int actual) {
        // The message shows both colours in hex.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected), near(expected, actual));
    }

    private static Bitmap decode(File f) throws Exception {
        // All bytes are read before decoding; a file that is not an image decodes to null.
        byte[] b = Files.readAllBytes(f.toPath());
        return BitmapFactory.decodeByteArray(b, 0, b.length);
    }
}
