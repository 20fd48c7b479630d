/*
 * Reloads the withdraw-info list on pull-to-refresh by re-running the activity's date query with
 * the updateTime the activity currently holds.
 */
package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MessageWithDrawInfoRefreshListener implements OnRefreshListener {
    final MessageWithDrawInfoActivity activity;

    MessageWithDrawInfoRefreshListener(MessageWithDrawInfoActivity messageWithDrawInfoActivity) {
        this.activity = messageWithDrawInfoActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadDataByDate(this.activity.updateTime);
    }
}
