/*
 * Constants shared across the app: a FileProvider authority string, colour filter codes, and the
 * key names in SPKey for user, invitation-code and ad settings.
 */
package com.hx.lib_common.config;

public class AppConstant {

    // 文件存储常量
    public static final String file_provider = "com.xm.kq_puzzle.fileprovider";
    /**
     * Color_White and Color_Blue are single bits, and Color_White_Blue (3) is their OR, 1 | 2.
     * Color_All is 0 and has no bits set.
     */
    public static final int Color_All = 0;
    public static final int Color_White = 0x01;
    public static final int Color_Blue = 0x02;
    public static final int Color_White_Blue = 0x03;

    /**
     * Each value is the literal key name, so changing a value changes the name that data is looked
     * up under, while renaming the constant alone does not.
     */
    public interface SPKey {
        String USERID = "user_id"; // 用户的id

        String MY_INV_CODE = "MY_INV_CODE"; // 我的邀请码
        String INV_CODE_NUMBER = "INV_CODE_NUMBER"; // 填写邀请码的数量



        String USER_NAME = "user_name"; // 用户名称
        String USER_NUMBER = "user_number"; // 用户数字
        String USER_SEX = "user_sex"; //  用户性别
        String USER_AGE = "user_age"; // 用户年龄
        String USER_SIGNATURE = "user_signature"; // 用户签名
        String HEAD_PORTRAITS = "head_portraits"; // 用户头像
        String USER_TELE_PHONE = "user_Telephone"; // 用户电话
        String USER_VIP = "user_vip"; // 用户vip


        String EDITIONFF = "editionff";
        String EDITIONGG = "editiongg";

        String PLUGINSCREEN = "plugInScreen"; // 插屏广告
        String MOTIVATIONAL_VIDEO = "motivationalvideo"; // 激励视频广告
        String BANNER = "banner"; // banner广告
        String FULLSCREEN_VIDEO = "fullScreenVideo"; // 全屏广告
        String OPEN_SCREEN = "openScreen"; // 开屏广告
        String NEW_PLUGIN_ADS = "newPlugInAds"; // 新插屏广告
        String DRAW_INFORMATION_FLOW = "drawInformationFlow"; // Draw信息流广告
        String INFORMATION_FLOW = "informationFlow";//信息流广告
    }

}
