package com.umeng.socialize;

/**
 * Stands in for the Umeng share SDK's settings. The stand-in sign-in always answers with the
 * account, so the setting changes nothing.
 */
public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
