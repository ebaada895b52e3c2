// Stand-in for SmartRefreshLayout 1.x: com.scwang.smartrefresh.layout.SmartRefreshLayout,
// handing on to androidx SwipeRefreshLayout (pull-to-refresh only, no load-more).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    // 全名：SwipeRefreshLayout 自己也有 OnRefreshListener
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener listener;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 手势下拉也回调监听
        super.setOnRefreshListener(() -> {
            if (listener != null) listener.onRefresh(this);
        });
    }

    /** SwipeRefreshLayout 自带 Material 圆形进度，即 MaterialHeader 的样子 */
    public void setRefreshHeader(RefreshHeader header) {
    }

    /** 没有上拉加载 */
    public void setEnableLoadMore(boolean enabled) {
    }

    public void setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        this.listener = listener;
    }

    /** 显示进度并回调监听（布局完成后） */
    public void autoRefresh() {
        // Returns nothing, where the library's autoRefresh returns a boolean.
        post(() -> {
            setRefreshing(true);
            if (listener != null) listener.onRefresh(this);
        });
    }

    public void finishRefresh() {
        setRefreshing(false);
    }
}
