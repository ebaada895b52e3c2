/*
 * Drives the wallpaper download page end to end against the server started by StartApp, opening
 * the page the way the app's own starter does. Each test then checks one area: the collect icon,
 * the layout picked from the VIP and rewarded-video flags, or the save path. Server state is set
 * up through backend calls and new users, and for VIP by reflection on the server's user map. User
 * and flag settings go into MMKV before the page opens, because the page reads them on open or on
 * resume. A save is verified through the media-scan broadcast, the saved file's bytes and the last
 * toast.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.MainActivity;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.host.StandInServer;
import com.xm.kq_puzzle.host.StartApp;
import com.xm.kq_puzzle.ui.activity.my.MemberCenterActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.DownloadWallpaperActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** J5: the wallpaper page, opened through its own starter as the grids open it (with a stored user where they require one). */
public class DownloadWallpaperTest extends AppCase {
    /**
     * ID goes to the starter as the wallpaper's id and is also sent as imgid in the backend calls,
     * so the page and the server's collect state share one key.
     */
    private static final String ID = "5109e05248d5b9368bb559dc-3";
    /**
     * WP is the image the page downloads, and assertSaved fetches the same address again to
     * compare bytes.
     */
    private static final String WP = "http://img.service.example/wp/" + ID + ".png";

    /** J5 collect: the icon shows the stored state on open; each tap toggles it on the server (by the wallpaper's id) and posts event 106. */
    @Test
    public void collectShowsAndTogglesTheStoredState() throws Exception {
        int user = newUser("collect");
        MMKVUtils.put("user_id", user);
        // Seeds the collection on the server before the page opens, with 1 as the answer this test
        // expects, so the icon must start as collected.
        assertEquals(1, backend(HttpApi.INSERTEMO_CONTENT, "imgid", ID, "userid", "" + user).getInt("code"));
        DownloadWallpaperActivity page = open(WP).get();
        View icon = page.findViewById(R.id.ic_collect);
        // The icon state is set only after the page has checked with the server, so it is awaited
        // rather than read at once.
        assertTrue(until(() -> icon(icon) == R.mipmap.ic_confirm_collection));
        click(icon);
        assertTrue(until(() -> icon(icon) == R.mipmap.ic_not_collect));
        // After the first tap un-collects, CHECK_COLLECTION answers 2 for this user and image,
        // which shows the server changed and not only the icon.
        assertEquals(2, backend(HttpApi.CHECK_COLLECTION, "imgid", ID, "userid", "" + user).getInt("code"));
        click(icon);
        assertTrue(until(() -> icon(icon) == R.mipmap.ic_confirm_collection));
        // One event 106 is expected per tap, whichever way the state turned.
        assertEquals(List.of(106, 106), events);
    }

    /** J5 collect after the start screen was recreated: its destroyed Mine tab has left the bus, and collecting still works. */
    @Test
    public void collectAfterTheStartScreenIsRecreated() throws Exception {
        // Setting up the start screen and selecting rb_3 creates the fragment tagged "mine" before
        // the recreate.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get().findViewById(R.id.rb_3));
        Object mine = main.get().getSupportFragmentManager().findFragmentByTag("mine");
        // recreate destroys the first MainActivity and its fragments; the old fragment held in
        // mine must then be off the bus, or a later 106 post would reach a destroyed fragment.
        main.recreate();
        assertFalse(EventBus.getDefault().isRegistered(mine));
        MMKVUtils.put("user_id", newUser("recreated"));
        View icon = open(WP).get().findViewById(R.id.ic_collect);
        // A new user has nothing collected, so the icon must settle on not collected.
        assertTrue(until(() -> icon(icon) == R.mipmap.ic_not_collect));
        click(icon);
        assertTrue(until(() -> icon(icon) == R.mipmap.ic_confirm_collection));
        assertEquals(List.of(106), events);
    }

    /** J5 download: the file is saved under external storage, the gallery is told, the page closes. */
    @Test
    public void downloadSavesTheFileAndTellsTheGallery() throws Exception {
        DownloadWallpaperActivity page = open(WP).get();
        click(page.findViewById(R.id.download));
        // No user and no rewarded-video flag are stored here, so the tap goes straight to the
        // save, and the page finishing marks the end of the download.
        assertTrue(until(page::isFinishing));
        assertSaved();
    }

