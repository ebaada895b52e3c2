/*
 * Resolves color and string resources through the application context. Callers need no Context,
 * but every call must come after BaseApplication.onCreate.
 */
package com.hx.lib_common.utils;

import androidx.core.content.ContextCompat;

import com.hx.lib_common.base.BaseApplication;

public class UIUtils {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getAppContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return BaseApplication.getAppContext().getString(stringRes);
    }
}
