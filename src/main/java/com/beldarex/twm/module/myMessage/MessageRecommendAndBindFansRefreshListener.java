package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

/**
 * Forwards the layout's a(h) call to the activity's refresh(); the layout argument is not used.
 */
class MessageRecommendAndBindFansRefreshListener implements d_2 {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansRefreshListener(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void a(h refreshLayout) {
        this.activity.refresh();
    }
}
