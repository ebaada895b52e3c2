/*
 * Shows the user's invitation code, their invite count and the reward rules, and lets them copy
 * the code or the app download link. The code and count come from MMKV at start. loadData fetches
 * the numbers for the third rule and the download link from the server, and stores the link in
 * apkurl for the copy button. When the stored "plugInScreen" flag is 1, an ad is also requested
 * through CSJAdvHelper.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.UIUtils;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.databinding.ActivityInvitationBinding;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InvitationActivity extends BaseActivity implements View.OnClickListener {
    private ActivityInvitationBinding invitationBinding;
    /**
     * Read from MMKV once in afterViews; it is an empty string when nothing is stored, and
     * copy_code copies it as is.
     */
    private String invCode;
    /**
     * Null until loadData's reply has been parsed.
     */
    private String apkurl;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, InvitationActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        invitationBinding = ActivityInvitationBinding.inflate(getLayoutInflater());
        return invitationBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        invitationBinding.titleBar.tvTitle.setText("邀请好友");
        invCode = MMKVUtils.getString("MY_INV_CODE", "");
        invitationBinding.invitationCode.setText(invCode);
        int codeNumber = MMKVUtils.getInt("INV_CODE_NUMBER", 0);
        invitationBinding.codeNumber.setText(String.valueOf(codeNumber));
        // Rules 1 and 2 insert the app name between two string resources, so the text follows
        // R.string.app_name.
        invitationBinding.tvRule1.setText(UIUtils.getString(R.string.rule_1_1) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_1_2));
        invitationBinding.tvRule2.setText(UIUtils.getString(R.string.rule_2_1) + UIUtils.getString(R.string.app_name) + UIUtils.getString(R.string.rule_2_2));
        invitationBinding.titleBar.imgBack.setOnClickListener(this);
        invitationBinding.copyLink.setOnClickListener(this);
        invitationBinding.copyCode.setOnClickListener(this);
        loadData();
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        // Any value other than 1, including the default 0 when the flag is unset, skips the ad.
        if (plugInScreen == 1) {
            loadAdvertisement();
        }
    }

    private void loadData() {
        // The request carries no parameters.
        HashMap<String, Object> paraMap = new HashMap<>();
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPINV_CODE, paraMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String resultJson) {
                if (resultJson == null) return;
                try {
                    // The reply must hold a "datas" object with invCodeNumber, vipNumber and
                    // apkurl, or parsing throws. Rule 3 is set before apkurl is read, so a missing
                    // apkurl still leaves rule 3 updated.
                    JSONObject jsonObject = new JSONObject(resultJson).getJSONObject("datas");
                    int invCodeNumber = jsonObject.getInt("invCodeNumber");
                    int vipNumber = jsonObject.getInt("vipNumber");
                    // For example, invCodeNumber 3 and vipNumber 7 give rule_3_1 + "3" + rule_3_2
                    // + "7" + rule_3_3.
                    invitationBinding.tvRule3.setText(UIUtils.getString(R.string.rule_3_1) + invCodeNumber + UIUtils.getString(R.string.rule_3_2) + vipNumber + UIUtils.getString(R.string.rule_3_3));
                    apkurl = jsonObject.getString("apkurl");
                    invitationBinding.appUrl.setText(apkurl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.copy_code:
                ClipboardUtils.copyText(invCode);
                ToastMaker.showShortToast("邀请码复制成功");
                break;
            case R.id.copy_link:
                // apkurl is set only after loadData succeeds; until then nothing is copied.
                if (apkurl == null) return;
                ClipboardUtils.copyText(apkurl);
                ToastMaker.showShortToast("下载地址复制成功");
                break;
        }
    }

    /**
     * 加载广告
     */
    private void loadAdvertisement() {
        // Passes this activity, a code id string and 0 to CSJAdvHelper; both callbacks are empty,
        // so the screen does not react to a loaded or failed ad.
        CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int i, int i1, boolean b) {

            }

            @Override
            public void onFail(int i) {

            }
        });
    }

}
