package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.b_2;

/**
 * Forwards the layout's b(h) call to the activity's loadData(); the layout argument is unused.
 */
class ChangeBankCardLoadMoreListener implements b_2 {
    final MessageChangeBankCardInfoActivity activity;

    ChangeBankCardLoadMoreListener(MessageChangeBankCardInfoActivity messageChangeBankCardInfoActivity) {
        this.activity = messageChangeBankCardInfoActivity;
    }

    @Override
    public void b(h refreshLayout) {
        this.activity.loadData();
    }
}
