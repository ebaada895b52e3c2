package com.xm.kq_puzzle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.base.BaseActivity;
import com.xm.kq_puzzle.databinding.ActivityMainBinding;
import com.xm.kq_puzzle.ui.activity.home.SpellRandomActivity;
import com.xm.kq_puzzle.ui.fragment.HomeFragment;
import com.xm.kq_puzzle.ui.fragment.MineFragment;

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
        mainBinding = ActivityMainBinding.inflate(getLayoutInflater());
        return mainBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        // a recreated activity gets both tabs back from the fragment manager
        Fragment home = getSupportFragmentManager().findFragmentByTag("home");
        Fragment mine = getSupportFragmentManager().findFragmentByTag("mine");
        homeFragment = home != null ? (HomeFragment) home : HomeFragment.createFragment();
        mineFragment = mine != null ? (MineFragment) mine : MineFragment.createFragment();
        showFragment(homeFragment);
        mainBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_1) {
                showFragment(homeFragment);
            } else if (checkedId == R.id.rb_3) {
                showFragment(mineFragment);
            }
        });
        mainBinding.idPhotoAlbum.setOnClickListener(v -> SpellRandomActivity.startAct(this));
    }

    // Both fragments are kept: added once, then hidden and shown (commitNow, so isAdded is current).
    private void showFragment(Fragment fragment) {
        if (fragment == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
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
