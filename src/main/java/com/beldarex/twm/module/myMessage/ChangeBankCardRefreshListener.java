package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

/**
 * Keeps the activity reference, but the empty a(h) override never touches it.
 */
class ChangeBankCardRefreshListener implements d_2 {
    final MessageChangeBankCardInfoActivity activity;

    ChangeBankCardRefreshListener(MessageChangeBankCardInfoActivity messageChangeBankCardInfoActivity) {
        this.activity = messageChangeBankCardInfoActivity;
    }

    // pull-to-refresh does nothing on this screen
    @Override
    public void a(h refreshLayout) {
    }
}
