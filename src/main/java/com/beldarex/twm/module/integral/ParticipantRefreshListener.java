/*
 * Forwards the refresh layout's pull-to-refresh gesture to ParticipantActivity.loadParticipants.
 */
package com.beldarex.twm.module.integral;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ParticipantRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final ParticipantActivity activity;

    ParticipantRefreshListener(ParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadParticipants();
    }
}
