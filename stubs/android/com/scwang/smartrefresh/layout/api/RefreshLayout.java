// Stand-in for SmartRefreshLayout 1.x (not served): the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh (the listener is called from the main loop); false while one is running. */
    boolean autoRefresh();

    /** Starts loading more; false while loading, refreshing, disabled or out of data. */
    boolean autoLoadMore();

    /** True from the start of a load-more until it is finished. */
    boolean isLoading();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    /** Ends loading more; no more loads start until the next refresh. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
