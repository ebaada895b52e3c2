/*
 * Checks the ad switches kept in MMKV: the interstitial on WallpaperActivity shows only when
 * plugInScreen is 1 and closes itself after a few seconds, and MainActivity's start fetches the
 * switches from the server and stores them. The banner in SettingActivity appears once banner is
 * stored as 1, and for a user with user_vip 1 the ad switches are stored as 0. flags reads several
 * keys at once, with -1 meaning unset.
 */
package com.xm.kq_puzzle.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.MainActivity;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.ui.activity.my.SettingActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.WallpaperActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** J19 and the switches the start stores (the rewarded video before a download: DownloadWallpaperTest.playWaitsForTheRewardedVideo). */
public class AdvTest extends AppCase {

    /** Interstitial: none while plugInScreen is unset; at 1 the screen shows the placeholder ad, which closes itself. */
    @Test
    public void interstitialFollowsItsFlag() {
        // Launched before plugInScreen is set, so no dialog may appear.
        launch(WallpaperActivity.class);
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        // With the flag at 1 the next launch must show the interstitial.
        MMKVUtils.put("plugInScreen", 1);
        launch(WallpaperActivity.class);
        idle();
        // The most recently shown dialog is taken to be the ad.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup content = ad.findViewById(android.R.id.content);
        // The ad's first content child is a TextView with the placeholder text.
        assertEquals("广告", ((TextView) content.getChildAt(0)).getText().toString());
        // Three seconds of looper time run the ad's delayed close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ad.isShowing());
    }

    /** The start stores the server's ad switches: the settings page's banner fills express_container once it has; a VIP keeps the ads off. */
    @Test
    public void startStoresTheAdSwitches() throws Exception {
        // Before MainActivity has stored banner, the settings page leaves the container empty.
        ViewGroup none = launch(SettingActivity.class).findViewById(R.id.express_container);
        idle();
        assertEquals(0, none.getChildCount());
        launch(MainActivity.class);
        // MainActivity's start fetches the switches; the test waits until banner is written as 1.
        assertTrue(until(() -> MMKVUtils.getInt("banner", 0) == 1));
        // The other three switches are stored as 1 in the same pass.
        assertEquals(List.of(1, 1, 1), flags("editiongg", "plugInScreen", "motivationalvideo"));
        ViewGroup box = launch(SettingActivity.class).findViewById(R.id.express_container);
        idle();
        // Once banner is 1 the settings page adds exactly one ad view.
        assertEquals(1, box.getChildCount());
        assertEquals("广告", ((TextView) box.getChildAt(0)).getText().toString());

        // Cleared so the VIP check below reads only values stored by the next start.
        for (String key : List.of("editiongg", "plugInScreen", "motivationalvideo", "banner")) MMKVUtils.remove(key);
        MMKVUtils.put("user_vip", 1);
        launch(MainActivity.class);
        // editiongg still comes back 1 for a VIP, so it signals that the start has stored its
        // switches.
        assertTrue(until(() -> MMKVUtils.getInt("editiongg", 0) == 1));
        // For a VIP the three ad switches are stored as 0, not left unset (-1).
        assertEquals(List.of(0, 0, 0), flags("plugInScreen", "motivationalvideo", "banner"));
    }

    /**
     * -1 as default tells a key never stored apart from one stored as 0.
     */
    private static List<Integer> flags(String... keys) {
        List<Integer> out = new ArrayList<>();
        for (String key : keys) out.add(MMKVUtils.getInt(key, -1));
        return out;
    }
}
