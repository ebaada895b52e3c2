/*
 * Stands in for the Umeng share/sign-in SDK (not served). getPlatformInfo answers as the account
 * signed in to that platform on this device would: a uid made once and kept in SharedPreferences
 * per platform, a name and an avatar address (http://avatar.service.example/<platform>/<uid>.png,
 * served by the stand-in server). It never reaches QQ or WeChat.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA media, UMAuthListener listener) {
        SharedPreferences sp = activity.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String platform = media.name().toLowerCase(Locale.ROOT);
        String uid = sp.getString(platform, null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(platform, uid).apply();
        }
        Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", (media == SHARE_MEDIA.QQ ? "QQ用户" : "微信用户") + uid.substring(0, 6));
        data.put("iconurl", "http://avatar.service.example/" + platform + "/" + uid + ".png");
        listener.onStart(media);
        // the answer comes back after the caller returns, as from the platform's app
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(media, 0, data));
    }

    /**
     * Does nothing, because getPlatformInfo answers through a posted callback; the library needs
     * this call forwarded from the Activity to deliver its answer.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
