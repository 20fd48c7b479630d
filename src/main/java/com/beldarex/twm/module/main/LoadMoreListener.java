/*
 * Pull-to-refresh handler for HomeFragment. It reloads the shops through refreshShopList, but only
 * once locationOk is true; before that, a refresh does nothing.
 */
package com.beldarex.twm.module.main;

class LoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
        final HomeFragment host;

        LoadMoreListener(HomeFragment host) {
            this.host = host;
        }

        @Override
        public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            if (host.locationOk) {
                host.refreshShopList();
            }
        }
    }
