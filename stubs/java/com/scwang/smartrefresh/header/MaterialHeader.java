// Stand-in for SmartRefreshHeader 1.x: com.scwang.smartrefresh.header.MaterialHeader
// (the Material spinner itself is drawn by SwipeRefreshLayout).
package com.scwang.smartrefresh.header;

import android.content.Context;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * Not a View, unlike the library's header.
 */
public class MaterialHeader implements RefreshHeader {
    public MaterialHeader(Context context) {
    }
}
