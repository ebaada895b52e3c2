/*
 * Stores itself as the static application context and initializes the two libraries that need a
 * context before any helper uses them. getAppContext returns null until onCreate has run.
 */
package com.hx.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

/**
 * Keeps the application context for the static helpers (UIUtils, ToastMaker, MMKVUtils).
 */
public class BaseApplication extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        Utils.init(this);
        MMKV.initialize(this);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
