/*
 * Holds the server endpoint strings and three builders for full request addresses, all as static
 * members used without an instance. Most fields are relative paths, so callers must join them to a
 * base address defined elsewhere, while the agreement fields and the builder methods give complete
 * addresses. The fields are not final, so any code can reassign them at runtime, and every later
 * read sees the new value.
 */
package com.hx.lib_common.config;

/**
 * the url link http interface
 */
public class HttpApi {
    //用户登录（16微信登录）
    public static String APP_USER_LOGIN = "fuzhu_web/appUser/appUserLogin.action";
    //注销登录（退出登录）
    public static String LOG_OUT = "fuzhu_web/appUser/appDelUserId.action";
    //用户信息
    public static String GET_APPUSER = "fuzhu_web/appUser/getAppUserId.action";
    // 邀请码后更新会员到期天数
    public static String UP_USER_CODE_NUMBER="fuzhu_web/appUser/upUserCodeNumber.action";
    //我的--用户协议
    public static String USER_AGREEMENT="http://bsq.service.example/ys/yhxy.txt";
    //我的--隐私协议
    public static String PRIVACY_AGREEMENT="http://ewm.service.example/ysxy/ptm/ysxyptm.txt";
    //获取图片渲染封面(合辑详情)
    public static String GET_APPMHBZA="/fuzhu_web/appMhbz/getAppMhbza.action";

    //会员--升级套餐
    public static String PAY_PACKAGE="fuzhu_web/setmeal/getAppSetmeal.action";
    //支付宝支付
    public static String ALI_PAY="fuzhu_web/aliPay/toPay.action";
    //微信h5支付
    public static String WXWRAP_PAY="fuzhu_web/wxPayXX/toWXWrapPayXX.action";

    //判断是否为vip用户
    public static String USER_VIP = "fuzhu_web/appUser/selectUserVip.action";

    //检测更新
    public static String CHECK_UPDATES = "fuzhu_web/edition/getApk.action";

    //是否开启强制弹窗
    public static String  WHETHER_OPEN= "fuzhu_web/edition/getGG.action";

    //反馈意见(意见反馈)
    public static String INSERT_FEEDBACK = "fuzhu_web/feedback/insertfeedback.action";

    // 微信登录（保存用户信息）
    public static String APP_WX_LOGIN = "fuzhu_web/appUser/insertWXUser.action";
    //检查用户是否收藏
    public static String CHECK_COLLECTION = "/fuzhu_web/appPTbzCon/getImgId.action";
    //收藏(修改收藏状态)
    public static String INSERTEMO_CONTENT="/fuzhu_web/appPTbzCon/insertAppPTbzCon.action";
    // 获取收藏记录
    public static String GET_COLLECTION_RECORDS="/fuzhu_web/appPTbzCon/getAppPTbzCon.action";
    public static String GET_APPINV_CODE="fuzhu_web/app/getAppInvCode.action";
    //新增扫码签到
    public static String GET_CODE="fuzhu_web/appRwmaUser/sampleTest.action";
    //修改用户信息
    public static String UPDATE_USER_CONTENT="/fuzhu_web/appPTUser/updateUserContent.action";
    //修改用户的图像 updateUserImg
    public static String UPDATE_USER_IMG="fuzhu_web/appPTUser/updateUserImg.action";

    /**
     * Builds a paged request of 30 hot items, where skip is index times 30 and first is index
     * itself. For example, index 2 gives skip=60&first=2, and index 0 gives skip=0&first=0.
     */
    public static String getVerticalUrl(int index) {
        return "http://service.picasso.adesk.com/v1/vertical/vertical?limit=30&skip="+ (index * 30) + "&adult=false&first=" + index + "&order=hot";
    }

    /**
     * The categoryId is concatenated into the path without encoding, and a null id becomes the
     * text "null". The query is fixed to the first 30 items in newest order.
     */
    public static String getVerticalTypeListUrl(String categoryId) {
        return "http://service.picasso.adesk.com/v1/vertical/category/" + categoryId + "/vertical?limit=30&adult=false&first=1&order=new";
    }

    /**
     * Returns the same category-list address on every call, with no parameter to vary it.
     */
    public static String getVerticalTypeUrl() {
        return "http://service.picasso.adesk.com/v1/vertical/category?adult=false&first=1";
    }
}
