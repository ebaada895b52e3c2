/*
 * Checks three screens of the my section against the server the test base reaches:
 * PersonalDataActivity saving name and signature and uploading an avatar, InvitationActivity
 * showing and copying code and link, and FillInvitationCodeActivity's answers to each kind of
 * code. Users are made on that server with serverUser, and their id is written to MMKV storage
 * before the page is launched. Results are read back from storage through stored(), from the
 * server through backend(), and from toasts, which submit() waits for before comparing.
 */
package com.xm.kq_puzzle.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.AppCase;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.ui.activity.my.FillInvitationCodeActivity;
import com.xm.kq_puzzle.ui.activity.my.InvitationActivity;
import com.xm.kq_puzzle.ui.activity.my.PersonalDataActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ProfileTest extends AppCase {
    /** J11: name and signature saved (UPDATE_USER_CONTENT, 104), an empty field keeps the stored one, an unknown user fails; the avatar uploaded. */
    @Test
    public void profileSavesAndUploads() throws Exception {
        int id = serverUser("mine-j11").getInt("id");
        MMKVUtils.put("user_id", id);
        MMKVUtils.put("user_name", "旧名");
        PersonalDataActivity page = launch(PersonalDataActivity.class);
        EditText name = page.findViewById(R.id.et_name), sign = page.findViewById(R.id.et_signature);
        View save = page.findViewById(R.id.tv_save);
        // The name hint shows the stored name 旧名; the signature hint is a fixed prompt because no
        // signature is stored yet.
        assertEquals("旧名 写一句有意思的签名哦", name.getHint() + " " + sign.getHint());
        sign.setText("早睡早起");
        submit(save, "修改成功");
        assertEquals("旧名 早睡早起", stored());
        name.setText("新名");
        // Name filled and signature emptied in one save: the expected 新名 早睡早起 shows that only the
        // filled field changes storage, and the server check below shows that the new name was
        // sent.
        sign.setText("");
        submit(save, "修改成功");
        assertEquals("新名 早睡早起", stored());
        assertEquals("新名", backend(HttpApi.GET_APPUSER, "id", String.valueOf(id)).getJSONObject("user").getString("userName"));
        // Id 0 matches no server user, so this save is expected to answer 修改失败 and leave both
        // stored values as they were.
        MMKVUtils.put("user_id", 0);
        name.setText("别名");
        submit(save, "修改失败");
        assertEquals("新名 早睡早起", stored());
        // Only the two successful saves posted 104; the failed save added no event.
        assertEquals(List.of(104, 104), events);

        // A real 8 by 8 PNG in the page's cache directory, so that the uploaded bytes can be
        // compared with the file afterwards.
        File png = new File(page.getCacheDir(), "me.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        click(page.findViewById(R.id.head_portrait));
        Intent pick = started(page);
        assertEquals(ImageSelectorActivity.class.getName(), pick.getComponent().getClassName());
        // Returns the picker's result to the page as RESULT_OK, with a select_result list holding
        // the one file path, as if the file had been picked.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(png.getPath()))));
        assertTrue(until(() -> "上传成功".equals(lastToast())));
        // The stored avatar address is fetched with a plain OkHttpClient, and its body must equal
        // the file byte for byte, so the upload is checked end to end.
        String url = MMKVUtils.getString("head_portraits", "");
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(png.toPath()), r.body().bytes());
        }
        // The avatar upload posts a third 104 after the two saves.
        assertEquals(List.of(104, 104, 104), events);
    }

    /** J14: own code and count from storage, rule 3 from GET_APPINV_CODE, code and link copied. */
    @Test
    public void invitationShowsAndCopies() throws Exception {
        MMKVUtils.put("MY_INV_CODE", "K7Q2P9");
        MMKVUtils.put("INV_CODE_NUMBER", 2);
        InvitationActivity page = launch(InvitationActivity.class);
        assertEquals("K7Q2P9 2", text(page, R.id.invitation_code) + " " + text(page, R.id.code_number));
        // Waits, unlike the code and count just above: the rule text holds numbers that come from
        // the GET_APPINV_CODE answer, which arrives later.
        assertTrue(until(() -> text(page, R.id.tv_rule3).equals("3. 每成功邀请3位好友，即可获得7天会员。")));
        String apk = "http://app.service.example/kq_puzzle.apk";
        assertEquals(apk, text(page, R.id.app_url));
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        click(page.findViewById(R.id.copy_code));
        // Each copy replaces the primary clip, so item 0 is read again after each click.
        assertEquals("K7Q2P9", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邀请码复制成功", lastToast());
        click(page.findViewById(R.id.copy_link));
        assertEquals(apk, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("下载地址复制成功", lastToast());
    }

    /** J15: UP_USER_CODE_NUMBER's four answers, each with its toast; success closes and counts for the owner. */
    @Test
    public void fillInvitationCodeAnswers() throws Exception {
        JSONObject owner = serverUser("mine-j15-owner"), me = serverUser("mine-j15-me");
        MMKVUtils.put("user_id", me.getInt("id"));
        FillInvitationCodeActivity page = launch(FillInvitationCodeActivity.class);
        EditText code = page.findViewById(R.id.code_et);
        View submit = page.findViewById(R.id.submit);
        // A code that no user owns is expected to be refused with 邀请码不存在.
        code.setText("NO-CODE");
        submit(submit, "邀请码不存在");
        code.setText(me.getString("myInvCode"));
        submit(submit, "不能填写自己的邀请码");
        assertFalse(page.isFinishing());
        // Padded with spaces, yet expected to succeed, so the page must trim the code before
        // sending it.
        code.setText(" " + owner.getString("myInvCode") + " ");
        submit(submit, "填写成功");
        assertTrue(page.isFinishing());
        // The server's count for the owner rises from 0 to 1 after the one successful fill.
        assertEquals(1, backend(HttpApi.GET_APPUSER, "id", owner.getString("id")).getJSONObject("user").getInt("invCodeCount"));
        // A new page for the same user: a second fill is refused with 你已填写过邀请码, and the page stays
        // open.
        FillInvitationCodeActivity again = launch(FillInvitationCodeActivity.class);
        ((EditText) again.findViewById(R.id.code_et)).setText(owner.getString("myInvCode"));
        submit(again.findViewById(R.id.submit), "你已填写过邀请码");
        assertFalse(again.isFinishing());
    }

    /**
     * Missing keys read as "", so with nothing stored the result is a single space.
     */
    private static String stored() {
        return MMKVUtils.getString("user_name", "") + " " + MMKVUtils.getString("user_signature", "");
    }

    private static String text(Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    // 点击后等到新的 toast
    private static void submit(View button, String toast) throws Exception {
        // The toast count is taken before the click, so until waits for a new toast rather than
        // passing on an earlier one with the same text.
        int shown = ShadowToast.shownToastCount();
        click(button);
        assertTrue(until(() -> ShadowToast.shownToastCount() > shown));
        assertEquals(toast, lastToast());
    }

}
