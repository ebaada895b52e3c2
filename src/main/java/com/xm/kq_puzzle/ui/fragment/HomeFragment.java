/*
 * Home tab, with feature shortcuts, a two-row horizontal strip of wallpaper categories and a
 * wallpaper grid for the selected category. intiView wires the buttons and both adapters and may
 * load an interstitial ad. loadData fetches the list for categoryId and replaces the grid's data.
 * Tapping a category name stores its id in categoryId, highlights it and fetches again, so
 * categoryId is the state the category strip and the request share. Wallpaper taps and the
 * membership buttons both depend on the stored user id.
 */
package com.xm.kq_puzzle.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.HomeTypeBean;
import com.hx.lib_common.config.AppDataSourse;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.HomeClassifyAdapter;
import com.xm.kq_puzzle.adpater.WallpaperAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.bean.VerticalTypeListEntity;
import com.xm.kq_puzzle.databinding.HomeFragmentBinding;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.ui.activity.home.SpellLongFigureActivity;
import com.xm.kq_puzzle.ui.activity.home.SpellRandomActivity;
import com.xm.kq_puzzle.ui.activity.my.MemberCenterActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.DownloadWallpaperActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.WallpaperActivity;

import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private HomeClassifyAdapter classifyAdapter;
    private HomeFragmentBinding homeBinding;
    private WallpaperAdapter wallpaperAdapter;

    /**
     * The category requested before any category is tapped. onItemChildClick overwrites it with
     * the id of the tapped entry.
     */
    private String categoryId = "5109e05248d5b9368bb559dc";
    /**
     * Loaded once when the fragment object is built. The same list backs the category adapter and
     * is indexed by position in onItemChildClick, so the two must keep the same order.
     */
    List<HomeTypeBean> wallpaperCategories = AppDataSourse.getWallpaperCategories();

    //返回current实例
    public static HomeFragment createFragment() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        homeBinding = HomeFragmentBinding.inflate(layoutInflater);
        return homeBinding;
    }

    //初始化控件
    @Override
    protected void intiView() {
        homeBinding.ivWallpaper.setOnClickListener(this);
        homeBinding.ivPct.setOnClickListener(this);
        homeBinding.ivFreeProduct.setOnClickListener(this);
        homeBinding.ivIdPhoto.setOnClickListener(this);
        homeBinding.huiYuan.setOnClickListener(this);

        homeBinding.ivHy.setOnClickListener(this);// 会员

        //classify
        classifyAdapter = new HomeClassifyAdapter(R.layout.item_home_classify, wallpaperCategories);
        // Two rows that scroll sideways, so categories fill the strip column by column.
        homeBinding.classifyRcy.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL));
        homeBinding.classifyRcy.setAdapter(classifyAdapter);
        // The first category starts out highlighted.
        classifyAdapter.setPosition(0);
        // Category taps are handled by this fragment, in onItemChildClick below.
        classifyAdapter.setOnItemChildClickListener(this);
        wallpaperAdapter = new WallpaperAdapter(R.layout.item_wallpaper);
        // Rows fade in when they first appear.
        wallpaperAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        homeBinding.recyclerView.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Login state is read fresh on each tap. A positive id opens the download screen
                // with the tapped item's wp and id, and any other value opens the login dialog.
                int userId = MMKVUtils.getInt("user_id", 0);
                if (userId > 0) {
                    // The current top activity, not the fragment's host, serves as the launch
                    // context.
                    DownloadWallpaperActivity.startActivity(ActivityUtils.getTopActivity(), wallpaperAdapter.getData().get(position).getWp(), wallpaperAdapter.getData().get(position).getId());
                } else {
                    LoginDialogActivity.startAct(ActivityUtils.getTopActivity());
                }
            }
        });
        //是否加载插屏广告
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        // Same flag rule as on the other screens: only 1 loads the interstitial, and both
        // callbacks ignore the outcome.
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(getActivity(), "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int i, boolean b) {
                }

                @Override
                public void onFail(int i) {
                }
            });
        }
    }

    //加载数据
    @Override
    protected void loadData() {
        // Each call sends a new request for whatever categoryId holds at that moment, and the
        // result replaces the grid contents.
        RxhttpUtil.getInstance().get(HttpApi.getVerticalTypeListUrl(categoryId), getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String res) {
            }

            @Override
            public void onSuccess(String res) {
                // With a null body the current grid stays.
                if (res == null) {
                    return;
                }
                // Parse failures, or a missing res object, are printed and swallowed, which leaves
                // the previous category's wallpapers visible.
                try {
                    VerticalTypeListEntity bean = GsonUtils.fromJson(res, VerticalTypeListEntity.class);
                    List<VerticalTypeListEntity.ResBean.VerticalBean> verticalBeans = bean.getRes().getVertical();
                    wallpaperAdapter.replaceData(verticalBeans);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each shortcut opens its own screen from the top activity. Ids not listed here do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_wallpaper://壁纸
                WallpaperActivity.startActivity(ActivityUtils.getTopActivity());
                break;
            case R.id.iv_pct://去拼长图
                SpellLongFigureActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.iv_free_product://随机拼图
                SpellRandomActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.hui_yuan://拼图会员
            // Both membership views share this branch. A user id of 0 means logged out and opens
            // the login dialog; any other value opens the member center.
            case R.id.iv_hy://拼图会员
                int userId = MMKVUtils.getInt("user_id", 0);
                if (userId == 0) {
                    LoginDialogActivity.startAct(ActivityUtils.getTopActivity());
                } else {
                    MemberCenterActivity.startAct(ActivityUtils.getTopActivity());
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // categoryId is updated for a tap on any child view, while only tv_name also moves the
        // highlight and fetches again. For example, tapping the third name sets position 2 and
        // requests that category's list.
        categoryId = wallpaperCategories.get(position).getId();
        switch (view.getId()) {
            case R.id.tv_name:
                classifyAdapter.setPosition(position);
                loadData();
                break;
        }
    }
}
