/*
 * Integer codes that identify app events such as login, logout, home refresh, profile updates and
 * payment results; they run from 101 to 108 and must stay distinct so receivers can tell them
 * apart.
 */
package com.hx.lib_common.config;

public class EventConstant {
    public final static int LOGIN_SUCCESS = 101; // 登陆成功

    public final static int REFRESHHOMEPAGE = 102; // 刷新首页
    public final static int LOG_OUT_SUCCESS = 103; // 退出登陆
    public final static int MODIFY_SIGNATURE = 104; // 修改签名
    public final static int UPDATE_PERSONAL_CENTER = 105; // 更新个人中心
    public final static int UPDATE_YOUR_FAVORITES = 106; // 更新我的收藏
    public final static int PAY_SUCCESS = 107; // 支付成功
    public final static int PAYMENT_FAILURE = 108; // 支付失败


}
