package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * Forwards the layout's b(h) call to the activity's loadMore(); the layout argument is unused.
 */
class MessageIntegralLoadMoreListener implements b_2 {
    final MessageIntegralActivity activity;

    MessageIntegralLoadMoreListener(MessageIntegralActivity messageIntegralActivity) {
        this.activity = messageIntegralActivity;
    }

    @Override
    public void b(h refreshLayout) {
        this.activity.loadMore();
    }
}
