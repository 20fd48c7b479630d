package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Forwards the layout's onRefresh call to the activity's refresh(); the layout argument is not used.
 */
class MessageRecommendAndBindFansRefreshListener implements OnRefreshListener {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansRefreshListener(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.refresh();
    }
}
