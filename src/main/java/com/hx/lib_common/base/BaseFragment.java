/*
 * Base fragment that gets its view from a subclass-supplied ViewBinding and subscribes itself to
 * the default EventBus. onCreateView stores the host activity as context, creates the binding,
 * registers with EventBus, and then calls intiView and loadData, so both hooks can already use
 * context and viewBinding. The fragment unregisters in onDestroy. One CircleProgress loading
 * dialog is created on first use and reused afterwards.
 */
package com.hx.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.widget.dialog.CircleProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Fragement
 **/
public abstract class BaseFragment extends Fragment implements LifecycleOwner {
    public Context context;
    public CircleProgress progres;
    public ViewBinding viewBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        viewBinding = getViewBinding(inflater);
        initBind();
        intiView();
        loadData();
        return viewBinding.getRoot();
    }

    /**
     * Called on every onCreateView, and the root of the returned binding becomes the fragment's
     * view, so it must not return null.
     */
    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();


    /**
     * 初始化注册eventBus
     */
    public void initBind() {
        // The check stops a second registration from throwing when the view is created again for
        // the same instance. Registration succeeds because the class declares the @Subscribe
        // onMessageEvent method, and EventBus rejects a class that has none.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void openActivity(Intent intent) {
        getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        startActivity(intent);
    }


    // 显示loading
    public void showPb() {
        if (progres == null) {
            progres = new CircleProgress(context);
            progres.show();
        } else {
            progres.show();
        }
    }

    // 关闭loading
    public void dismissPb() {
        // Does nothing if the dialog was never created or is already hidden, so it can be called
        // at any time.
        if (progres != null && progres.isShowing()) {
            progres.dismiss();
        }
    }


    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }


}
