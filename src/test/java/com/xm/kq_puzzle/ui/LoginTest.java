/*
 * Exercises the two login pages and the two agreement dialogs against the server started by
 * StartApp. Platform sign-in goes through only when the agreement is ticked and the platform's app
 * looks installed, which install fakes in the package manager. Phone sign-in reads the code the
 * server issued straight from its private map. Each test then checks what was stored in MMKV, the
 * events posted, and which activity was started or whether the dialog was dismissed. links clicks
 * each span of an agreement text and reads the intent started from the host after each click.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.MainActivity;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.dialog.LoginDialog;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.dialog.PrivacyPolicyDialog;
import com.xm.kq_puzzle.host.StandInServer;
import com.xm.kq_puzzle.host.StartApp;
import com.xm.kq_puzzle.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LoginTest extends AppCase {
    /**
     * The agreement toast shared by LoginDialogActivity and LoginDialog; the phone page's toast
     * differs and is built with the app name in phoneLoginChecks.
     */
    private static final String AGREE = "请先同意用户协议、隐私政策";
    /** J8: WeChat sign-in through the Umeng stand-in, APP_WX_LOGIN, event 105, GET_APPUSER's flags; the page closes. */
    @Test
    public void wechatLoginStoresUserAndCloses() throws Exception {
        MMKVUtils.put("editiongg", 1);
        // WeChat must look installed before the tap, or the page stops at its install toast.
        install("com.tencent.mm");
        LoginDialogActivity page = launch(LoginDialogActivity.class);
        // The agreement starts unticked, and one click ticks it.
        click(page.findViewById(R.id.is_agree_iv));
        click(page.findViewById(R.id.login_wechat));
        assertTrue(until(page::isFinishing));
        int id = MMKVUtils.getInt("user_id", 0);
        assertTrue(id > 0);
        assertTrue(MMKVUtils.getString("user_name", "").startsWith("微信用户"));
        assertTrue(MMKVUtils.getString("head_portraits", "").contains("/weixin/"));
        // Exactly one event, 105, is posted for the sign-in.
        assertEquals(List.of(105), events);
        assertEquals(6, MMKVUtils.getString("MY_INV_CODE", "").length());
        assertEquals(0, MMKVUtils.getInt("INV_CODE_NUMBER", -1));
        // user_number is the id offset by 10000000, so a user with id 7 gets "10000007".
        assertEquals(String.valueOf(10000000 + id), MMKVUtils.getString("user_number", ""));
        assertEquals(0, MMKVUtils.getInt("user_vip", -1));
        // These two flags come from GET_APPUSER's answer and are stored as 1 for this non-VIP
        // user.
        assertEquals(1, MMKVUtils.getInt("plugInScreen", 0));
        assertEquals(1, MMKVUtils.getInt("motivationalvideo", 0));
    }

    /** J8 checks: the agreement toggles and is needed; without the QQ / WeChat app a toast; the links. */
    @Test
    public void platformLoginChecks() throws Exception {
        LoginDialogActivity page = launch(LoginDialogActivity.class);
        click(page.findViewById(R.id.login_qq));
        assertEquals(AGREE, lastToast());
        click(page.findViewById(R.id.is_agree_iv));
        // Once the agreement is ticked, the next check is whether the QQ app is installed; neither
        // QQ nor WeChat is installed yet.
        click(page.findViewById(R.id.login_qq));
        assertEquals("请安装QQ客户端", lastToast());
        click(page.findViewById(R.id.login_wechat));
        assertEquals("请安装微信客户端", lastToast());
        // A second click unticks the agreement, so even with WeChat installed the agreement check
        // comes first.
        click(page.findViewById(R.id.is_agree_iv));
        install("com.tencent.mm");
        click(page.findViewById(R.id.login_wechat));
        assertEquals(AGREE, lastToast());
        // Each link is listed as its linked text, the opened page's title and its url.
        assertEquals(List.of("《用户协议》 用户协议 " + HttpApi.USER_AGREEMENT, "《隐私协议》 隐私协议 " + HttpApi.PRIVACY_AGREEMENT),
                links(page, page.findViewById(R.id.termsService)));
        // After idling, nothing has finished the page or stored a user, because every attempt was
        // refused.
        idle();
        assertFalse(page.isFinishing());
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
    }

    /** J20: LoginDialog made by a caller: the agreement links, the same checks, then QQ sign-in stores the user, event 105, dismissed. */
    @Test
    public void loginDialogSignsIn() throws Exception {
        MainActivity main = launch(MainActivity.class);
        // The dialog is shown over a running MainActivity, which is passed as both constructor
        // arguments.
        LoginDialog dialog = new LoginDialog(main, main);
        dialog.show();
        assertEquals(List.of("《用户协议》 用户协议 " + HttpApi.USER_AGREEMENT, "《隐私协议》 隐私协议 " + HttpApi.PRIVACY_AGREEMENT),
                links(main, dialog.findViewById(R.id.termsService)));
        click(dialog.findViewById(R.id.login_qq));
        assertEquals(AGREE, lastToast());
        click(dialog.findViewById(R.id.is_agree_iv));
        click(dialog.findViewById(R.id.login_qq));
        assertEquals("请安装QQ客户端", lastToast());
        // Installing QQ is the only thing that separates the refused tap from the successful one.
        install("com.tencent.mobileqq");
        click(dialog.findViewById(R.id.login_qq));
        // Sign-in goes through the server, so the dialog's self-dismissal after storing the user
        // is awaited.
        assertTrue(until(() -> !dialog.isShowing()));
        assertTrue(MMKVUtils.getInt("user_id", 0) > 0);
        assertTrue(MMKVUtils.getString("user_name", "").startsWith("QQ用户"));
        assertTrue(MMKVUtils.getString("head_portraits", "").contains("/qq/"));
        assertEquals(List.of(105), events);
    }

    /** J20: PrivacyPolicyDialog: agree and cancel call back and close; the two links open the agreements. */
    @Test
    public void privacyPolicyDialog() {
        MainActivity main = launch(MainActivity.class);
        List<String> calls = new ArrayList<>();
        // Only the confirm and cancel listeners are checked, and the same dialog is shown twice to
        // reach both.
        PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(main);
        dialog.setOnConfirmListener(() -> calls.add("agree"));
        dialog.setOnCancelListener(() -> calls.add("cancel"));
        dialog.show();
        // The second link's text differs from the one on the login pages, while its title and url
        // are the same.
        assertEquals(List.of("《用户协议》 用户协议 " + HttpApi.USER_AGREEMENT, "《隐私政策》 隐私协议 " + HttpApi.PRIVACY_AGREEMENT),
                links(main, dialog.findViewById(R.id.terms_service)));
        click(dialog.findViewById(R.id.tv_sure));
        assertFalse(dialog.isShowing());
        dialog.show();
        // tv_cacel is the cancel view's id as the layout spells it.
        click(dialog.findViewById(R.id.tv_cacel));
        assertFalse(dialog.isShowing());
        // Each button closed the dialog and called only its own listener, once.
        assertEquals(List.of("agree", "cancel"), calls);
    }

    /** J9: code request with its countdown, then APP_USER_LOGIN stores the user and opens MainActivity. */
    @Test
    public void phoneLogin() throws Exception {
        String phone = "15930030001";
        LoginActivity page = launch(LoginActivity.class);
        TextView getCode = page.findViewById(R.id.get_code);
        // The countdown starts with the success toast, reading 60s with the button unclickable.
        code(page, phone);
        assertEquals("60s", getCode.getText().toString());
        assertFalse(getCode.isClickable());
        // 30 seconds of looper time bring it to 30s; 31 more (61 in all) pass its end, which
        // restores the retry text and clickability.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", getCode.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("重新获取验证码", getCode.getText().toString());
        assertTrue(getCode.isClickable());
        // The code is read from the server, as the SMS would carry it.
        type(page, R.id.edit_code, String.valueOf(issued(phone)));
        click(page.findViewById(R.id.is_agree_iv));
        click(page.findViewById(R.id.register));
        assertTrue(until(page::isFinishing));
        // A successful phone login starts MainActivity from the login page before finishing it.
        assertEquals(MainActivity.class.getName(), started(page).getComponent().getClassName());
        int id = MMKVUtils.getInt("user_id", 0);
        assertTrue(id > 0);
        assertEquals(phone, MMKVUtils.getString("user_Telephone", ""));
        assertEquals(String.valueOf(10000000 + id), MMKVUtils.getString("user_number", ""));
    }

    /** J9 rules: a bad phone gets no code; agreement, then code, then phone are checked; the server wants a code first. */
    @Test
    public void phoneLoginChecks() throws Exception {
        // Unlike AGREE, the phone page's toast includes the app name taken from resources.
        String agree = "请先同意" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "用户协议、隐私政策";
        LoginActivity page = launch(LoginActivity.class);
        // A seven-digit number fails the format check before any request, so the button keeps its
        // label and no countdown starts.
        type(page, R.id.edit_phone, "1593003");
        click(page.findViewById(R.id.get_code));
        assertEquals("手机号格式错误", lastToast());
        assertEquals("获取验证码", ((TextView) page.findViewById(R.id.get_code)).getText().toString());
        String phone = "15930030002";
        code(page, phone);
        String code = String.valueOf(issued(phone));
        type(page, R.id.edit_code, code);
        // The code is right but the agreement is unticked, so the agreement toast comes first.
        click(page.findViewById(R.id.register));
        assertEquals(agree, lastToast());
        click(page.findViewById(R.id.is_agree_iv));
        // With the agreement ticked and a wrong code, the code check refuses next.
        type(page, R.id.edit_code, "000000");
        click(page.findViewById(R.id.register));
        assertEquals("验证码错误", lastToast());
        type(page, R.id.edit_code, code);
        // With the right code but a ten-digit phone, the format check refuses last.
        type(page, R.id.edit_phone, "1593003000");
        click(page.findViewById(R.id.register));
        assertEquals("手机号格式错误", lastToast());
        // None of the refused attempts stored a user.
        assertEquals(0, MMKVUtils.getInt("user_id", 0));
        // the review account skips the code request and check
        type(page, R.id.edit_phone, "17000000000");
        type(page, R.id.edit_code, "666666");
        click(page.findViewById(R.id.register));
        assertTrue(until(page::isFinishing));
        assertEquals("17000000000", MMKVUtils.getString("user_Telephone", ""));
    }

    // 请求验证码, 等到发送成功
    private static void code(LoginActivity page, String phone) throws Exception {
        // issued can find the code only after this has returned, so tests that need a code call
        // this first.
        type(page, R.id.edit_phone, phone);
        click(page.findViewById(R.id.get_code));
        assertTrue(until(() -> "验证码发送成功".equals(lastToast())));
    }

    /**
     * Sets the text directly, with no key events.
     */
    private static void type(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    /** The code the server sent to the phone (as the SMS would carry it). */
    @SuppressWarnings("unchecked")
    private static Integer issued(String phone) throws Exception {
        // Reads the server's private codes map by reflection; for a phone that never asked for a
        // code the result is null, and String.valueOf then yields "null".
        Field codes = StandInServer.class.getDeclaredField("codes");
        codes.setAccessible(true);
        return ((Map<String, Integer>) codes.get(StartApp.startServer())).get(phone);
    }

    /** Makes the platform's app look installed (a launcher activity in its package). */
    private static void install(String pkg) {
        // A package alone is not enough: an activity with a MAIN and LAUNCHER filter is added too,
        // so lookups of the package's launch activity also resolve.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        pm.installPackage(info);
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Clicks each link of the text: "linked text, title, address" of the agreement page each opens. */
    private static List<String> links(Activity host, TextView view) {
        // The text must be a Spanned carrying clickable spans, or the cast fails.
        Spanned text = (Spanned) view.getText();
        List<String> out = new ArrayList<>();
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            // Spans are clicked in the order getSpans returns them, and the intent started from
            // the host is read after each click, before the next one.
            link.onClick(view);
            Intent i = started(host);
            out.add(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)) + " " + i.getStringExtra("title") + " " + i.getStringExtra("url"));
        }
        return out;
    }
}
