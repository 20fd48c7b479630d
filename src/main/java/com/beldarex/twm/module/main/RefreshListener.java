package com.beldarex.twm.module.main;

class RefreshListener implements com.scwang.smartrefresh.layout.f.b_2 {
        final HomeFragment host;

        RefreshListener(HomeFragment host) {
            this.host = host;
        }

        @Override
        public void b(com.scwang.smartrefresh.layout.a.h refreshLayout) {
            if (host.locationOk) {
                host.loadMoreShops();
            }
        }
    }
