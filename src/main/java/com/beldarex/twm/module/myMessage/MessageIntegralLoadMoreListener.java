package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Forwards the layout's onLoadmore call to the activity's loadMore(); the layout argument is unused.
 */
class MessageIntegralLoadMoreListener implements OnLoadmoreListener {
    final MessageIntegralActivity activity;

    MessageIntegralLoadMoreListener(MessageIntegralActivity messageIntegralActivity) {
        this.activity = messageIntegralActivity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        this.activity.loadMore();
    }
}
