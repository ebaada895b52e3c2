/*
 * Lets the user edit nickname, signature and avatar. The cached nickname and signature are shown
 * only as hints, so a blank field means "keep the stored value". Saving posts the merged pair, and
 * on success it is cached and a MODIFY_SIGNATURE event is posted for subscribers. Tapping the
 * avatar opens an image selector whose result returns through onActivityResult under REQUEST_CODE.
 * The chosen path is then uploaded, and on success the returned image address is cached and the
 * same event is posted.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.databinding.ActivityPersonalDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalDataActivity extends BaseActivity implements View.OnClickListener{

    private ActivityPersonalDataBinding personalDataBinding;
    /**
     * Given to the image selector so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE = 100;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, PersonalDataActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        personalDataBinding = ActivityPersonalDataBinding.inflate(getLayoutInflater());
        return personalDataBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        personalDataBinding.baseTitle.tvTitle.setText("个人资料");
        personalDataBinding.baseTitle.tvSave.setVisibility(View.VISIBLE);
        personalDataBinding.baseTitle.tvSave.setText("保存");

        personalDataBinding.baseTitle.imgBack.setOnClickListener(this);
        personalDataBinding.baseTitle.tvSave.setOnClickListener(this);
        personalDataBinding.headPortrait.setOnClickListener(this);
        GlideUtil.loadImage(this,MMKVUtils.getString("head_portraits",""),personalDataBinding.headPortrait);
        // Cached values go in as hints, not text, so an untouched field reads as empty on save.
        // The default texts appear only when nothing is cached.
        String name = MMKVUtils.getString("user_name", "请填写昵称");
        personalDataBinding.etName.setHint(name);

        String signature = MMKVUtils.getString("user_signature", "写一句有意思的签名哦");
        personalDataBinding.etSignature.setHint(signature);

        int banner = MMKVUtils.getInt("banner", 0);
        if (banner==1) {
            loadAdvertisement();
        }
    }
    private void loadAdvertisement() {
        // Requests a 600 by 260 banner into expressContainer. Both callbacks are empty, so a
        // failed load shows nothing.
        CSJAdvHelper.loadCSJBannerAdv(this,"YOUR_CSJ_BANNER_CODE_ID",600,260, personalDataBinding.expressContainer, new OnSuccessListener() {
            @Override
            public void onComplete(int code, int width, boolean dataType) {

            }
            @Override
            public void onFail(int error) {

            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_portrait://头像
                ImageSelector();
                break;
            case R.id.img_back://返回
                finish();
                break;
            case R.id.tv_save: //保存
                // Each field falls back to its cached value when it is empty after trimming. For
                // example, a new nickname with a blank signature sends the new nickname and the
                // stored signature. With both blank, the cached pair is sent again.
                String name = personalDataBinding.etName.getText().toString().trim();
                String signature = personalDataBinding.etSignature.getText().toString().trim();

                String user_name = MMKVUtils.getString("user_name", "");
                String user_signature = MMKVUtils.getString("user_signature", "");

                if (!TextUtils.isEmpty(name)){
                    if (!TextUtils.isEmpty(signature)){
                        updateUserContent(name,signature);
                    }else {
                        updateUserContent(name,user_signature);
                    }
                }else {
                    if (!TextUtils.isEmpty(signature)){
                        updateUserContent(user_name,signature);
                    }else {
                        updateUserContent(user_name,user_signature);
                    }
                }


                break;
        }
    }

    /**
     * Posts nickname, signature and cached user id. Only a reply code of 1 makes the pair the new
     * cached values, so a failed save leaves the stored hints as they were.
     */
    private void updateUserContent(String name, String signature) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", name);
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        map.put("userTxt", signature);
        RxhttpUtil.getInstance().postFrom(HttpApi.UPDATE_USER_CONTENT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String data) {
                dismissPb();
                if (data == null) return;
                try {
                    // The reply is read as raw JSON. A missing code key throws JSONException,
                    // which is only logged.
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        MMKVUtils.put("user_name", name);
                        MMKVUtils.put("user_signature", signature);
                        ToastMaker.showShortToast("修改成功");
                        EventBus.getDefault().post(new MessageEvent(EventConstant.MODIFY_SIGNATURE, ""));
                    } else {
                        ToastMaker.showShortToast("修改失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {

            }

            // An error only closes the progress bar and shows no message.
            @Override
            public void onError(String error) {
                dismissPb();
            }
        });
    }

    /**
     * Single selection with camera and preview enabled. The chosen path comes back in
     * onActivityResult under REQUEST_CODE.
     */
    private void ImageSelector() {
        boolean isCamera = true;
        ImageSelector.builder()
                .useCamera(isCamera) //设置是否使用拍照
                .setSingle(true)  //设置是否单选
                .canPreview(true) //是否点击放大图片查看
                .start(PersonalDataActivity.this, REQUEST_CODE); //自定义requestCode
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with this request code and non-null data is handled, whatever the resultCode.
        // The first entry of select_result is used, and an empty path asks the user to pick again.
        if (requestCode == REQUEST_CODE && data != null) {
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("select_result");
            String path = mSelectPath.get(0);
            if (TextUtils.isEmpty(path)) {
                ToastMaker.showShortToast("请重新选择图片");
                return;
            }
            updateUserImg(path);
        }
    }

    /**
     * Uploads the file under the upload_file form field. The progress bar is shown here rather
     * than in onFileStart, and is closed on success or error.
     */
    private void updateUserImg(String path) {
        showPb();
        RxhttpUtil.getInstance().uploadFile(HttpApi.UPDATE_USER_IMG, "upload_file", path, this, new RxhttpUtil.RxHttpFile() {
            @Override
            public void onFileStart() {

            }

            @Override
            public void onProgress(int progress, long currentLength, long totalLength) {

            }

            @Override
            public void onSuccess(String data) {
                dismissPb();
                if (data == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code == 1) {
                        // Only a non-empty userImg updates the cache, redraws the avatar and
                        // notifies, so a code-1 reply without it changes nothing. The view is
                        // drawn from the local path just picked, while the cache keeps the
                        // server's address.
                        String userImg = jsonObject.getString("userImg");
                        if (!TextUtils.isEmpty(userImg)){
                            MMKVUtils.put("head_portraits",userImg);
                            GlideUtil.loadRoundImage(PersonalDataActivity.this,path, personalDataBinding.headPortrait);
                            EventBus.getDefault().post(new MessageEvent(EventConstant.MODIFY_SIGNATURE, ""));
                            ToastMaker.showShortToast("上传成功");
                        }
                    } else {
                        ToastMaker.showShortToast("上传失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError(String error) {
                dismissPb();
            }
        });
    }

}
