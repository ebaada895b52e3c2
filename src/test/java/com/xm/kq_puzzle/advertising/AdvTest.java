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
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.ui.activity.my.SettingActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.WallpaperActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** J19 (the rewarded video before a download: WallpaperTest.playWaitsForTheRewardedVideo). */
public class AdvTest extends AppCase {

    /** Interstitial: none while plugInScreen is unset; at 1 the screen shows the placeholder ad, which closes itself. */
    @Test
    public void interstitialFollowsItsFlag() {
        launch(WallpaperActivity.class);
        idle();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        MMKVUtils.put("plugInScreen", 1);
        launch(WallpaperActivity.class);
        idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup content = ad.findViewById(android.R.id.content);
        assertEquals("广告", ((TextView) content.getChildAt(0)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(ad.isShowing());
    }

    /** Banner: the settings page leaves express_container empty until banner is 1, then fills it. */
    @Test
    public void bannerFillsTheContainer() {
        ViewGroup none = launch(SettingActivity.class).findViewById(R.id.express_container);
        idle();
        assertEquals(0, none.getChildCount());
        MMKVUtils.put("banner", 1);
        ViewGroup box = launch(SettingActivity.class).findViewById(R.id.express_container);
        idle();
        assertEquals(1, box.getChildCount());
        assertEquals("广告", ((TextView) box.getChildAt(0)).getText().toString());
    }
}
