/*
 * Stands in for the Umeng share SDK's settings. The stand-in sign-in always answers with the
 * account, so the setting changes nothing.
 */
package com.umeng.socialize;

public class UMShareConfig {
    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
