/*
 * Full-screen modal dialog that shows an agreement summary with tappable links to the user
 * agreement and the privacy policy, and reports the user's choice through two callbacks. The
 * constructor inflates the layout, binds the views, builds the link text and then stretches the
 * window. Cancel and agree each dismiss the dialog before calling their listener, so both
 * listeners must be set before the dialog is shown.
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.config.HttpApi;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.ui.activity.agreement.AgreementActivity;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    private TextView termsService, tvCacel, tvSure;
    private OnCancelListener mOnCancelListener;
    private OnConfirmListener mOnConfirmListener;

    /**
     * All setup happens here, so the dialog is ready for show() as soon as it is constructed.
     */
    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.SystemDialog);
        setContentView(R.layout.privacy_policy_dialog);
        initView();
        changeDialogStyle();
    }

    private void initView() {
        termsService = findViewById(R.id.terms_service);
        tvCacel = findViewById(R.id.tv_cacel);
        tvSure = findViewById(R.id.tv_sure);
        tvCacel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        setAgreement();
    }

    private void changeDialogStyle() {
        Window window = getWindow();
        if (window != null) {
            //处理宽和高的最大值
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // MATCH_PARENT in both directions with centred gravity makes the dialog window
                // cover the whole screen.
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cacel:
                // Dismissing first means the dialog is already closed when the callback runs; the
                // listener is called with no null check.
                dismiss();
                mOnCancelListener.cancel();
                break;
            case R.id.tv_sure:
                dismiss();
                mOnConfirmListener.confirm();
                break;
        }
    }

    private void setAgreement() {
        String str = "您可阅读《用户协议》和《隐私政策》了解详细信息，如您同意，请点击“同意”开始接收我们的服务。";
        SpannableString spanStr = new SpannableString(str);
        // Ranges count characters in str: 0–3 are 您可阅读, 4..10 covers 《用户协议》 including its
        // brackets, 10 is 和, and 11..17 covers 《隐私政策》. Editing the sentence means recomputing
        // these indices.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 用户协议
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "用户协议",  HttpApi.USER_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Unlike the login screen, the link colour here comes from the dialog's own
                // context rather than the top activity.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);

            }
        }, 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 隐私协议
                AgreementActivity.startAct(ActivityUtils.getTopActivity(), "隐私协议",  HttpApi.PRIVACY_AGREEMENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.theme_color));
                ds.setUnderlineText(false);
            }
        }, 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 4, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.theme_color)), 11, 17, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        termsService.setText(spanStr);
        // SpannableString对象设置给TextView
        // 设置TextView可点击
        termsService.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Replaces any earlier listener; only one of each kind is kept.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        mOnCancelListener = onCancelListener;
    }

    public interface OnCancelListener {
        void cancel();
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        mOnConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void confirm();
    }
}
