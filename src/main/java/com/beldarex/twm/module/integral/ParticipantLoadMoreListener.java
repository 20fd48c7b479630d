/*
 * Forwards the refresh layout's load-more gesture to ParticipantActivity.loadMoreParticipants.
 */
package com.beldarex.twm.module.integral;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ParticipantLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {
    final ParticipantActivity activity;

    ParticipantLoadMoreListener(ParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.loadMoreParticipants();
    }
}