    /** J5 layouts: VIP downloads directly; a non-VIP with rewarded video on unlocks, pay opens the member centre, or login once logged out. */
    @Test
    public void vipAndRewardedVideoPickTheLayout() throws Exception {
        // Rewarded video is on and the user is a logged-in non-VIP, so the unlock layout must
        // replace the download layout.
        MMKVUtils.put("motivationalvideo", 1);
        MMKVUtils.put("user_id", newUser("plain"));
        ActivityController<DownloadWallpaperActivity> plain = open(WP);
        DownloadWallpaperActivity page = plain.get();
        View unlock = page.findViewById(R.id.unlock_layout), download = page.findViewById(R.id.download_layout);
        assertTrue(until(() -> unlock.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, download.getVisibility());
        // While a user is stored, pay leads to the member centre.
        assertOpens(page, page.findViewById(R.id.pay), MemberCenterActivity.class);
        MMKVUtils.remove("user_id"); // logged out elsewhere, then back here
        // Pausing and resuming makes the page read user_id again; with it removed, the same pay
        // button now opens the login page.
        plain.pause().resume();
        assertOpens(page, page.findViewById(R.id.pay), LoginDialogActivity.class);

        int vip = newUser("vip");
        // The private users map is read and changed while holding the server object's monitor.
        // field finds declared fields only, so users must be declared on StandInServer itself and
        // vip on the user object's own class.
        synchronized (StartApp.startServer()) { // no payment completes here: make the stored user VIP
            Object u = ((Map<?, ?>) field(StandInServer.class, "users").get(StartApp.startServer())).get(vip);
            field(u.getClass(), "vip").setInt(u, 1);
        }
        MMKVUtils.put("user_id", vip);
        // user_number is cleared so that its return shows the page has fetched and stored the user
        // again before the layout is checked.
        MMKVUtils.remove("user_number");
        DownloadWallpaperActivity vipPage = open(WP).get();
        assertTrue(until(() -> MMKVUtils.getString("user_number", null) != null));
        assertEquals(View.VISIBLE, vipPage.findViewById(R.id.download_layout).getVisibility());
        assertEquals(View.GONE, vipPage.findViewById(R.id.unlock_layout).getVisibility());
    }

    /** J5 + J19: with rewarded video on, play shows the ad and downloads only once its reward is earned. */
    @Test
    public void playWaitsForTheRewardedVideo() throws Exception {
        MMKVUtils.put("motivationalvideo", 1);
        DownloadWallpaperActivity page = open(WP).get();
        click(page.findViewById(R.id.play));
        // Exactly one dialog is shown and nothing is broadcast yet: the ad is up and the download
        // has not started.
        assertEquals(1, ShadowDialog.getShownDialogs().size()); // the ad, no download progress yet
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        // Three seconds of main-looper time let the ad run its course; it then closes and the
        // download goes on as in the direct path.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ad.isShowing());
        assertTrue(until(page::isFinishing));
        assertSaved();
    }

    /**
     * Checks one save: exactly one broadcast, a media scan of a file under external storage, bytes
     * equal to a fresh fetch of WP, then the download toast. Because the broadcast count must be
     * exactly 1, callers may not send any other broadcast first.
     */
    private static void assertSaved() throws Exception {
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals(1, sent.size());
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, sent.get(0).getAction());
        File file = new File(sent.get(0).getData().getPath());
        assertTrue(file.getPath().startsWith(Environment.getExternalStorageDirectory().getPath()));
        // The image is fetched again over HTTP, so the comparison is against what the server
        // serves rather than a copy the test keeps.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(WP).build()).execute()) {
            assertArrayEquals(r.body().bytes(), Files.readAllBytes(file.toPath()));
        }
        assertEquals("下载成功,请到图库查看", lastToast());
    }

    /**
     * Opens the page with exactly the intent its static starter builds: a plain activity calls the
     * starter, and the intent started from it is handed to Robolectric. Returning the controller
     * lets a test drive pause and resume.
     */
    private static ActivityController<DownloadWallpaperActivity> open(String url) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadWallpaperActivity.startActivity(from, url, ID);
        return Robolectric.buildActivity(DownloadWallpaperActivity.class, started(from)).setup();
    }

    /**
     * Clicks the view, then compares the class name of the next activity started from the given
     * activity.
     */
    private static void assertOpens(Activity from, View view, Class<?> target) {
        click(view);
        assertEquals(target.getName(), started(from).getComponent().getClassName());
    }

    /**
     * Returns the resource id the view's background drawable was created from, so tests can
     * compare it with mipmap ids.
     */
    private static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** A user made through the server's WeChat login path; returns its id. */
    static int newUser(String name) throws Exception {
        return serverUser("wallpaper-" + name).getInt("id");
    }

    /**
     * getDeclaredField sees only fields declared on that exact class, private ones included;
     * setAccessible lets the test read and write them.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
