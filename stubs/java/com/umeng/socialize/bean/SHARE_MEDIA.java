/*
 * Stands in for the Umeng share SDK's platform list (the SDK is not served): the two sign-in
 * platforms the app uses.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
