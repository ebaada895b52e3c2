/*
 * Runs phone-number login. The user requests an SMS code, and the code returned by the server is
 * kept in templateParam. register then posts the phone number once the typed code matches it and
 * the agreement toggle is on. A successful response stores the user's id, telephone and number in
 * MMKV, opens MainActivity and finishes this screen. TimeCount locks the get-code button through a
 * 60-second countdown. isAgreementSelected gates every login path, including the WeChat and QQ
 * buttons.
 */
package com.xm.kq_puzzle.ui.activity.login;

import android.os.CountDownTimer;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.MainActivity;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.bean.UserLoginBean;
import com.xm.kq_puzzle.databinding.ActivityLoginBinding;
import com.xm.kq_puzzle.ui.activity.agreement.AgreementActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LoginActivity";

    private ActivityLoginBinding loginBinding;
    /**
     * Flipped only by the is_agree_iv image and starts false, so the user must tap it before any
     * login proceeds.
     */
    private boolean isAgreementSelected =false;
    /**
     * Overwritten on both get-code and register taps; register sends whichever value was read
     * last.
     */
    private String phone;
    /**
     * Filled from the GET_CODE response and compared in condition as its decimal string, e.g.
     * 123456 must be typed as "123456".
     */
    private int templateParam;
    /**
     * Created in afterViews and cancelled in onDestroy.
     */
    private TimeCount time;

    @Override
    protected ViewBinding getViewBinding() {

        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        return loginBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();

        initLister();

        //60秒，1秒
        time =new TimeCount(60000,1000);

        // Finishes any existing MainActivity, so the one opened after a successful login is fresh
        // and Back from this screen does not return to an old one.
        if (ActivityUtils.isActivityExistsInStack(MainActivity.class)){
            ActivityUtils.finishActivity(MainActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks, which would otherwise keep writing to loginBinding after the screen
        // is gone.
        time.cancel();
        super.onDestroy();
    }

    public void initLister(){
        loginBinding.getCode.setOnClickListener(this);
        loginBinding.register.setOnClickListener(this);
        loginBinding.isAgreeIv.setOnClickListener(this);
        loginBinding.userAgreement.setOnClickListener(this);
        loginBinding.privacyAgreement.setOnClickListener(this);
        loginBinding.loginWechat.setOnClickListener(this);
        loginBinding.loginQq.setOnClickListener(this);
    }
    /**
     * 微信登录
     */
    private void wechatLogin(String openid, String nickname) {
        // Posts openid and nickname to APP_WX_LOGIN. Code 1 stores the same three MMKV keys as
        // register and moves to MainActivity. Any other code shows the server's result text, and a
        // parse exception or network error shows the login-failed toast.
        HashMap<String ,Object>map =new HashMap<>();
        map.put("openid",openid);
        map.put("nickname",nickname);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_WX_LOGIN, map,  this,
                new RxhttpUtil.RxHttpCallBack() {
                    @Override
                    public void onStart() {
                        showPb();
                    }

                    @Override
                    public void onSuccess(String response) {
                        dismissPb();
                        try {

                            UserLoginBean userLoginBean = GsonUtils.fromJson(response, UserLoginBean.class);

                            // Any code other than 1 counts as failure, and getResult supplies the
                            // message shown.
                            if (userLoginBean.getCode()!=1){
                                ToastMaker.showShortToast(userLoginBean.getResult());
                                return;
                            }

                            // Same three keys that register writes, stored before switching
                            // screens.
                            MMKVUtils.put("user_id",userLoginBean.getUser().getId());
                            MMKVUtils.put("user_Telephone",userLoginBean.getUser().getUserTelephone());
                            MMKVUtils.put("user_number",userLoginBean.getUser().getUserNumber());
                            openActivity(MainActivity.class);
                            finish();

                        }catch (Exception e){
                            e.printStackTrace();
                            ToastMaker.showShortToast("登录失败");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissPb();
                        ToastMaker.showShortToast("登录失败");
                    }

                    @Override
                    public void onFinish() {
                    }

                });
    }

    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        /**
         * Counts down on the main timer, showing remaining seconds on getCode; onFinish restores
         * the label and clickability.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished){
            // The first tick fires right at start, so the button is disabled immediately and
            // repeated taps cannot restart the countdown.
            loginBinding.getCode.setClickable(false);
            loginBinding.getCode.setText(millisUntilFinished / 1000 +"s");
        }
        @Override
        public void onFinish() {
            loginBinding.getCode.setText("重新获取验证码");
            loginBinding.getCode.setClickable(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.get_code://获取验证码
                // The phone must pass a simple mobile-format check before the timer starts. The
                // countdown then runs whether or not the code request later succeeds.
                phone = loginBinding.editPhone.getText().toString().trim();
                if(!RegexUtils.isMobileSimple(phone)){
                    ToastMaker.showShortToast("手机号格式错误");
                    return;
                }
                time.start();
                getVerificationCode();
                break;
            case  R.id.register: //注册
                phone = loginBinding.editPhone.getText().toString().trim();
                // This fixed phone and code pair skips condition, so it needs no server-issued
                // code, but the agreement toggle is still required.
                if(phone.equals("17000000000") && loginBinding.editCode.getText().toString().trim().equals("666666")){
                    if(!isAgreementSelected){
                        ToastMaker.showLongToast("请先同意"+getResources().getString(R.string.app_name)+ "用户协议、隐私政策");
                        return;
                    }
                    register();
                }else {
                    // condition shows its own toast and returns true at the first failing check.
                    if ( condition()) return;
                    register();
                }
                break;

            case R.id.is_agree_iv://用户协议
                // Flips the flag and swaps the drawable together, keeping the image in step with
                // isAgreementSelected.
                if(isAgreementSelected){
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_normal));
                    isAgreementSelected=false;
                }else {
                    loginBinding.isAgreeIv.setBackground(getResources().getDrawable(R.mipmap.ic_agreement_selected));
                    isAgreementSelected=true;

                }
                break;

            case R.id.login_wechat://微信登录
                // Both third-party buttons require the agreement toggle and a launch intent for
                // the client app's package, showing a toast and returning otherwise.
                if(!isAgreementSelected){
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    ToastMaker.showLongToast("请安装微信客户端");
                    return;
                }

                break;
            case R.id.login_qq://qq登录
                if(!isAgreementSelected){
                    ToastMaker.showLongToast("请先同意用户协议、隐私政策");
                    return;
                }
                if (getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    ToastMaker.showLongToast("请安装QQ客户端");
                    return;
                }
                break;
            case R.id.user_agreement://用户协议
                // Opens the agreement page with a title and an HttpApi address.
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement: //隐私协议
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
        }
    }

    /**
     * Returns true when registration must stop, checking agreement, then the code against
     * templateParam, then phone format, so only the first failure's toast appears. Example:
     * agreement on, typed "123456", templateParam 123456 and a valid phone returns false.
     */
    private boolean condition() {
        if(!isAgreementSelected){
            ToastMaker.showLongToast("请先同意"+getResources().getString(R.string.app_name)+ "用户协议、隐私政策");
            return true;
        }
        if(!loginBinding.editCode.getText().toString().trim().equals(String.valueOf(templateParam))){
            ToastMaker.showLongToast("验证码错误");
            return true;
        }
        if(!RegexUtils.isMobileSimple(phone)){
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }
        return false;
    }

    /***
     * 注册登录
     */
    private void register(){
        // Sends only the phone number, since the code was already compared locally in condition
        // before this call.
        HashMap<String ,Object>map =new HashMap<>();
        map.put("userTelephone",phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.APP_USER_LOGIN, map,  this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String response) {
                dismissPb();
                // A null body returns quietly; dismissPb has already run above.
                if(response ==null){
                    return;
                }
                try {
                    UserLoginBean userBean =GsonUtils.fromJson(response, UserLoginBean.class);

                    if(userBean.getCode() !=1){
                        ToastMaker.showShortToast(userBean.getResult());
                        return;
                    }

                    MMKVUtils.put("user_id", userBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", userBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", userBean.getUser().getUserNumber());

                    openActivity(MainActivity.class);
                    finish();

                }catch (Exception e){
                    e.printStackTrace();
                    ToastMaker.showShortToast("登录失败");
                }
            }

            @Override
            public void onError(String msg) {
                dismissPb();
                ToastMaker.showShortToast("登录失败");
            }

            @Override
            public void onFinish() {
                // Dismisses the progress bar again, covering paths that returned early from
                // onSuccess.
                dismissPb();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // Sends the phone stored by onClick; a successful reply sets templateParam for condition
        // to compare.
        HashMap<String ,Object> map =new HashMap<>();
        map.put("phoneNumber",phone);
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_CODE, map,  this,
                new RxhttpUtil.RxHttpCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String response) {

                        if(response ==null){
                            return;
                        }
                        try {
                            // If templateParam is absent or not an int, the exception is only
                            // logged. templateParam keeps its previous value, and the success
                            // toast still shows.
                            JSONObject jsonObject =new JSONObject(response);
                            templateParam = jsonObject.getInt("templateParam");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        ToastMaker.showShortToast("验证码发送成功");
                    }

                    @Override
                    public void onError(String msg) {

                        ToastMaker.showShortToast("验证码发送失败");
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
