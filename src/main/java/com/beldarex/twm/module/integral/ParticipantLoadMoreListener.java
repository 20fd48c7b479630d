package com.beldarex.twm.module.integral;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class ParticipantLoadMoreListener implements com.scwang.smartrefresh.layout.f.b_2 {
    final ParticipantActivity activity;

    ParticipantLoadMoreListener(ParticipantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RefreshLayout refreshLayout) {
        activity.loadMoreParticipants();
    }
}
