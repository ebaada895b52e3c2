/*
 * Starts an in-app payment through either the WeChat SDK or the Alipay SDK for the activity passed
 * to getInstance. getInstance keeps one shared instance but replaces the stored context and
 * activity on every call. It must therefore run before payWX or payAli, and the context must be an
 * Activity or the cast throws ClassCastException. payWX sends a signed request built from a
 * WXResult. payAli runs the blocking Alipay call on a new thread and hands the result map to
 * mHandler, which turns the status into an EventBus MessageEvent.
 */
package com.xm.kq_puzzle.utlis;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.hx.lib_common.bean.MessageEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xm.kq_puzzle.bean.PayResult;
import com.xm.kq_puzzle.bean.WXResult;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class PayUtils {
    private static String TAG = PayUtils.class.getSimpleName();
    private static Context mContext;

    private static Activity mActivity;

    static final int SDK_PAY_FLAG = 1001;

    private static final int SDK_AUTH_FLAG = 2;

    private PayUtils() {
    }

    private static PayUtils instance = null;

    public static PayUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (PayUtils.class) {
                if (instance == null) {
                    instance = new PayUtils();
                }
            }
        }
        mContext = context;
        mActivity = (Activity) context;
        return instance;
    }

    // 微信支付请求接口
    public void payWX(String orderNo, WXResult wxResult) {
        toWXPay(orderNo, wxResult);
    }

    // 支付宝支付请求接口
    public void payAli(String orderNo, String orderInfo) {
        toAliPay(orderNo, orderInfo);
    }

    // 微信支付实现方法
    private void toWXPay(String ORDER_ID, WXResult wxResult) {
        String appId = wxResult.getAppid();
        String partnerId = wxResult.getPartnerid();
        String nonceStr = wxResult.getNoncestr();
        String prepayid = wxResult.getPrepayid();
        String timeStamp = wxResult.getTimestamp();
        String sign = wxResult.getSign();

        // Every request field except packageValue is copied unchanged from wxResult. packageValue
        // is the fixed string the WeChat SDK uses for app payments. sendReq hands off the request,
        // and no payment result is read back in this method.
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayid;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, appId);
        api.sendReq(req);
    }

    // 支付宝支付实现方法
    private void toAliPay(String ORDER_ID, final String orderInfo) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result map goes back through mHandler instead of being read here, so the
                // EventBus post runs on the handler's thread rather than on this worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * 支付宝异步回调
     **/
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Log.i("支付宝支付", "aDouble==》6666666666666666666");
            switch (msg.what) {
                // Status 9000 posts event 107, while 6001 and every other status post 108.
                // Subscribers can therefore tell success apart from non-success, but not a cancel
                // from any other failure.
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new MessageEvent(107, ""));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        EventBus.getDefault().post(new MessageEvent(108, ""));
                    } else {
                        // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        EventBus.getDefault().post(new MessageEvent(108, ""));
                    }

                    break;
                }
                default:
                    break;
            }
        }

    };

}
