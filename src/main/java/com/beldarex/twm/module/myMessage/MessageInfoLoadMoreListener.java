package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * Forwards the layout's b(h) call to the activity's loadMore(); the argument is unused.
 */
class MessageInfoLoadMoreListener implements b_2 {
    final MessageInfoActivity activity;

    MessageInfoLoadMoreListener(MessageInfoActivity messageInfoActivity) {
        this.activity = messageInfoActivity;
    }

    @Override
    public void b(h refreshLayout) {
        this.activity.loadMore();
    }
}
