package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Forwards the layout's onRefresh call to the activity's refresh(); the layout argument is unused.
 */
class MessageIntegralRefreshListener implements OnRefreshListener {
    final MessageIntegralActivity activity;

    MessageIntegralRefreshListener(MessageIntegralActivity messageIntegralActivity) {
        this.activity = messageIntegralActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.refresh();
    }
}
