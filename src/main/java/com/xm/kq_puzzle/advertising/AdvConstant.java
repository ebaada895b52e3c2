/*
 * Holds constants for the CSJ ad SDK: a platform type code, codes for each ad kind, and code ID
 * strings; CsjAdvManager passes CSJ_TEST_APP_ID into its SDK init config.
 */
package com.xm.kq_puzzle.advertising;

public class AdvConstant {

    // ad platform type
    public static final int CSJ_TYPE = 11;

    // splash ad
    public static final int CSJ_KP_TYPE = 1;
    // video ad
    public static final int CSJ_VIDEO_TYPE = 0;
    // interstitial ad
    public static final int CSJ_CP_TYPE = 2;

    public static final String CSJ_TEST_APP_ID = "YOUR_CSJ_APP_ID";
    public static final String CSJ_TEST_SPLASH_ID = "YOUR_CSJ_SPLASH_ID";
    public static final String CSJ_TEST_CP_ID = "YOUR_CSJ_CP_ID";
    public static final String CSJ_TEST_VIDEO_ID = "YOUR_CSJ_VIDEO_ID";
    public static final String CSJ_TEST_BANNER_ID = "YOUR_CSJ_BANNER_ID";
    public static final String CSJ_TEST_BANNER_ID2 = "YOUR_CSJ_BANNER_ID2";

}
