// Stand-in for SmartRefreshLayout 1.0.x (1.0.x spelling "Loadmore"): called when the user pulls the
// content up at its end to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
