package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * Forwards the layout's b(h) call to the activity's loadMore(); the layout argument is not used.
 */
class MessageRecommendAndBindFansLoadMoreListener implements b_2 {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansLoadMoreListener(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void b(h refreshLayout) {
        this.activity.loadMore();
    }
}
