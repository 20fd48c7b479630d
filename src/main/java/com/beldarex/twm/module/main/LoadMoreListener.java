package com.beldarex.twm.module.main;

class LoadMoreListener implements com.scwang.smartrefresh.layout.f.d_2 {
        final HomeFragment host;

        LoadMoreListener(HomeFragment host) {
            this.host = host;
        }

        @Override
        public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
            if (host.locationOk) {
                host.refreshShopList();
            }
        }
    }
