package com.beldarex.twm.module.integral;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ParticipantRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final ParticipantActivity activity;

    ParticipantRefreshListener(ParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(RefreshLayout refreshLayout) {
        activity.loadParticipants();
    }
}
