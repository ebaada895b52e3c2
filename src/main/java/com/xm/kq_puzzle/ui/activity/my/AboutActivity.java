/*
 * Shows an about screen with the app name, version and current cache size, and routes taps on its
 * rows. getViewBinding inflates the layout and keeps the binding that afterViews and onClick later
 * read, so it must run before either of them. The agreement rows open AgreementActivity with a
 * title and an HttpApi address. The cache row asks for confirmation, then clears the cache and
 * reads its size back into the same label.
 */
package com.xm.kq_puzzle.ui.activity.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.DialogCustom;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.CleanDataUtils;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.databinding.ActivityAboutBinding;
import com.xm.kq_puzzle.ui.activity.agreement.AgreementActivity;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAboutBinding aboutBinding;

    /**
     * Launches the screen from any caller activity with a plain explicit intent and no extras.
     */
    public static void startAct(Activity act) {
        act.startActivity(new Intent(act, AboutActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        // aboutBinding is assigned only here, and every later view access goes through it.
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        initLister();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.tvVersion.setText("版本号：" + VersionsUtils.getVersionName(this));
        aboutBinding.appName.setText(R.string.app_name);
        // Reading the cache size can throw; if it does, the label keeps its layout text and the
        // error is only logged.
        try {
            String totalCacheSize = CleanDataUtils.getTotalCacheSize(this);
            aboutBinding.cacheTv.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLister() {
        aboutBinding.title.imgBack.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
        aboutBinding.checkForUpdates.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are told apart by view id, so a registered view whose id has no case here does
        // nothing when tapped.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            case R.id.clear_cache_rl:
                new DialogCustom(this).setMsg("确认清理吗？").setActionLister(new DialogCustom.ActionLister() {
                    @Override
                    public void onLeftClick(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick(Dialog dialog) {
                        // After clearing, the size is read again rather than set to zero, so the
                        // label shows whatever the cache holds afterwards; an exception from
                        // either call is logged and the label is left as it was.
                        try {
                            CleanDataUtils.clearAllCache(AboutActivity.this);
                            String totalCacheSize = CleanDataUtils.getTotalCacheSize(AboutActivity.this);
                            aboutBinding.cacheTv.setText(totalCacheSize);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).show();


                break;
        }
    }


}
