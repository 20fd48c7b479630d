package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Forwards the layout's onLoadmore call to the activity's loadMore(); the argument is unused.
 */
class MessageInfoLoadMoreListener implements OnLoadmoreListener {
    final MessageInfoActivity activity;

    MessageInfoLoadMoreListener(MessageInfoActivity messageInfoActivity) {
        this.activity = messageInfoActivity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        this.activity.loadMore();
    }
}
