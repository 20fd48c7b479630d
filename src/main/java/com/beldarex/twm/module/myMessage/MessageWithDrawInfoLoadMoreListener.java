/*
 * Connects the refresh layout's load-more gesture to MessageWithDrawInfoActivity by holding the
 * activity and running its paging loader each time the layout asks for more rows.
 */
package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Forwards the layout's onLoadmore call to loadData(), not loadDataByDate().
 */
class MessageWithDrawInfoLoadMoreListener implements OnLoadmoreListener {
    final MessageWithDrawInfoActivity activity;

    MessageWithDrawInfoLoadMoreListener(MessageWithDrawInfoActivity messageWithDrawInfoActivity) {
        this.activity = messageWithDrawInfoActivity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        this.activity.loadData();
    }
}
