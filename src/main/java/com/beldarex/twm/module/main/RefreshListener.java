/*
 * Load-more handler for HomeFragment. It asks for more shops through loadMoreShops, but only when
 * locationOk is true; before that, load-more requests are ignored.
 */
package com.beldarex.twm.module.main;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {
        final HomeFragment host;

        RefreshListener(HomeFragment host) {
            this.host = host;
        }

        @Override
        public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
            if (host.locationOk) {
                host.loadMoreShops();
            }
        }
    }
