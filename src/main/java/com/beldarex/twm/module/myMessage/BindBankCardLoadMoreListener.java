package com.beldarex.twm.module.myMessage;

class BindBankCardLoadMoreListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardLoadMoreListener(MessageBindBankCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshlayout) {
        // intentionally does nothing
    }
}
