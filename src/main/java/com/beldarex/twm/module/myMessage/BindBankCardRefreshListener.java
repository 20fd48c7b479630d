package com.beldarex.twm.module.myMessage;

/**
 * Load-more listener that passes each load-more gesture from the refresh layout to the activity's
 * loadData, so the activity builds every paging request.
 */
class BindBankCardRefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardRefreshListener(MessageBindBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        activity.loadData();
    }
}
