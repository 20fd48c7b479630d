package com.beldarex.twm.module.main;

class RefreshListener2 implements com.scwang.smartrefresh.layout.f.d_2 {
    final UserFragment page;


    RefreshListener2(UserFragment page) {
        this.page = page;
    }

    @Override
    public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
        page.loadBalance();

    }
}
