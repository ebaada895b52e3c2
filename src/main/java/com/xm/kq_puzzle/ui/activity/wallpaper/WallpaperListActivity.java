/*
 * Shows the wallpapers of one category in a two-column staggered grid, under a title passed in by
 * the launching screen. startActivity puts the category id and the title into the Intent, and
 * beforeViews reads them back and may load an interstitial ad. afterViews sets up the grid and its
 * click handling, then calls loadData, whose callback fills the adapter. Tapping a wallpaper opens
 * its download screen when the stored user id is positive; otherwise it opens the login dialog.
 */
package com.xm.kq_puzzle.ui.activity.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.WallpaperAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.bean.VerticalTypeListEntity;
import com.xm.kq_puzzle.databinding.ActivityWallpaperListBinding;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;

import java.util.List;

public class WallpaperListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys: startActivity writes under these names and beforeViews reads under them,
     * so renaming only one side turns the value into null.
     */
    public static final String CATEGORY_ID = "category_id";
    public static final String TITLE_NAME = "title_name";
    private String categoryId;
    private String titleName;
    private WallpaperAdapter wallpaperAdapter;
    private ActivityWallpaperListBinding wallpaperListBinding;

    /**
     * Static launcher: the caller supplies the category that loadData puts into the request URL
     * and the text shown in the title bar.
     */
    public static void startActivity(Activity activity, String categoryId, String titleName) {
        Intent intent = new Intent(activity, WallpaperListActivity.class);
        intent.putExtra(CATEGORY_ID, categoryId);
        intent.putExtra(TITLE_NAME, titleName);
        activity.startActivity(intent);
    }

    @Override
    protected void beforeViews() {
        super.beforeViews();
        // Both extras are kept in fields because afterViews uses titleName for the title and
        // loadData uses categoryId for the URL.
        categoryId = getIntent().getStringExtra(CATEGORY_ID);
        titleName = getIntent().getStringExtra(TITLE_NAME);

        //是否加载插屏广告
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        if (plugInScreen == 1) {
            CSJAdvHelper.loadCSJCPAdv(this, "YOUR_CSJ_AD_CODE_ID", 0, new OnSuccessListener() {
                @Override
                public void onComplete(int type, int i, boolean b) {
                }

                @Override
                public void onFail(int i) {
                }
            });
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        wallpaperListBinding = ActivityWallpaperListBinding.inflate(getLayoutInflater());
        return wallpaperListBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The back button is the only view given this listener, which is why onClick checks no id
        // and always finishes.
        wallpaperListBinding.baseTitle.imgBack.setOnClickListener(this);
        wallpaperListBinding.baseTitle.tvTitle.setText(titleName);

        // Two vertical columns whose items may differ in height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        wallpaperListBinding.recyclerView.setNestedScrollingEnabled(true);
        wallpaperListBinding.recyclerView.setHasFixedSize(true);
        wallpaperListBinding.recyclerView.setFocusable(false);
        wallpaperAdapter = new WallpaperAdapter(R.layout.item_wallpaper);
        wallpaperListBinding.recyclerView.setLayoutManager(manager);
        wallpaperListBinding.recyclerView.setAdapter(wallpaperAdapter);

        wallpaperListBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On each scroll-state change the staggered manager is told to recompute which
                // column each item belongs to, so the columns can rebalance instead of keeping
                // gaps.
                manager.invalidateSpanAssignments();
            }
        });

        wallpaperAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Login state is read from storage on every tap rather than cached, so a login
                // made in the dialog counts on the next tap. A positive id passes; 0, the default
                // when the key is absent, sends the user to log in.
                int userId = MMKVUtils.getInt("user_id", 0);
                if (userId > 0) {
                    // position indexes the adapter's current list, which loadData replaces as a
                    // whole, and that item's wp and id are handed to the download screen.
                    DownloadWallpaperActivity.startActivity(WallpaperListActivity.this, wallpaperAdapter.getData().get(position).getWp(), wallpaperAdapter.getData().get(position).getId());
                } else {
                    LoginDialogActivity.startAct(WallpaperListActivity.this);
                }
            }
        });
        // Called last because its success callback writes into wallpaperAdapter, which must
        // already exist by then.
        loadData();
    }

    protected void loadData() {
        RxhttpUtil.getInstance().get(HttpApi.getVerticalTypeListUrl(categoryId), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String res) {
            }

            @Override
            public void onSuccess(String res) {
                // A null body leaves the grid as it was.
                if (res == null) {
                    return;
                }
                // Malformed JSON, or a parsed bean with no res object, throws inside this block;
                // the exception is printed and the previous list stays on screen.
                try {
                    VerticalTypeListEntity bean = GsonUtils.fromJson(res, VerticalTypeListEntity.class);
                    List<VerticalTypeListEntity.ResBean.VerticalBean> verticalBeans = bean.getRes().getVertical();
                    // replaceData swaps in the whole list rather than appending, so loading again
                    // never duplicates rows.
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
        finish();
    }
}
