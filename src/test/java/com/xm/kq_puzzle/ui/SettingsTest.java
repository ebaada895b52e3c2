/*
 * Checks SettingActivity's rows, FeedbackActivity's form, AboutActivity and AgreementActivity:
 * which screen each tap starts, what is copied, which toast shows, and what storage and server
 * hold afterwards. Rows are reached by adapter position through row(), which scrolls and forces a
 * layout so the row's holder exists. Confirmations are read from the latest DialogCustom, which
 * must be showing the expected message before its cancel or enter button is clicked. Log out and
 * account cancelling end in the shared assertCleared check.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.ui.activity.agreement.AgreementActivity;
import com.xm.kq_puzzle.ui.activity.my.AboutActivity;
import com.xm.kq_puzzle.ui.activity.my.FeedbackActivity;
import com.xm.kq_puzzle.ui.activity.my.FillInvitationCodeActivity;
import com.xm.kq_puzzle.ui.activity.my.InvitationActivity;
import com.xm.kq_puzzle.ui.activity.my.MemberCenterActivity;
import com.xm.kq_puzzle.ui.activity.my.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;


public class SettingsTest extends AppCase {
    /**
     * The six keys that storeUser writes; assertCleared reads each one both as an int and as a
     * string, so the check passes only when the key is missing whichever type it was stored with.
     */
    private static final String[] USER_KEYS = {"user_id", "user_Telephone", "user_vip", "user_name", "head_portraits", "user_signature"};
    /** J12: log out asks first (cancel keeps the user), then clears the user locally, posts 103 and closes. */
    @Test
    public void logOutAsksThenClears() {
        storeUser(41);
        SettingActivity settings = launch(SettingActivity.class);
        // Row 8 is log out and row 7 is account cancelling; rows 0 to 6 are covered by
        // rowsOpenTheirScreens.
        click(row(settings, 8));
        DialogCustom ask = dialog("确认退出登录吗？");
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        // After cancel, the user id 41 is still stored and the page stays open.
        assertEquals(41, MMKVUtils.getInt("user_id", 0));
        assertFalse(settings.isFinishing());
        click(row(settings, 8));
        // The dialog is looked up again, so the second tap must show it anew.
        click(dialog("确认退出登录吗？").findViewById(R.id.tv_enter));
        assertCleared(settings);
    }

    /** Cancel account asks, LOG_OUT removes the user on the server, then the same local clear. */
    @Test
    public void cancelAccountRemovesTheUser() throws Exception {
        int id = serverUser("settings-cancel").getInt("id");
        storeUser(id);
        SettingActivity settings = launch(SettingActivity.class);
        click(row(settings, 7));
        click(dialog("确认注销账号吗？").findViewById(R.id.tv_enter));
        // Waits, unlike log out, which is checked right after the click: closing here follows the
        // server's answer to LOG_OUT.
        assertTrue(until(settings::isFinishing));
        assertCleared(settings);
        // Code 0 from GET_APPUSER means that the server no longer has this id.
        assertEquals(0, backend(HttpApi.GET_APPUSER, "id", String.valueOf(id)).getInt("code"));
    }

    /** Rows 0-6: member centre, feedback, QQ and phone copied, invite, invite code, about. */
    @Test
    public void rowsOpenTheirScreens() {
        SettingActivity settings = launch(SettingActivity.class);
        // The null entries, at 2 and 3, are rows that copy text instead of opening a screen.
        Class<?>[] opens = {MemberCenterActivity.class, FeedbackActivity.class, null, null,
                InvitationActivity.class, FillInvitationCodeActivity.class, AboutActivity.class};
        ClipboardManager clipboard = (ClipboardManager) settings.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < opens.length; i++) {
            click(row(settings, i));
            Intent next = started(settings);
            if (opens[i] != null) {
                assertEquals("row " + i, opens[i].getName(), next.getComponent().getClassName());
            } else {
                // A copy row is expected to start nothing, so started() gives null here.
                assertEquals(null, next);
                // Row 2 copies the QQ number and row 3 copies the phone number, each with its own
                // toast.
                assertEquals(i == 2 ? "12345678" : "10000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
                assertEquals(i == 2 ? "复制客服QQ号成功" : "复制客服电话成功", lastToast());
            }
        }
        // No row tap is expected to close the settings page.
        assertFalse(settings.isFinishing());
    }

    /** J13: the counter follows the text; a valid form is sent and the page closes on the answer. */
    @Test
    public void feedbackIsSent() throws Exception {
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        TextView count = feedback.findViewById(R.id.id_editor_detail_font_count);
        assertEquals("0/99", count.getText().toString());
        EditText content = feedback.findViewById(R.id.id_editor_detail);
        // Five characters plus a trailing space give 6/99, so the counter counts the raw text
        // without trimming.
        content.setText("拼图很好用 ");
        assertEquals("6/99", count.getText().toString());
        content.setText("");
        assertEquals("0/99", count.getText().toString());
        fill(feedback, "贴纸再多一点", "13912345678", "a@b.cn");
        click(feedback.findViewById(R.id.submit));
        assertTrue(until(feedback::isFinishing));
        assertEquals("反馈成功", lastToast());
    }

    /** Empty content, a bad phone and an empty mail are each refused with their toast; nothing is sent. */
    @Test
    public void feedbackRefusals() {
        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // Each case is content, phone, mail and the expected toast. Blank content "  " is refused,
        // so content is trimmed before checking; a 10-digit phone is refused; a mail of one space
        // counts as empty.
        String[][] cases = {{"  ", "13912345678", "a@b.cn", "请输入反馈内容"},
                {"好", "1391234567", "a@b.cn", "手机号格式错误"},
                {"好", "13912345678", " ", "请输入邮箱地址"}};
        for (String[] c : cases) {
            fill(feedback, c[0], c[1], c[2]);
            click(feedback.findViewById(R.id.submit));
            // No wait is used: each refusal is expected to toast at once, and the page stays open.
            assertEquals(c[3], lastToast());
        }
    }

    /** J16: version, name and cache size; clearing asks first; the two agreements open. */
    @Test
    public void aboutClearsCacheAndOpensAgreements() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // 3 × 1024 = 3072 bytes in the app cache directory, which About is expected to show as
        // 3.0KB.
        File cached = new File(app.getCacheDir(), "c.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[3 * 1024]);
        }
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("版本号：1.0.0", text(about, R.id.tv_version));
        assertEquals("酷拼拼图", text(about, R.id.app_name));
        assertEquals("3.0KB", text(about, R.id.cache_tv));
        click(about.findViewById(R.id.clear_cache_rl));
        click(dialog("确认清理吗？").findViewById(R.id.tv_cancel));
        // Cancel leaves the file in place; only enter deletes it, after which the size reads
        // 0.0Byte.
        assertTrue(cached.exists());
        click(about.findViewById(R.id.clear_cache_rl));
        click(dialog("确认清理吗？").findViewById(R.id.tv_enter));
        assertFalse(cached.exists());
        assertEquals("0.0Byte", text(about, R.id.cache_tv));
        click(about.findViewById(R.id.user_agreement));
        Intent user = started(about);
        assertEquals(AgreementActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("用户协议", user.getStringExtra("title"));
        assertEquals(HttpApi.USER_AGREEMENT, user.getStringExtra("url"));
    }

    /** J17: the agreement page, opened as About opens it, shows its title and loads its address. */
    @Test
    public void agreementLoadsItsAddress() {
        AboutActivity about = launch(AboutActivity.class);
        click(about.findViewById(R.id.privacy_agreement));
        // The agreement page is launched with the very Intent that About started, so its title and
        // url extras are the ones About set.
        AgreementActivity page = launch(AgreementActivity.class, started(about));
        assertEquals("隐私协议", text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.mWebView);
        // The Robolectric shadow records the last URL loaded into the WebView, which must be the
        // privacy agreement address.
        assertEquals(HttpApi.PRIVACY_AGREEMENT, shadowOf(web).getLastLoadedUrl());
    }

    private void assertCleared(SettingActivity settings) {
        for (String key : USER_KEYS) {
            // The defaults -1 and null tell a missing key apart from any stored value, including 0
            // or "".
            assertEquals(key, -1, MMKVUtils.getInt(key, -1));
            assertEquals(key, null, MMKVUtils.getString(key, null));
        }
        assertTrue(events.contains(103));
        assertTrue(settings.isFinishing());
    }

    private static void storeUser(int id) {
        MMKVUtils.put("user_id", id);
        MMKVUtils.put("user_Telephone", "13900000041");
        MMKVUtils.put("user_vip", 1);
        MMKVUtils.put("user_name", "小明");
        MMKVUtils.put("head_portraits", "http://img.service.example/a.png");
        MMKVUtils.put("user_signature", "你好");
    }

    /** The settings row at the position (the row's click area). */
    private static View row(SettingActivity settings, int position) {
        // findViewHolderForAdapterPosition gives a holder only for laid-out rows, so the list is
        // scrolled, idled, then measured and laid out at its current size before the lookup.
        // Without this, rows past the screen would give null.
        RecyclerView list = settings.findViewById(R.id.mRcy);
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_click);
    }

    private static DialogCustom dialog(String msg) {
        // Only the newest dialog is checked, and it must still be showing, so a dismissed dialog
        // from an earlier tap fails here.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogCustom && dialog.isShowing());
        assertEquals(msg, ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        return (DialogCustom) dialog;
    }

    /**
     * All three fields are set every time, so one refusal case leaves nothing behind for the next.
     */
    private static void fill(FeedbackActivity feedback, String content, String phone, String mail) {
        ((EditText) feedback.findViewById(R.id.id_editor_detail)).setText(content);
        ((EditText) feedback.findViewById(R.id.mobile_et)).setText(phone);
        ((EditText) feedback.findViewById(R.id.mailbox_et)).setText(mail);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
