/*
 * Shows one wallpaper preview, whose URL and id arrive as intent extras, and lets the user save it
 * to the device, toggle it as a favourite, or open the member screen. On creation it loads the
 * preview with Glide, asks the server whether the image is already collected, and requests any
 * listed permissions that are not yet granted. A refusal sets isNeedCheck to false, which blocks
 * both download paths. onResume (when user_id is positive) and the UPDATE_PERSONAL_CENTER event
 * fetch the profile to choose between the unlock layout and the download layout. Downloads use
 * RxhttpUtil with this activity as the RxHttpFile callback, so onFileStart, onError, onSuccess and
 * onFinish here drive the progress indicator, the toasts and the media scan.
 */
package com.xm.kq_puzzle.ui.activity.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.FileConstant;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.bean.UserLoginBean;
import com.xm.kq_puzzle.databinding.ActivityDownloadWallpaperBinding;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.ui.activity.my.MemberCenterActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadWallpaperActivity extends BaseActivity implements View.OnClickListener, RxhttpUtil.RxHttpFile {
    /**
     * These extra keys are shared by startActivity, which writes them, and beforeViews, which
     * reads them back.
     */
    private static final String PREVIEW_URL = "preview_url";
    private static final String IMG_ID = "img_id";
    private ActivityDownloadWallpaperBinding wallpaperBinding;
    private String previewUrl;
    private String imgId;
    /**
     * The cached login id, where 0 means no stored login. It is set only in onResume and on
     * UPDATE_PERSONAL_CENTER.
     */
    private int user_id;
    /**
     * Tracks the collect icon. checkCollection sets it from the server, and insertemoContent flips
     * it after each successful toggle.
     */
    private boolean isCollection = false;
    /**
     * 需要进行检测的权限数组
     */
    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };
    /*
     * 权限被拒绝后置为false，此时不允许下载
     */
    private boolean isNeedCheck = true;
    /**
     * Only results for requests made with this code can change isNeedCheck in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSON_REQUESTCODE = 0;


    /**
     * The url becomes both the Glide source and the download address. The id identifies the image
     * in the collect requests.
     */
    public static void startActivity(Activity activity, String url, String id) {
        Intent intent = new Intent(activity, DownloadWallpaperActivity.class);
        intent.putExtra(PREVIEW_URL, url);
        intent.putExtra(IMG_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // Read before the views exist so that afterViews can load the preview and query the
        // collect state.
        previewUrl = getIntent().getStringExtra(PREVIEW_URL);
        imgId = getIntent().getStringExtra(IMG_ID);
    }

    @Override
    protected ViewBinding getViewBinding() {
        wallpaperBinding = ActivityDownloadWallpaperBinding.inflate(getLayoutInflater());
        return wallpaperBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        wallpaperBinding.imgBack.setOnClickListener(this);
        wallpaperBinding.icCollect.setOnClickListener(this);
        wallpaperBinding.play.setOnClickListener(this);
        wallpaperBinding.pay.setOnClickListener(this);
        wallpaperBinding.download.setOnClickListener(this);
        LogUtils.e(previewUrl);
        // fitCenter scales the whole image to fit inside the preview view.
        Glide.with(this).load(previewUrl).fitCenter().into(wallpaperBinding.imgPreview);
        checkCollection(); // the icon shows the stored collect state (openers require a login)
        checkPermissions(needPermissions);
    }


    /**
     * 权限检测方法 *每次启动该Activity都检测权限
     */
    private void checkPermissions(String... permissions) {
        // An empty list means there is nothing to ask for, so no dialog appears and isNeedCheck
        // keeps its default of true.
        List<String> needRequestPermissonList = findDeniedPermissions(permissions);
        if (null != needRequestPermissonList && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(this, needRequestPermissonList.toArray(new String[needRequestPermissonList.size()]), PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is requested again when it is not granted, or when the system reports
            // that a rationale should be shown.
            if (ContextCompat.checkSelfPermission(this,
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.shouldShowRequestPermissionRationale(this,
                    perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        // A single non-granted entry, even for the phone-state permission, disables downloads for
        // the life of this activity, because nothing sets isNeedCheck back to true. An empty
        // grantResults counts as granted, since verifyPermissions then returns true.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                isNeedCheck = false;
            }
        }
    }

    /**
     * 确认所有的权限是否都已经授权过了
     */
    @Override
    public boolean verifyPermissions(int[] grantResults) {
        // Returns false at the first result that is not granted. Example: {GRANTED, DENIED} gives
        // false, while an empty array gives true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Sends imgid and userid (0 when logged out). Codes 1 and 2 set the icon and isCollection. Any
     * other code, an error or an unparsable reply leaves isCollection false and the icon as the
     * layout defines it.
     */
    private void checkCollection() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgid", imgId);
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.CHECK_COLLECTION, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 1: //1收藏,2未收藏
                            wallpaperBinding.icCollect.setBackgroundResource(R.mipmap.ic_confirm_collection);
                            isCollection = true;
                            break;
                        case 2: //1收藏,2未收藏
                            wallpaperBinding.icCollect.setBackgroundResource(R.mipmap.ic_not_collect);
                            isCollection = false;
                            break;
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Saves into the folder from FileConstant.getImageFilePath, and the result comes back
            // through the RxHttpFile methods below.
            case R.id.download: // 下载
                if (!isNeedCheck) {
                    ToastMaker.showShortToast("请同意存储权限");
                    return;
                }
                RxhttpUtil.getInstance().downloadFile(previewUrl, FileConstant.getImageFilePath(this), this, this);
                break;
            case R.id.ic_collect: // 收藏
                // Sends a toggle request. The server reply decides only whether it succeeded, not
                // what the new state is.
                insertemoContent();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.pay: // 支付
                // user_id is refreshed in onResume and on UPDATE_PERSONAL_CENTER. A value of 0 means
                // no stored login.
                if (user_id == 0) {
                    LoginDialogActivity.startAct(DownloadWallpaperActivity.this);
                    return;
                }
                MemberCenterActivity.startAct(DownloadWallpaperActivity.this);
                break;
            case R.id.play: // 播放广告
                if (!isNeedCheck) {
                    ToastMaker.showShortToast("请同意存储权限");
                    return;
                }
                //判断是否开启激励视频广告
                int motivationalvideo = MMKVUtils.getInt("motivationalvideo", 0);
                if (motivationalvideo != 1) {
                    RxhttpUtil.getInstance().downloadFile(previewUrl, FileConstant.getImageFilePath(this), this, this);
                    return;
                }
                CSJAdvHelper.loadCSJVideo(this, "946440526", 0, new OnSuccessListener() {
                    @Override
                    public void onComplete(int adId, int platShowId, boolean isOwnAd) {
                        RxhttpUtil.getInstance().downloadFile(previewUrl, FileConstant.getImageFilePath(DownloadWallpaperActivity.this), DownloadWallpaperActivity.this, DownloadWallpaperActivity.this);
                    }

                    @Override
                    public void onFail(int code) {

                        // When the ad fails, the download-failure toast appears and no file is
                        // fetched.
                        ToastMaker.showShortToast("下载失败");
                    }
                });
                break;
        }
    }

    /**
     * The same request is used both to add and to remove a favourite, so the current state is
     * never sent. Only imgid and userid are sent.
     */
    private void insertemoContent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgid", imgId);
        map.put("userid", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.INSERTEMO_CONTENT, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    switch (code) {
                        case 1: // 成功
                            // The icon is flipped from local state, not from the server reply. It
                            // starts from the stored state that checkCollection reads on open.
                            if (isCollection) {
                                isCollection = false;
                                wallpaperBinding.icCollect.setBackgroundResource(R.mipmap.ic_not_collect);
                            } else {
                                isCollection = true;
                                wallpaperBinding.icCollect.setBackgroundResource(R.mipmap.ic_confirm_collection);
                            }
                            //收藏/取消收藏后发送通知
                            EventBus.getDefault().post(new MessageEvent(EventConstant.UPDATE_YOUR_FAVORITES, ""));
                            break;
                        // Every code other than 1 shows the same failure toast, as network errors
                        // do.
                        default: //失败
                            ToastMaker.showShortToast("收藏失败");
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                ToastMaker.showShortToast("收藏失败");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onFileStart() {
        showPb();
    }

    @Override
    public void onProgress(int progress, long downloadedBytes, long totalBytes) {

    }

    @Override
    public void onError(String errorMsg) {
        ToastMaker.showShortToast("下载失败");
    }

    @Override
    public void onSuccess(String result) {

        // result is taken as the saved file's path. The scan-file broadcast asks the media scanner
        // to index that file, and then the screen closes.
        Uri uri = Uri.fromFile(new File(result));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        sendBroadcast(intent);
        ToastMaker.showShortToast("下载成功,请到图库查看");
        this.finish();
    }


    @Override
    public void onFinish() {
        dismissPb();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereads the id each time the screen returns to the front, so a login done while it was
        // hidden is picked up here.
        user_id = MMKVUtils.getInt("user_id", 0);
        if (user_id > 0) {
            //获取会员状态
            initGetInfo();
        }
    }

    /**
     * Fetches the user by stored id and writes the id, telephone and number back to storage, but
     * not the vip flag. It then picks the layout: vip 1 shows downloadLayout, otherwise
     * motivationalvideo 1 shows unlockLayout and any other value shows downloadLayout. Example:
     * vip 0 with motivationalvideo 1 hides the download layout and shows the unlock layout.
     */
    private void initGetInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", MMKVUtils.getInt("user_id", 0));
        RxhttpUtil.getInstance().postFrom(HttpApi.GET_APPUSER, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String result) {
                if (result == null) return;
                try {
                    //解析JSON
                    UserLoginBean userLoginBean = GsonUtils.fromJson(result, UserLoginBean.class);
                    // A code other than 1 leaves storage and the layouts untouched. A parse
                    // failure, or a reply with no user object, throws and is caught below.
                    if (userLoginBean.getCode() != 1) return;
                    MMKVUtils.put("user_id", userLoginBean.getUser().getId());
                    MMKVUtils.put("user_Telephone", userLoginBean.getUser().getUserTelephone());
                    MMKVUtils.put("user_number", userLoginBean.getUser().getUserNumber());
                    int vip = userLoginBean.getUser().getVip();
                    if (vip == 1) {
                        wallpaperBinding.unlockLayout.setVisibility(View.GONE);
                        wallpaperBinding.downloadLayout.setVisibility(View.VISIBLE);
                    } else {
                        int motivationalvideo = MMKVUtils.getInt("motivationalvideo", 0);
                        if (motivationalvideo == 1) {
                            wallpaperBinding.unlockLayout.setVisibility(View.VISIBLE);
                            wallpaperBinding.downloadLayout.setVisibility(View.GONE);
                        } else {
                            wallpaperBinding.unlockLayout.setVisibility(View.GONE);
                            wallpaperBinding.downloadLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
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

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        int code = event.getCode();
        switch (code) {
            case EventConstant.UPDATE_PERSONAL_CENTER: //更新登录信息
                // Fetches again without the user_id > 0 check used in onResume, so the request
                // goes out even when no login is stored (id 0).
                user_id = MMKVUtils.getInt("user_id", 0);
                initGetInfo();
                break;
        }
    }
}
