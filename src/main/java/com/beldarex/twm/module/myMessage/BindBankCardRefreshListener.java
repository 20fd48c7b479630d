package com.beldarex.twm.module.myMessage;

class BindBankCardRefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardRefreshListener(MessageBindBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        activity.loadData();
    }
}
