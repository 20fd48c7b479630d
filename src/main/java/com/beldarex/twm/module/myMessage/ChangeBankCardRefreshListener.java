package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Keeps the activity reference, but the empty onRefresh override never touches it.
 */
class ChangeBankCardRefreshListener implements OnRefreshListener {
    final MessageChangeBankCardInfoActivity activity;

    ChangeBankCardRefreshListener(MessageChangeBankCardInfoActivity messageChangeBankCardInfoActivity) {
        this.activity = messageChangeBankCardInfoActivity;
    }

    // pull-to-refresh does nothing on this screen
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }
}
