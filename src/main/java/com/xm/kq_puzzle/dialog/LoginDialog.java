/*
 * Shows a full-screen login dialog that offers QQ or WeChat sign-in, but only after the user ticks
 * the agreement box. Ticking the box sets up the Umeng SDK. A login click then checks that the
 * chosen client app is installed and asks Umeng for the platform's user info. The returned uid,
 * name and avatar are posted to the app's login endpoint. On success the user fields are saved in
 * MMKV, an event is posted so the personal centre refreshes, and the dialog closes.
 */
package com.xm.kq_puzzle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.xm.kq_puzzle.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Listens for clicks on its own three image views; isAgreementSelected is the only gate between
 * the checkbox and the two login buttons.
 */
public class LoginDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for resources and the package manager, while most SDK and span calls use
     * ActivityUtils.getTopActivity() instead.
     */
    private final Context context;
    /**
     * Passed to RxhttpUtil with the login request; it is not used elsewhere.
     */
    private FragmentActivity fragmentActivity;

    /**
     * Starts false, so both login buttons refuse to act until the checkbox has been clicked once.
     */
    private boolean isAgreementSelected = false;
    private ImageView isAgreeIv;
    private TextView termsService;

    /**
     * requestWindowFeature must come before setContentView, because Android rejects feature
     * requests once content is added. Window sizing is applied after the content exists. This
     * constructor does not call initView, so views, listeners and the agreement text are bound
     * only through the two-argument constructor.
     */
    public LoginDialog(@NonNull Context context, int themeResId,FragmentActivity fragmentActivity) {
        super(context, themeResId);
        this.context = context;
        this.fragmentActivity = fragmentActivity;
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_login);
        changeDialogStyle();
    }

    /**
     * Uses the SystemDialog style, then binds views; termsService and isAgreeIv stay null until
     * initView runs.
     */
    public LoginDialog(Context context,FragmentActivity fragmentActivity) {
        this(context, R.style.SystemDialog,fragmentActivity);

        initView();

    }

    private void initView() {
        ImageView loginQQ = findViewById(R.id.login_qq);
        ImageView loginWechat = findViewById(R.id.login_wechat);
        isAgreeIv = findViewById(R.id.is_agree_iv);
        termsService = findViewById(R.id.termsService);

        loginQQ.setOnClickListener(this);
        loginWechat.setOnClickListener(this);
        isAgreeIv.setOnClickListener(this);
        setAgreement();
    }

    /**
     * 隐私协议
     */
    private void setAgreement() {

        // The clickable ranges below are character offsets into this string. It has 19 characters,
        // and '《' opens the first title at index 7.
        String text = "我已阅读并同意《用户协议》《隐私协议》";

        SpannableString mPrivacyText = new SpannableString(text);

        // 设置部分文字点击事件
        ClickableSpan agreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议", HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };


        // 设置部分文字点击事件
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议", HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color));
                ds.setUnderlineText(false); //去除超链接的下划线
            }
        };

        // Index 7 up to 13 covers the first bracketed title, including both brackets (7 through
        // 12), and 13 up to 19 covers the second, ending at index 18. Changing the text means
        // recounting these offsets. EXCLUSIVE_INCLUSIVE lets text added at the range's end join
        // the span.
        mPrivacyText.setSpan(agreement, 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mPrivacyText.setSpan(privacy, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The ForegroundColorSpans repeat the colour that updateDrawState already sets on the
        // clickable ranges.
        mPrivacyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 7, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mPrivacyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.theme_color)), 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        termsService.setText(mPrivacyText);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the agreement pages would never open.
        termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void changeDialogStyle() {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            if (layoutParams != null) {
                // MATCH_PARENT on both sides makes the dialog window fill the screen, so the
                // layout itself places the visible card.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.gravity = Gravity.CENTER;
                window.setAttributes(layoutParams);
            }
        }
    }


    /**
     * Runs each time the checkbox switches to selected, not once per dialog. It sets automatic
     * page tracking and a share config that requires authorisation before user info is fetched,
     * which authorization() relies on.
     */
    private void initUMeng() {

        //初始化SDK，APPKEY和Channel ID在友盟平台可以获取
        //第二个参数是appkey
        //第三个参数是channel
        //第四个参数是device_type
        //第五个参数是push_secret，没有开通推送服务，写空字符串""即可
        UMConfigure.init(ActivityUtils.getTopActivity(), "YOUR_UMENG_APP_KEY", "23", UMConfigure.DEVICE_TYPE_PHONE, "");

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO); //页面采集模式，设置为此模式，SDK会自动统计全部的Activity页面信息，无需再调用页面统计接口

        UMShareAPI.get(ActivityUtils.getTopActivity());

        UMShareConfig config = new UMShareConfig();
        //获取用户信息时需要先进行授权
        config.isNeedAuthOnGetUserInfo(true);

        UMShareAPI.get(ActivityUtils.getTopActivity()).setShareConfig(config);


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.is_agree_iv:
                // Each branch swaps the checkbox image and flips the flag. Only the
                // unselected-to-selected path also initialises Umeng.
                if (isAgreementSelected) {
                    isAgreeIv.setBackground(context.getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected = !isAgreementSelected;
                } else {
                    isAgreeIv.setBackground(context.getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected = !isAgreementSelected;

                    initUMeng();
                }
                break;
            case R.id.login_qq:

                // Guarding here also ensures initUMeng has run before authorization uses
                // UMShareAPI.
                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }

                // A null launch intent is treated as the QQ client not being installed, so the
                // auth flow is never started.
                if (context.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                    return;
                }
                authorization(SHARE_MEDIA.QQ);
                break;
            case R.id.login_wechat:

                if (!isAgreementSelected) {
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }


                // Same install check, for the WeChat client package.
                if (context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    ToastMaker.showLongToast("请安装微信客户端");
                    return;
                }
                authorization(SHARE_MEDIA.WEIXIN);
                break;
        }

    }


    //授权
    private void authorization(SHARE_MEDIA shareMedia) {
        // Both the UMShareAPI instance and the calling activity come from the current top activity
        // rather than the dialog's own context.
        UMShareAPI.get(ActivityUtils.getTopActivity()).getPlatformInfo(ActivityUtils.getTopActivity(), shareMedia, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.d("", "onStart 授权开始");

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> share_info) {

                Log.d("", "onComplete 授权完成");

                // Only these three keys from the platform's info map are used. They become openid,
                // nickname and userImg in the login request, for QQ and WeChat alike.
                String uid = share_info.get("uid");
                String name = share_info.get("name");
                String iconurl = share_info.get("iconurl");

                Log.e("log", "uid==" + uid + "name==" + name);

                wechatLogin(uid, name, iconurl);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Failure and cancel only show a toast and leave the dialog open, so the user can
                // retry.
                Log.d("", "onError 授权失败");
                ToastUtils.showShort("授权失败");

            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                Log.d("", "onCancel 授权取消");
                ToastUtils.showShort("授权取消");
            }


        });


    }


    //微信/QQ登录
    private void wechatLogin(String openId, String nickname, String headPortraits) {

        // The server receives the platform uid as openid; no platform type is sent, so QQ and
        // WeChat users are told apart only by their ids.
        HashMap<String, Object> makeUpMap = new HashMap<>();
        makeUpMap.put("openid", openId);
        makeUpMap.put("nickname", nickname);
        makeUpMap.put("userImg", headPortraits);

        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, makeUpMap, fragmentActivity, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    UserLoginBean userLoginBean = GsonUtils.fromJson(result, UserLoginBean.class);
                    // A code of 1 means success; any other code shows the server's result text as
                    // a toast.
                    if (userLoginBean.getCode() == 1) {
                        // These four keys are what the rest of the app reads as the logged-in
                        // user; getUser() must be non-null here.
                        MMKVUtils.put("user_id", userLoginBean.getUser().getId());
                        MMKVUtils.put("user_Telephone", userLoginBean.getUser().getUserTelephone());
                        MMKVUtils.put("head_portraits", userLoginBean.getUser().getUserImg());
                        MMKVUtils.put("user_name", userLoginBean.getUser().getUserName());

                        //发送消息
                        EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_PERSONAL_CENTER, ""));
                        // Closes only after the event is posted, so listeners refresh while the
                        // dialog is still up.
                        dismiss();
                    } else {
                        ToastMaker.showShortToast(userLoginBean.getResult());
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String error) {
                ToastMaker.showShortToast("登录失败");
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {

            }
        });


    }


}
