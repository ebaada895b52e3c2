/*
 * Lets the user pick up to five gallery images and passes their paths to FreeSpellActivity. It
 * shows an interstitial from beforeViews when the "plugInScreen" flag is 1, and a banner from
 * afterViews when the "banner" flag is 1. The back button finishes the screen. Every other button
 * opens the same picker under REQUEST_CODE, whose "select_result" list onActivityResult forwards.
 */
package com.xm.kq_puzzle.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.utils.MMKVUtils;
import com.hx.lib_common.utils.ToastMaker;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.databinding.ActivitySpellRandomBinding;

import java.util.ArrayList;

public class SpellRandomActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared by the picker launch and the onActivityResult check; both must match.
     */
    private static final int REQUEST_CODE =  100;
    private ActivitySpellRandomBinding spellRandomBinding;

    /**
     * Starts this screen without extras.
     */
    public static void startAct(Activity mContext){
        mContext.startActivity(new Intent(mContext,SpellRandomActivity.class));
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // The interstitial here is gated only by its own flag being 1, independent of the banner
        // flag checked in afterViews.
        int isOpenCP = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(isOpenCP);
        if(isOpenCP == 1){
            //插屏广告
            CSJAdvHelper.loadCSJCPAdv(this, "946440403",  0,  new OnSuccessListener() {
                @Override
                public void onComplete(int adCount, int errorCode, boolean isLoad) {

                }
                @Override
                public void onFail(int adId) {

                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        spellRandomBinding = ActivitySpellRandomBinding.inflate(getLayoutInflater());
        // Stored in the field because afterViews and loadAdvertisement reach the views through it.
        return spellRandomBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        spellRandomBinding.imgBack.setOnClickListener(this);
        spellRandomBinding.pct.setOnClickListener(this);
        spellRandomBinding.qcpt.setOnClickListener(this);
        spellRandomBinding.pQq.setOnClickListener(this);
        spellRandomBinding.pWechat.setOnClickListener(this);
        spellRandomBinding.pzm.setOnClickListener(this);

        // A missing key reads as 0, so the banner loads only when the key was saved as 1.
        int isOpenBanner = MMKVUtils.getInt("banner",0);
        if(isOpenBanner == 1){
            loadAdvertisement();
        }
    }

    /**
     * Places a 600 by 150 banner in expressContainer; both listener callbacks are empty, so load
     * results are ignored.
     */
    private void loadAdvertisement() {
        int width = 600;
        int height = 150;
        //Banner广告
        CSJAdvHelper.loadCSJBannerAdv(this,"946440675",width,height,spellRandomBinding.expressContainer,new OnSuccessListener(){
            @Override
            public void onComplete(int adCount, int errorCode, boolean isLoad) {

            }

            @Override
            public void onFail(int adId) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Every picker button falls through to one call, so the tapped button does not affect the
        // selection.
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.pct:
            case R.id.qcpt:
            case R.id.pzm:
            case R.id.p_wechat:
            case R.id.p_qq:
                ImageSelector();
                break;
        }
    }
    /**
     * 图片选择器
     */
    private void ImageSelector() {
        // Allows up to five images, one more than the long-image screen; selection returns via
        // onActivityResult.
        ImageSelector.builder()
                .useCamera(false)  //是否显示相机
                .setSingle(false)  //设置是否单选
                .setMaxSelectCount(5) // 图片的最大选择数量
                .canPreview(true) //是否可以预览图片
                .start(this, REQUEST_CODE); // 打开相册
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null Intent are checked before reading the result.
        if(requestCode == REQUEST_CODE){
            if(data!=null){
                ArrayList<String> mPathList = data.getStringArrayListExtra("select_result");
                // Only the first path is tested. An empty first entry shows a retry toast;
                // otherwise the full list is sent to FreeSpellActivity.
                if (TextUtils.isEmpty(mPathList.get(0))){
                    ToastMaker.showShortToast("请重新选择图片");
                }else {
                    LogUtils.e(mPathList);
                    FreeSpellActivity.startAct(this,mPathList);
                    LogUtils.e(mPathList.size());
                }
            }
        }
    }
}
