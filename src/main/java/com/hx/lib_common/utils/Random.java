/*
 * Picks placeholder colors from a fixed set of five color resources. random returns an index and
 * resourceId maps an index to a resource id.
 */
package com.hx.lib_common.utils;

import com.hx.lib_common.R;

/**
 * 随机占位色 (图片加载中/失败时的背景)
 */
public class Random {
    private static final java.util.Random RANDOM = new java.util.Random();
    private static final int[] COLORS = {R.color.color_fe9, R.color.color_ffb, R.color.color_48a,
            R.color.color_256, R.color.color_f38};

    public static int random() {
        return RANDOM.nextInt(COLORS.length);
    }

    // 颜色资源id
    public static int resourceId(int index) {
        // The modulo lets any non-negative index wrap around; 7, for example, maps to COLORS[2].
        return COLORS[index % COLORS.length];
    }
}
