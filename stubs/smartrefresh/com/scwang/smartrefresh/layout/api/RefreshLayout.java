// Stand-in for SmartRefreshLayout 1.0.x: the refresh layout as its listeners and callers see it (only
// the calls the app makes through this type).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setEnableLoadmore(boolean enable);

    RefreshLayout finishRefresh(boolean success);
}
