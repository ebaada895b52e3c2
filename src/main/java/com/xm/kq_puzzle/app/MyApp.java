/*
 * Registers social-sharing platform keys and file-provider authorities once, when the class loads.
 * Then, on startup, it initializes the ad manager and pre-initializes UMConfigure with logging
 * turned on.
 */
package com.xm.kq_puzzle.app;

import com.hx.lib_common.base.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.xm.kq_puzzle.advertising.CsjAdvManager;

/**
 * The static block runs when the class is loaded, before onCreate, so the PlatformConfig values
 * are already set once the app starts.
 */
public class MyApp extends BaseApplication {
    static {
        // 微信 AppID 与 AppSecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setWXFileProvider("com.umeng.soexample.fileprovider");
        // QQ AppID 与 AppKey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID",
                "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.umeng.soexample.fileprovider");

    }

    @Override
    public void onCreate() {
        super.onCreate();
        CsjAdvManager.init(this);
        // 友盟预初始化：appkey 与渠道
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "26");

        // 日志
        UMConfigure.setLogEnabled(true);

    }
}
