/*
 * Lists wallpaper categories fetched from HttpApi.getVerticalTypeUrl in a pull-to-refresh list,
 * and opens WallpaperListActivity with the id and name of a tapped category. afterViews sets up
 * the adapter and refresh header and then calls autoRefresh, which triggers onRefresh and the
 * first load. Every later pull reloads the whole list, and load-more is turned off, so a single
 * request supplies all categories. When the stored plugInScreen flag is 1,
 * CSJAdvHelper.loadCSJCPAdv is requested before the views are built.
 */
package com.xm.kq_puzzle.ui.activity.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xm.kq_puzzle.adpater.VerticalTypeAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.bean.VerticalTypeEntity;
import com.xm.kq_puzzle.databinding.ActivityVerticalTypeBinding;

import java.util.List;

public class WallpaperActivity extends BaseActivity implements OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityVerticalTypeBinding verticalTypeBinding;
    private VerticalTypeAdapter mAdapter;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, WallpaperActivity.class));
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // A missing key reads as 0, so the ad loads only when the flag is stored as 1.
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        if (plugInScreen == 1) {
            loadAdvertisement();
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        verticalTypeBinding = ActivityVerticalTypeBinding.inflate(getLayoutInflater());
        return verticalTypeBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        verticalTypeBinding.title.tvTitle.setText("壁纸");
        mAdapter = new VerticalTypeAdapter();
        // Rows fade in with an alpha animation as they appear.
        mAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        verticalTypeBinding.recyclerView.setAdapter(mAdapter);
        // Tapped child views of a row are handled by onItemChildClick in this class.
        mAdapter.setOnItemChildClickListener(this);
        initLister();
        initRefresh();
    }

    private void loadAdvertisement() {
        CSJAdvHelper.loadCSJCPAdv(this, "946440403", 0, new OnSuccessListener() {
            @Override
            public void onComplete(int adId, int platShowId, boolean isOwnAd) {

            }

            @Override
            public void onFail(int code) {
            }
        });
    }

    private void initLister() {
        verticalTypeBinding.title.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        verticalTypeBinding.refreshLayout.setRefreshHeader(new MaterialHeader(this));
        verticalTypeBinding.refreshLayout.setEnableLoadMore(false);
        verticalTypeBinding.refreshLayout.setOnRefreshListener(this);
        // autoRefresh comes after setOnRefreshListener, so the first automatic refresh reaches
        // onRefresh and loads the data.
        verticalTypeBinding.refreshLayout.autoRefresh();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData();
    }

    private void loadData() {
        // The spinner is stopped in onSuccess and onError rather than in onFinish, which is left
        // empty.
        RxhttpUtil.getInstance().get(HttpApi.getVerticalTypeUrl(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {
                // finishRefresh runs first, so the spinner stops even when the body is null or
                // cannot be parsed.
                verticalTypeBinding.refreshLayout.finishRefresh();
                if (result == null) return;
                try {
                    //解析JSON
                    List<VerticalTypeEntity.ResBean.CategoryBean> categoryBeans = GsonUtils.fromJson(result, VerticalTypeEntity.class).getRes().getCategory();
                    // replaceData swaps in the whole list, so a refresh never duplicates
                    // categories. A parse failure keeps the previous list on screen.
                    mAdapter.replaceData(categoryBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
                verticalTypeBinding.refreshLayout.finishRefresh();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the tapped item's id and name from the adapter, so the position must still be
        // valid in the current data.
        WallpaperListActivity.startActivity(this, mAdapter.getItem(position).getId(), mAdapter.getItem(position).getName());
    }
}
