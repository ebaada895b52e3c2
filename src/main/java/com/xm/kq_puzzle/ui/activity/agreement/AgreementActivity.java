/*
 * Shows a titled web page. startAct puts a title and a URL into the launching Intent as extras,
 * and beforeViews reads them into fields. getViewBinding inflates the layout, and afterViews
 * writes the title into the header, loads the URL into the WebView and makes the back icon finish
 * the screen. afterViews uses the fields and the binding set by the two earlier hooks.
 */
package com.xm.kq_puzzle.ui.activity.agreement;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.kq_puzzle.databinding.ActivityAgreementBinding;

public class AgreementActivity extends BaseActivity {
    private String title, url;
    private ActivityAgreementBinding agreementBinding;

    /**
     * The extra keys "title" and "url" must match the keys beforeViews reads. A missing extra
     * reads back as null.
     */
    public static void startAct(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        activity.startActivity(intent);
    }
    @Override
    protected void beforeViews() {
        super.beforeViews();
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BaseActivity.BG_BLACK);
        return agreementBinding = ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        agreementBinding.baseTitle.tvTitle.setText(title);
        agreementBinding.mWebView.loadUrl(url);

        agreementBinding.baseTitle.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
