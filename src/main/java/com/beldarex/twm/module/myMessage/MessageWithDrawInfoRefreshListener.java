package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

/**
 * Reloads with the stored updateTime, so a refresh keeps the last picked month.
 */
class MessageWithDrawInfoRefreshListener implements d_2 {
    final MessageWithDrawInfoActivity activity;

    MessageWithDrawInfoRefreshListener(MessageWithDrawInfoActivity messageWithDrawInfoActivity) {
        this.activity = messageWithDrawInfoActivity;
    }

    @Override
    public void a(h refreshLayout) {
        this.activity.loadDataByDate(this.activity.updateTime);
    }
}
