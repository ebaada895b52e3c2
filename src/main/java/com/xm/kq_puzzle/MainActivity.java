/*
 * Main screen that hosts two tab fragments in one container and fetches the ad switches from the
 * server when it is created. afterViews restores or creates the fragments, shows Home and wires
 * the radio group to showFragment. showFragment hides the other tab and shows or adds the chosen
 * one, so each tab keeps its state. The ad response is parsed into AdvertisingBean and its flags
 * are saved to MMKV for other screens to read.
 */
package com.xm.kq_puzzle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.AppConstant;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.GsonUtils;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.kq_puzzle.bean.AdvertisingBean;
import com.xm.kq_puzzle.databinding.ActivityMainBinding;
import com.xm.kq_puzzle.ui.activity.home.SpellRandomActivity;
import com.xm.kq_puzzle.ui.fragment.HomeFragment;
import com.xm.kq_puzzle.ui.fragment.MineFragment;

import java.util.HashMap;

/**
 * 首页: the tab bar switches Home (rb_1) and Mine (rb_3); the middle button opens the collage.
 */
public class MainActivity extends BaseActivity {
    private ActivityMainBinding mainBinding;
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private Fragment current;

    @Override
    protected ViewBinding getViewBinding() {
        // Kept in a field because afterViews needs rg, idPhotoAlbum and the container.
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // The request is tied to this activity, so its callbacks are dropped if the activity is
        // destroyed first.
        initAdvertising();
        // a recreated activity gets both tabs back from the fragment manager
        Fragment home = getSupportFragmentManager().findFragmentByTag("home");
        Fragment mine = getSupportFragmentManager().findFragmentByTag("mine");
        // The tags "home" and "mine" must match the ones showFragment gives when adding, or
        // recreation would add duplicate fragments.
        homeFragment = home != null ? (HomeFragment) home : HomeFragment.createFragment();
        mineFragment = mine != null ? (MineFragment) mine : MineFragment.createFragment();
        // current starts as null, so this always runs: it shows Home and hides Mine if Mine was
        // restored.
        showFragment(homeFragment);
        mainBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Ids other than rb_1 and rb_3 leave the displayed fragment unchanged.
            if (checkedId == R.id.rb_1) {
                showFragment(homeFragment);
            } else if (checkedId == R.id.rb_3) {
                showFragment(mineFragment);
            }
        });
        mainBinding.idPhotoAlbum.setOnClickListener(v -> SpellRandomActivity.startAct(this));
    }

    // 广告开关: stored under their SPKey names; a VIP's ad switches stay off
    private void initAdvertising() {
        RxhttpUtil.getInstance().postFrom(HttpApi.WHETHER_OPEN, new HashMap<>(), this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String data) {
                if (data == null) return;
                try {
                    AdvertisingBean bean = GsonUtils.fromJson(data, AdvertisingBean.class);
                    // Any code other than 1 leaves the stored switches as they were.
                    if (bean.getCode() != 1) return;
                    // The VIP flag is read when the response arrives. For a VIP the three ad
                    // switches are saved as 0, so a server banner value of 1 is stored as 0;
                    // EDITIONGG is stored as the server sent it.
                    boolean vip = MMKVUtils.getInt(AppConstant.SPKey.USER_VIP, 0) == 1;
                    MMKVUtils.put(AppConstant.SPKey.EDITIONGG, bean.getEditiongg());
                    MMKVUtils.put(AppConstant.SPKey.PLUGINSCREEN, vip ? 0 : bean.getPlugInScreen());
                    MMKVUtils.put(AppConstant.SPKey.MOTIVATIONAL_VIDEO, vip ? 0 : bean.getMotivationalvideo());
                    MMKVUtils.put(AppConstant.SPKey.BANNER, vip ? 0 : bean.getBanner());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    // Both fragments are kept: added once, then hidden and shown (commitNow, so isAdded is current).
    private void showFragment(Fragment fragment) {
        // Selecting the tab that is already showing does nothing.
        if (fragment == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // The other tab is hidden only if it was ever added; on first launch, for example, Mine is
        // not added until its tab is picked.
        Fragment other = fragment == homeFragment ? mineFragment : homeFragment;
        if (other.isAdded()) ft.hide(other);
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(R.id.container, fragment, fragment == homeFragment ? "home" : "mine");
        }
        ft.commitNow();
        current = fragment;
    }
}
