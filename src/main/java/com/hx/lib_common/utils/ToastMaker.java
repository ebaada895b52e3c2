/*
 * Shows toasts with a custom layout through the application context, so it works without an
 * Activity once BaseApplication has started. Each call inflates a fresh layout and creates a new
 * Toast.
 */
package com.hx.lib_common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.hx.lib_common.base.BaseApplication;
import com.hx.lib_common.databinding.ToastCommonLayoutBinding;

/**
 * 自定义样式的Toast (toast_common_layout)
 */
public class ToastMaker {

    public static void showShortToast(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * A Toast must be created on a thread with a Looper, so call this from the main thread.
     */
    private static void show(String msg, int duration) {
        Context context = BaseApplication.getAppContext();
        ToastCommonLayoutBinding binding = ToastCommonLayoutBinding.inflate(LayoutInflater.from(context));
        binding.toastContent.setText(msg);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(binding.getRoot());
        toast.show();
    }
}
