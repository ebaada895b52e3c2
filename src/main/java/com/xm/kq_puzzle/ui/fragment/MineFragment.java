/*
 * Profile tab, with login-dependent controls, a profile header read from local storage and a
 * two-column wallpaper grid. intiView wires the buttons and shows either the login prompt or the
 * edit button based on the stored user id. It then fills the header through setInformation, builds
 * the grid and may load an interstitial ad. loadData replaces the grid from the network.
 * onMessageEvent keeps the header and the controls in step with login, logout and profile changes
 * announced by other screens.
 */
package com.xm.kq_puzzle.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hx.lib_common.base.BaseFragment;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.config.EventConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.glide.GlideUtil;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.R;
import com.xm.kq_puzzle.adpater.CollectAdapter;
import com.xm.kq_puzzle.advertising.CSJAdvHelper;
import com.xm.kq_puzzle.advertising.OnSuccessListener;
import com.xm.kq_puzzle.bean.VerticalTypeListEntity;
import com.xm.kq_puzzle.databinding.MineFragmentBinding;
import com.xm.kq_puzzle.dialog.LoginDialogActivity;
import com.xm.kq_puzzle.ui.activity.my.PersonalDataActivity;
import com.xm.kq_puzzle.ui.activity.my.SettingActivity;
import com.xm.kq_puzzle.ui.activity.wallpaper.DownloadWallpaperActivity;

import java.util.List;

