package com.beldarex.twm.module.myMessage;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

/**
 * Forwards the layout's onLoadmore call to the activity's loadData(); the layout argument is unused.
 */
class ChangeBankCardLoadMoreListener implements OnLoadmoreListener {
    final MessageChangeBankCardInfoActivity activity;

    ChangeBankCardLoadMoreListener(MessageChangeBankCardInfoActivity messageChangeBankCardInfoActivity) {
        this.activity = messageChangeBankCardInfoActivity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        this.activity.loadData();
    }
}
