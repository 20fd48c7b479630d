package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Forwards the layout's onLoadmore call to the activity's loadMore(); the layout argument is not used.
 */
class MessageRecommendAndBindFansLoadMoreListener implements OnLoadmoreListener {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansLoadMoreListener(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        this.activity.loadMore();
    }
}
