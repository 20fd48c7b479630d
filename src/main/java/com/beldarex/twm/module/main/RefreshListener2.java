/*
 * Pull-to-refresh listener for UserFragment: each refresh gesture reloads the page's balance
 * through loadBalance.
 */
package com.beldarex.twm.module.main;

class RefreshListener2 implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final UserFragment page;


    RefreshListener2(UserFragment page) {
        this.page = page;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        page.loadBalance();

    }
}
