package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

/**
 * Forwards the layout's a(h) call to the activity's refresh(); the argument is unused.
 */
class MessageInfoRefreshListener implements d_2 {
    final MessageInfoActivity activity;

    MessageInfoRefreshListener(MessageInfoActivity messageInfoActivity) {
        this.activity = messageInfoActivity;
    }

    @Override
    public void a(h refreshLayout) {
        this.activity.refresh();
    }
}
