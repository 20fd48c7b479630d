package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Forwards the layout's onRefresh call to the activity's refresh(); the argument is unused.
 */
class MessageInfoRefreshListener implements OnRefreshListener {
    final MessageInfoActivity activity;

    MessageInfoRefreshListener(MessageInfoActivity messageInfoActivity) {
        this.activity = messageInfoActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.refresh();
    }
}
