/*
 * Base for the app's activities. onCreate runs the subclass hooks in a fixed order, applies the
 * status bar choice and registers with the default EventBus; onDestroy undoes that and closes any
 * loading dialog. Subclasses supply their content through getViewBinding and receive events by
 * overriding onMessageEvent. Helpers open screens with the shared transition, show a reused
 * loading dialog and check permission results.
 */
package com.hx.lib_common.base;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.widget.dialog.CircleProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Activity
 **/
public abstract class BaseActivity extends AppCompatActivity {
    // 黑色状态栏
    public static final int BG_BLACK = 1;
    /**
     * Created on the first showPb and reused afterwards, so repeated calls show the same single
     * dialog.
     */
    private CircleProgress progres;
    /**
     * Only BG_BLACK has an effect; any other value leaves the theme's status bar color.
     */
    private int titleBackground;

    /**
     * beforeViews runs first (it reads the extras getViewBinding uses); afterViews runs once the
     * content is set, so subclasses may use their binding there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeViews();
        ViewBinding viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());
        // setTitleBackground is called inside getViewBinding, so the value is applied only now.
        if (titleBackground == BG_BLACK) {
            getWindow().setStatusBarColor(Color.BLACK);
        }
        // Guards against registering twice. The empty onMessageEvent gives every subclass a
        // @Subscribe method, which EventBus requires before register succeeds.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs after both setContentView and EventBus registration, so it may use the binding and
        // post events that this activity will receive.
        afterViews();
    }

    protected abstract ViewBinding getViewBinding();

    protected void beforeViews() {
    }

    protected void afterViews() {
    }

    // 标题栏背景
    public void setTitleBackground(int background) {
        titleBackground = background;
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    // 显示loading
    public void showPb() {
        if (progres == null) {
            progres = new CircleProgress(this);
        }
        // Calling this while the dialog is already showing only shows it again; it does not stack
        // a second dialog.
        progres.show();
    }

    // 关闭loading
    public void dismissPb() {
        if (progres != null && progres.isShowing()) {
            progres.dismiss();
        }
    }

    // 权限是否全部授予
    public boolean verifyPermissions(int[] grantResults) {
        // Stops at the first result that is not granted; an empty array returns true.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    protected void onDestroy() {
        // Closes the loading dialog while the activity's window still exists, before the
        // superclass tears the activity down.
        dismissPb();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
