/*
 * Lets the user enter another user's invitation code and submit it along with their own stored
 * user id. onClick trims the input into myInvCode, then upUserCodeNumber posts both values and
 * turns the numeric "code" in the JSON reply into a toast. Only the success code closes the
 * screen.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.databinding.ActivityFillInvitationCodeBinding;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FillInvitationCodeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityFillInvitationCodeBinding codeBinding;
    /**
     * Written on each submit tap and read by upUserCodeNumber, which relies on onClick filling it
     * first.
     */
    private String myInvCode;

    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, FillInvitationCodeActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        codeBinding = ActivityFillInvitationCodeBinding.inflate(getLayoutInflater());
        return codeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        codeBinding.baseTitle.tvTitle.setText("填写邀请码");
        codeBinding.baseTitle.imgBack.setOnClickListener(this);
        codeBinding.submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.submit:
                // An empty code is sent as is; no local check runs before the request.
                myInvCode = codeBinding.codeEt.getText().toString().trim();
                upUserCodeNumber();
                break;
        }
    }

    private void upUserCodeNumber() {
        HashMap<String, Object> paraMap = new HashMap<>();
        paraMap.put("myInvCode", myInvCode);
        // The user id is read from MMKV under "user_id"; if it was never stored, 0 is sent.
        paraMap.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.UP_USER_CODE_NUMBER, paraMap, this, new RxhttpUtil.RxHttpCallBack() {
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
                    JSONObject jsonObject = new JSONObject(resultJson);
                    // Codes map as: 0 the code does not exist, 1 accepted and the screen closes, 2
                    // it is the user's own code, 3 a code was already filled in; any other value
                    // shows nothing.
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 0:
                            ToastMaker.showShortToast("邀请码不存在");
                            break;
                        case 1:
                            ToastMaker.showShortToast("填写成功");
                            finish();
                            break;
                        case 2:
                            ToastMaker.showShortToast("不能填写自己的邀请码");
                            break;
                        case 3:
                            ToastMaker.showShortToast("你已填写过邀请码");
                            break;
                    }

                } catch (JSONException e) {
                    // A reply without an integer "code" field ends up here and is only logged.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {

            }
        });
    }


}
