/*
 * Shows a login screen where the user must tick an agreement toggle before signing in with QQ or
 * WeChat through the Umeng share SDK. Ticking the toggle is also what initializes Umeng analytics
 * and sharing, so authorization is reachable only after that init has run. A successful platform
 * authorization passes uid, name and avatar URL to a form POST. A good login response is stored in
 * MMKV, announced on EventBus and followed by a second POST that fetches the full user record,
 * stores VIP and ad flags, and closes the activity. Platform results reach the auth listener
 * through onActivityResult.
 */
package com.xm.kq_puzzle.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.UserLoginBean;
import com.xm.kq_puzzle.databinding.DialogLoginBinding;
import com.xm.kq_puzzle.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LoginDialogActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Changed only by taps on the agreement icon; both login buttons refuse to start while it is
     * false.
     */
    private boolean isAgreementSelected=false;
    /**
     * Assigned in getViewBinding; every later access to the views depends on that having run
     * first.
     */
    private DialogLoginBinding loginBinding=null;
    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        // The binding is kept in the field as well as returned, so click handling and setAgreement
        // can reach the views.
        return loginBinding=DialogLoginBinding.inflate(getLayoutInflater());
    }
    @Override
    protected void afterViews() {
        super.afterViews();
        // Only the agreement icon and the two login buttons use this activity as click listener;
        // onClick tells them apart by view id.
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        setAgreement();
    }
    /**
     * The caller's activity is both the Intent context and the one that starts this screen.
     */
    public static void startAct(Activity activity){
        activity.startActivity(new Intent(activity, LoginDialogActivity.class));
    }

    private void setAgreement() {
        SpannableString spanStr =
                new SpannableString("我已阅读并同意《用户协议》《隐私协议》");

        // Indices count characters of the string above: 0–6 are the lead-in, 7..13 covers 《用户协议》
        // including its brackets, and 13..19 covers 《隐私协议》, ending at the string length of 19.
        // Changing the text means recomputing both ranges.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 用户协议
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议",  HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The colour is resolved from whichever activity is on top when the span is drawn,
                // and the underline is turned off.
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 隐私协议
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议",  HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // These plain colour spans must cover the same ranges as the clickable spans above.
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        loginBinding.termsService.setText(spanStr);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // the agreement links would not open.
        loginBinding.termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }
    /**
     * Runs every time the agreement icon goes from unticked to ticked, so it can run more than
     * once per activity. The share config asks for authorization before user info is fetched,
     * which the getPlatformInfo call in authorization relies on.
     */
    private void initUMeng(){
        UMConfigure.init(ActivityUtils.getTopActivity(),"YOUR_UMENG_APP_KEY","26", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMShareAPI.get(ActivityUtils.getTopActivity());
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(ActivityUtils.getTopActivity()).setShareConfig(config);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.is_agree_iv:
                // Each tap flips the flag and swaps the icon; only the unticked-to-ticked
                // direction calls initUMeng, so unticking does not undo the SDK setup.
                if (isAgreementSelected) {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;
                    initUMeng();
                }
                break;
            case R.id.login_qq:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                }else {
                    // getLaunchIntentForPackage returns null when the QQ app is not installed,
                    // which serves as the install check before authorizing.
                    if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq")==null){
                        ToastMaker.showLongToast("请安装QQ客户端");
                    }else {
                        authorization(SHARE_MEDIA.QQ);
                    }
                }
                break;
            case R.id.login_wechat:
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                }else {
                    // Same install check, for the WeChat package.
                    if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm")==null){
                        ToastMaker.showLongToast("请安装微信客户端");
                    }else {
                        authorization(SHARE_MEDIA.WEIXIN);
                    }
                }
                break;
        }
    }
    /**
     * Requests the platform user profile, which with the share config from initUMeng triggers
     * authorization first. The outcome arrives later on the listener, so this method returns
     * before any login has happened.
     */
    private void authorization(SHARE_MEDIA type) {
        UMShareAPI.get(this).getPlatformInfo(this, type, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                Log.d("", "onComplete 授权完成");
                // 获取用户信息
                String openid = data.get("uid");
                String nickname = data.get("name");
                String iconurl = data.get("iconurl");
                Log.e("log","uid=="+openid+"name=="+nickname);
                wechatLogin(openid,nickname,iconurl);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.d("", "onError 授权失败");
                // Errors and cancellations only show a toast; the activity stays open so the user
                // can try again.
                ToastUtils.showShort("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d("", "onCancel 授权取消");
                ToastUtils.showShort("授权取消");

            }
        });
    }

    /**
     * Posts openid, nickname and userImg as a form to APP_WX_LOGIN, passing this activity to
     * RxhttpUtil. On success it parses, checks the code, stores the user, notifies and then
     * fetches the full record.
     */
    private void wechatLogin(String openid,String nickname, String userImg) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("openid", openid);
        paramsMap.put("nickname", nickname);
        paramsMap.put("userImg", userImg);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, paramsMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String response) {
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    // Any code other than 1 counts as a rejected login: the server's result text
                    // is shown, nothing is stored and the activity stays open.
                    if (userLoginBean.getCode() != 1) {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                        return;
                    }
                    // These values are written before UPDATE_PERSONAL_CENTER is posted, so a
                    // subscriber reading MMKV on that event already sees the new user.
                    MMKVUtils.put("user_id", userLoginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put("head_portraits", userLoginBean.getUser().getUserImg());
                    MMKVUtils.put("user_name",userLoginBean.getUser().getUserName());
                    EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
                    initGetInfo(userLoginBean.getUser().getId());
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }
            @Override
            public void onError(String msg) {
                ToastMaker.showShortToast("登录失败");
            }
            @Override
            public void onFinish() {
            }
        });

    }

    /**
     * Fetches the full user record by id from GET_APPUSER and closes the activity when done.
     */
    private void initGetInfo(int user_id) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", user_id);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, paramsMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }
            @Override
            public void onSuccess(String response) {
                // A null response or a code other than 1 returns before finish(), so the activity
                // stays open in those cases; a parse exception, in contrast, still falls through
                // to finish().
                if (response == null) {
                    return;
                }
                try {
                    UserLoginBean userBean = GsonUtils.fromJson(response, UserLoginBean.class);
                    if (userBean.getCode() != 1) {
                        return;
                    }
                    MMKVUtils.put("user_id",userBean.getUser().getId());//基础信息
                    MMKVUtils.put("MY_INV_CODE", userBean.getUser().getMyInvCode());//本人的分享码
                    MMKVUtils.put("INV_CODE_NUMBER", userBean.getUser().getInvCodeCount());//通过邀请码添加会员的数量
                    MMKVUtils.put("user_Telephone", userBean.getUser().getUserTelephone());//用户手机号
                    MMKVUtils.put("user_number", userBean.getUser().getUserNumber());
                    //1: vip，0: 非vip
                    if (userBean.getUser().getVip() != 1) {//不是会员
                        // Non-VIP: user_vip becomes 0, and the ad flags are set to 1 only when
                        // editiongg is 1; otherwise plugInScreen and motivationalvideo keep
                        // whatever was stored before.
                        MMKVUtils.put("user_vip",0);//是否是vip
                        //让开启广告，
                        if (MMKVUtils.getInt("editiongg",0)==1){//一直显示广告
                            MMKVUtils.put("plugInScreen",1);
                            MMKVUtils.put("motivationalvideo",1);
                        }
                    }else {
                        // VIP: both ad flags are forced to 0 whatever editiongg holds.
                        MMKVUtils.put("user_vip",1);//是会员
                        MMKVUtils.put("plugInScreen",0);
                        MMKVUtils.put("motivationalvideo",0);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
            }
            @Override
            public void onError(String msg) {
                // A failed request still closes the activity, after wechatLogin has already saved
                // the basic login data.
                finish();
            }
            @Override
            public void onFinish() {
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the platform's authorization result can reach
        // the UMAuthListener set up in authorization.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
