/*
 * Checks the member centre page against the server's packages and the payment SDKs, which find no
 * payment app here, plus what MyApp set up at start. Both payment tests wait for the three
 * packages, select one, pick a payment method and tap pay. Alipay ends in event 108 and never 107;
 * WeChat ends with the SDK logging a refused send, with nothing shown or started. Selection state
 * is read through the resource id each background drawable was created from.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.hx.lib_common.utils.MMKVUtils;
import com.umeng.commonsdk.UMConfigure;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.app.MyApp;
import com.xm.kq_puzzle.ui.activity.my.MemberCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;


public class MemberCenterTest extends AppCase {
    /** J18: PAY_PACKAGE's packages listed; pay needs a package; Alipay gets the order and answers unpaid (108). */
    @Test
    public void alipayAnswersUnpaid() throws Exception {
        MemberCenterActivity member = launch(MemberCenterActivity.class);
        RecyclerView list = member.findViewById(R.id.mRcy);
        // The list fills only after PAY_PACKAGE answers, so the three packages are awaited and the
        // looper is then idled so rows are laid out for findViewHolderForAdapterPosition.
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3));
        idle();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("月度会员", text(first, R.id.opening_time));
        assertEquals("18.0", text(first, R.id.current_price));
        assertEquals("¥30.0", text(first, R.id.original_price));
        // No package is selected at first, so pay is refused.
        click(member.findViewById(R.id.immediately_opened));
        assertEquals("请选择开通套餐", lastToast());
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iten_money));
        // Selecting row 1 gives it shape_select_goods and leaves row 0 on shape_bg_goods.
        assertEquals(R.drawable.shape_select_goods, background(list.findViewHolderForAdapterPosition(1).itemView, R.id.iten_money));
        assertEquals(R.drawable.shape_bg_goods, background(list.findViewHolderForAdapterPosition(0).itemView, R.id.iten_money));
        click(member.findViewById(R.id.alipay_click));
        assertEquals(R.mipmap.ic_selected_pay, background(member.getWindow().getDecorView(), R.id.iv_alipay_option));
        assertEquals(R.mipmap.ic_non_payment, background(member.getWindow().getDecorView(), R.id.iv_wechat_option));
        click(member.findViewById(R.id.immediately_opened));
        // 108 is awaited, and 107 must not have been posted.
        assertTrue(until(() -> events.contains(108)));
        assertFalse(events.contains(107));
    }

    /** WeChat (the default choice): the order is fetched and handed to the SDK, which finds no WeChat. */
    @Test
    public void wechatFindsNoApp() throws Exception {
        MemberCenterActivity member = launch(MemberCenterActivity.class);
        RecyclerView list = member.findViewById(R.id.mRcy);
        assertTrue(until(() -> list.getAdapter().getItemCount() == 3));
        idle();
        click(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iten_money));
        // Choosing Alipay and then WeChat shows the WeChat choice can be set back after being
        // switched away.
        click(member.findViewById(R.id.alipay_click));
        click(member.findViewById(R.id.wechat_click));
        assertEquals(R.mipmap.ic_selected_pay, background(member.getWindow().getDecorView(), R.id.iv_wechat_option));
        click(member.findViewById(R.id.immediately_opened));
        // the SDK is made with the server's app id and refuses to send: no WeChat app here
        assertTrue(until(() -> logged("sendReq failed")));
        assertTrue(logged("createWXAPI, appId = YOUR_WX_APP_ID"));
        // No toast and no started activity: the failure shows only in the log.
        assertEquals(null, lastToast());
        assertEquals(null, started(member));
    }

    /** J21: MyApp set up the ad SDK and pre-initialised Umeng (its key, channel, log); a banner loads with no further init. */
    @Test
    public void appSetUp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertNotNull(TTAdSdk.getAdManager());
        assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
        assertEquals("26", UMConfigure.sChannel);
        assertTrue(UMConfigure.isDebugLog());
        // a screen with the banner flag on gets its banner without any init of its own
        MMKVUtils.put("banner", 1);
        MemberCenterActivity member = launch(MemberCenterActivity.class);
        // The express container holds exactly one child, the banner.
        assertEquals(1, ((FrameLayout) member.findViewById(R.id.express_container)).getChildCount());
    }

    private static boolean logged(String text) {
        // Scans all of ShadowLog's captured entries and returns true on the first match.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.startsWith("MicroMsg.") && item.msg.contains(text)) return true;
        }
        return false;
    }

    private static int background(View root, int id) {
        // The view is looked up under root, so the whole decor view can be passed for views
        // outside the list.
        return shadowOf(root.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
