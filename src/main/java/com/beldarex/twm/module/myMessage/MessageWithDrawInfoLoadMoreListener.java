package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * Forwards the layout's b(h) call to loadData(), not loadDataByDate().
 */
class MessageWithDrawInfoLoadMoreListener implements b_2 {
    final MessageWithDrawInfoActivity activity;

    MessageWithDrawInfoLoadMoreListener(MessageWithDrawInfoActivity messageWithDrawInfoActivity) {
        this.activity = messageWithDrawInfoActivity;
    }

    @Override
    public void b(h refreshLayout) {
        this.activity.loadData();
    }
}