/**
 * 描述:我的
 * Profile tab. It shows login state, the stored nickname, signature and avatar, and a grid of
 * wallpapers from a fixed category.
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {
    private MineFragmentBinding mineFragmentBinding;
    /**
     * A cached copy of the stored id, where 0 means logged out. intiView, setInformation and grid
     * taps refresh it, and the settings click reads this copy instead of storage.
     */
    private int userId;
    private int page = 0;
    /**
     * Grid adapter: loadData replaces its whole list, and grid taps index into it by position.
     */
    private CollectAdapter collectAdapter;
    /**
     * The grid always shows this one category. UPDATE_YOUR_FAVORITES refetches it.
     */
    private String categoryId = "4ef0a34e0569795757000001";

    //返回current实例
    public static MineFragment createFragment() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater) {
        mineFragmentBinding = MineFragmentBinding.inflate(layoutInflater);
        return mineFragmentBinding;
    }

    @Override
    protected void intiView() {
        initLister();
        // Exactly one of notLogin and edit ends up visible: notLogin for an id of 0 or below, edit
        // for a positive id.
        userId = MMKVUtils.getInt("user_id", 0);
        if (userId > 0) {
            mineFragmentBinding.notLogin.setVisibility(View.GONE);
            mineFragmentBinding.edit.setVisibility(View.VISIBLE);
        } else {
            mineFragmentBinding.notLogin.setVisibility(View.VISIBLE);
            mineFragmentBinding.edit.setVisibility(View.GONE);
        }
        //设置用户信息
        setInformation();

        // Same grid setup as the wallpaper list: two vertical columns whose items may differ in
        // height.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        mineFragmentBinding.recyclerView.setNestedScrollingEnabled(true);
        mineFragmentBinding.recyclerView.setHasFixedSize(true);
        mineFragmentBinding.recyclerView.setFocusable(false);
        collectAdapter = new CollectAdapter(R.layout.item_wallpaper);
        mineFragmentBinding.recyclerView.setLayoutManager(manager);
        mineFragmentBinding.recyclerView.setAdapter(collectAdapter);

        mineFragmentBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes column assignment after each scroll-state change, so the staggered
                // columns rebalance instead of keeping gaps.
                manager.invalidateSpanAssignments();
            }
        });

        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Refreshes the cached userId as a side effect and then applies the usual check. A
                // positive id opens the download screen with the item's wp and id; otherwise the
                // login dialog opens.
                userId = MMKVUtils.getInt("user_id", 0);
                if (userId > 0) {
                    DownloadWallpaperActivity.startActivity(ActivityUtils.getTopActivity(), collectAdapter.getData().get(position).getWp(), collectAdapter.getData().get(position).getId());
                } else {
                    LoginDialogActivity.startAct(ActivityUtils.getTopActivity());
                }
            }
        });

        //是否加载插屏广告
        int plugInScreen = MMKVUtils.getInt("plugInScreen", 0);
        LogUtils.e(plugInScreen);
        // Only a stored value of 1 loads the interstitial. A missing key reads as 0 and skips it,
        // and the empty callbacks ignore the result.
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

    /**
     * Settings, the login prompt and the edit button get this fragment as their listener, matching
     * the three cases in onClick.
     */
    private void initLister() {
        mineFragmentBinding.setting.setOnClickListener(this);
        mineFragmentBinding.notLogin.setOnClickListener(this);
        mineFragmentBinding.edit.setOnClickListener(this);

    }

    //加载数据
    @Override
    protected void loadData() {
        // The result replaces the grid. A null body or a parse error leaves the grid unchanged and
        // is at most printed.
        RxhttpUtil.getInstance().get(HttpApi.getVerticalTypeListUrl(categoryId), getActivity(), new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String res) {
            }

            @Override
            public void onSuccess(String res) {
                if (res == null) {
                    return;
                }
                // Parsing and the res lookup share one try block, so a body without res ends up in
                // the catch instead of escaping the callback.
                try {
                    VerticalTypeListEntity bean = GsonUtils.fromJson(res, VerticalTypeListEntity.class);
                    List<VerticalTypeListEntity.ResBean.VerticalBean> verticalBeans = bean.getRes().getVertical();
                    collectAdapter.replaceData(verticalBeans);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting://设置
                // Uses the cached userId: 0 opens login instead of settings, and every other
                // value, including a negative one, goes on to settings.
                if (userId == 0) {
                    LoginDialogActivity.startAct(ActivityUtils.getTopActivity());
                    return;
                }
                SettingActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.edit://编辑
                // No login check here. The edit button is shown only while logged in, as set by
                // intiView and onMessageEvent.
                PersonalDataActivity.startAct(ActivityUtils.getTopActivity());
                break;
            case R.id.not_login://未登录
                LoginDialogActivity.startAct(ActivityUtils.getTopActivity());
                break;
        }
    }

    //接收event
    @Override
    public void onMessageEvent(MessageEvent event) {
        // The base class handles the event first, then the branches below run.
        super.onMessageEvent(event);
        // UPDATE_PERSONAL_CENTER and LOG_OUT_SUCCESS switch the login controls in opposite
        // directions and refresh the profile. MODIFY_SIGNATURE only refreshes the profile, and
        // UPDATE_YOUR_FAVORITES only reloads the grid. Other codes are left to the base class.
        if (event.getCode() == EventConstant.UPDATE_PERSONAL_CENTER) {
            mineFragmentBinding.notLogin.setVisibility(View.GONE);
            mineFragmentBinding.edit.setVisibility(View.VISIBLE);
            setInformation();
        } else if (event.getCode() == EventConstant.MODIFY_SIGNATURE) {
            setInformation();
        } else if (event.getCode() == EventConstant.UPDATE_YOUR_FAVORITES) {
            loadData();
        } else if (event.getCode() == EventConstant.LOG_OUT_SUCCESS) {
            mineFragmentBinding.notLogin.setVisibility(View.VISIBLE);
            mineFragmentBinding.edit.setVisibility(View.GONE);
            setInformation();
        }
    }

    /**
     * Re-reads every value from storage on each call, so it reflects whatever the latest login,
     * logout or profile edit saved. It also refreshes the cached userId that onClick uses.
     */
    private void setInformation() {
        userId = MMKVUtils.getInt("user_id", 0);
        String avatar = MMKVUtils.getString("head_portraits", "");
        // The avatar string is handed to GlideUtil as it is, even when empty; no fallback image is
        // chosen here.
        GlideUtil.loadRoundImage(getContext(), avatar, mineFragmentBinding.ivHeadPortrait);
        String name = MMKVUtils.getString("user_name", "");
        // An empty or missing nickname shows a fixed default text, and the signature below follows
        // the same rule with its own default.
        mineFragmentBinding.tvNickname.setText(TextUtils.isEmpty(name) ? "一只神秘猫" : name);
        String signature = MMKVUtils.getString("user_signature", "");
        mineFragmentBinding.tvSignature.setText(TextUtils.isEmpty(signature) ? "还未留下签名~" : signature);
    }
}
