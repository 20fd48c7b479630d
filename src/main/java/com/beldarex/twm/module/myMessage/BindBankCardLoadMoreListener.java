/*
 * Refresh listener for MessageBindBankCardInfoActivity that holds a reference to the activity but
 * does nothing when a pull-to-refresh fires.
 */
package com.beldarex.twm.module.myMessage;

class BindBankCardLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardLoadMoreListener(MessageBindBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // intentionally does nothing
    }
}
