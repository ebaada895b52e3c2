/*
 * Collects feedback text, a phone number and an email, checks them, and posts them to the feedback
 * endpoint. A TextWatcher on the text box keeps a counter label in "length/maxLength" form and
 * shows a one-time toast when the trimmed text reaches maxLength. On submit, onClick copies the
 * three trimmed inputs into fields and condition validates them. feedback sends them only when
 * every check passes, and a non-null server reply closes the screen.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.databinding.ActivityFeedbackBinding;

import java.util.HashMap;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFeedbackBinding feedbackBinding;
    /**
     * Limit shown in the counter label and named in the limit toast; the watcher only reports it
     * and does not cut the text.
     */
    private int maxLength = 99;
    /**
     * Set when the trimmed text is one short of maxLength, so the limit toast fires once per
     * approach rather than on each change at full length.
     */
    private boolean islMaxCount;
    private String content;
    private String phoneNumber;
    private String mailbox;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, FeedbackActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        feedbackBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        return feedbackBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        feedbackBinding.imgBack.setOnClickListener(this);
        feedbackBinding.submit.setOnClickListener(this);
        //输入框数字提示
        feedbackBinding.idEditorDetail.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Example with maxLength 99: typing the 98th character sets islMaxCount, the 99th
            // shows the toast and clears the flag, and the toast can show again only after the
            // text drops back to 98 characters.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() == maxLength - 1) {
                    islMaxCount = true;
                }
                if (s.toString().trim().length() == maxLength) {
                    if (islMaxCount) {
                        ToastMaker.showShortToast("您最多能输入" + maxLength + "个字");
                        islMaxCount = false;
                    }
                }
            }

            public void afterTextChanged(Editable s) {
                setTextCount();
            }
        });
    }

    /**
     * While the counter label is still blank it becomes "0/99"; after that it shows the editor's
     * untrimmed length, so 12 typed characters give "12/99".
     */
    private void setTextCount() {
        String content = feedbackBinding.idEditorDetailFontCount.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            feedbackBinding.idEditorDetailFontCount.setText("0/" + maxLength);
        } else {
            feedbackBinding.idEditorDetailFontCount.setText((feedbackBinding.idEditorDetail.getText().toString().length()) + "/" + maxLength);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                // Inputs are trimmed before validation, so text made only of spaces counts as
                // empty.
                content = feedbackBinding.idEditorDetail.getText().toString().trim();
                phoneNumber = feedbackBinding.mobileEt.getText().toString().trim();
                mailbox = feedbackBinding.mailboxEt.getText().toString().trim();
                if (!condition()) {
                    feedback();
                }
                break;
        }
    }

    private void feedback() {
        // Keys are the form field names the endpoint receives; values are the trimmed strings
        // captured in onClick.
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("telephone", phoneNumber);
        paraMap.put("description", content);
        paraMap.put("email", mailbox);
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERT_FEEDBACK, paraMap, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccess(String resultJson) {
                // A null reply leaves the screen open with no message; any other reply shows a
                // success toast and finishes.
                if (resultJson == null) return;
                ToastMaker.showShortToast("反馈成功");
                finish();
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * Returns true when the input is invalid, so the caller submits only on false. Checks run in
     * order (content present, phone matching RegexUtils.isMobileSimple, email present), and only
     * the first failure is toasted. The email is only checked for being non-empty.
     */
    private boolean condition() {
        if (TextUtils.isEmpty(content)) {
            ToastMaker.showShortToast("请输入反馈内容");
            return true;
        }

        if (!RegexUtils.isMobileSimple(phoneNumber)) {
            ToastMaker.showShortToast("手机号格式错误");
            return true;
        }

        if (TextUtils.isEmpty(mailbox)) {
            ToastMaker.showShortToast("请输入邮箱地址");
            return true;
        }

        return false;
    }
}
