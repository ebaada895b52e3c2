/*
 * Shows a settings list built from AppDataSourse.getSetting and handles each tapped row by its
 * position: it opens another screen, copies a fixed contact value to the clipboard, or asks for
 * confirmation in a dialog. Deleting the account posts the stored user id to the server, and
 * clearData runs only when the reply has code 1. Logging out runs clearData at once. clearData
 * removes the stored profile keys, posts a LOG_OUT_SUCCESS event on the default EventBus and
 * closes this screen. A banner ad is loaded into the layout's container only when the stored
 * "banner" flag equals 1.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.bean.MineBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.MineAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.databinding.ActivitySettingBinding;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the title's back image uses this class's onClick. Row taps go through the adapter's
 * child-click listener instead.
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySettingBinding settingBinding;
    private MineAdapter mAdapter;
    /**
     * Both clipboard rows reuse these two fields. Each tap fetches the service again and replaces
     * the clip, so nothing carries over from one tap to the next.
     */
    private ClipData mClipData;
    private ClipboardManager clipboardManager;

    /**
     * Uses a plain intent with no extras, because the screen needs nothing from its caller.
     */
    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        // The binding is kept in settingBinding so that afterViews and loadAdvertisement can reach
        // the views. This method must therefore run before either of them.
        settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        return settingBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        settingBinding.baseTitle.imgBack.setOnClickListener(this);
        settingBinding.baseTitle.tvTitle.setText("设置");
        // The order of rows in this list must match the positions handled in onChildClick, because
        // clicks are dispatched by index and not by item content.
        List<MineBean> mineBeans = AppDataSourse.getSetting();
        mAdapter = new MineAdapter(R.layout.item_mine, mineBeans);
        settingBinding.mRcy.setLayoutManager(new LinearLayoutManager(this));
        settingBinding.mRcy.setAdapter(mAdapter);
        // The lambda passes on the position and the view, but onChildClick switches on the
        // position alone.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onChildClick(position, view));
        // A missing "banner" key reads as 0, so the ad is skipped unless the flag was stored as 1.
        int banner = MMKVUtils.getInt("banner", 0);
        if (banner==1){
            loadAdvertisement();
        }
    }


    /**
     * Positions 0 to 8 each map to one action, and any other position matches no case and does
     * nothing. Example: tapping the third row (position 2) copies the contact number and shows a
     * toast.
     */
    void onChildClick(int position, View view) {
        switch (position) {
            case 0: // 会员中心
                MemberCenterActivity.startAct(this);
                break;
            case 1: //意见反馈
                FeedbackActivity.startAct(this);
                break;
            case 2: // 客服QQ
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // The first argument is the clip's label and the second is the text actually
                // copied. Setting it replaces whatever the user had copied before.
                mClipData = ClipData.newPlainText("QQ号", "12345678");
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服QQ号成功");
                break;
            case 3: //客服电话
                clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                mClipData = ClipData.newPlainText("客服电话", "10000000000");
                clipboardManager.setPrimaryClip(mClipData);
                ToastMaker.showShortToast("复制客服电话成功");
                break;
            case 4: //邀请好友
                // Uses the top activity from ActivityUtils as the launch context, not this.
                InvitationActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 5: //填写邀请码
                FillInvitationCodeActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case 6: //关于
                AboutActivity.startAct(this);
                break;
            case 7: //注销
                // The right button confirms and the left one cancels, and each button dismisses
                // the dialog itself.
                DialogCustom dialogCustom= new DialogCustom(this)
                        .setTitle("温馨提示")
                        .setMsg("确认注销账号吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                            @Override
                            public void onLeftClick(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onRightClick(Dialog dialog) {
                                // The dialog closes here. The screen closes only if the server
                                // accepts the request and clearData runs.
                                dialog.dismiss();
                                logOut();
                            }
                        });
                dialogCustom.show();
                break;
            case 8: //退出登录
                // Logging out needs no server call, so confirming clears the local data straight
                // away.
                DialogCustom dialog= new DialogCustom(this)
                        .setTitle("温馨提示")
                        .setMsg("确认退出登录吗？")
                        .setActionLister(new DialogCustom.ActionLister() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog) {
                        dialog.dismiss();
                        clearData();
                    }
                });
                dialog.show();
                break;
        }
    }

    /**
     * Sends the stored user id as "userid", or 0 if none is stored. onStart, onError and onFinish
     * are empty, so a network failure leaves the screen open and shows no message.
     */
    private void logOut() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.LOG_OUT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // A null body is ignored. A body without an integer "code" throws JSONException,
                // which is only printed. Any code other than 1 also leaves the account data in
                // place.
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 1) {
                        clearData();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Removes exactly these six stored keys, and every other key stays. The event is posted before
     * finish() closes the screen.
     */
    private void clearData() {
        MMKVUtils.remove("user_id");
        MMKVUtils.remove("user_Telephone");
        MMKVUtils.remove("user_vip");
        MMKVUtils.remove("user_name");
        MMKVUtils.remove("head_portraits");
        MMKVUtils.remove("user_signature");
        EventBus.getDefault().post(new MessageEvent(EventConstant.LOG_OUT_SUCCESS, ""));
        this.finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        }
    }

    /**
     * Loads a 600 by 260 banner into expressContainer. Both callbacks are empty, so a failed load
     * leaves the container unchanged.
     */
    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJBannerAdv(this, "946440547", 600, 260, settingBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int adId, int platShowId, boolean isOwnAd) {


            }

            @Override
            public void onFail(int code) {
            }
        });
    }

}
