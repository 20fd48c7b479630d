/*
 * Receives the home page's extra content from a network request and spreads it over the host
 * fragment's fields and views. Goods fill five fixed image slots, shops feed the banner, and news
 * items feed two text switchers. The shared headlineIndex advances here and in the host's
 * scrollRunnable, which is posted on the shared main handler after 2000 ms. When the body carries
 * no data, nothing is shown and no runnable is posted.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.HomeOtherBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

class HomeOtherCallback extends DialogCallback<ExResults<HomeOtherBean>> {
    final HomeFragment host;

    HomeOtherCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onError(Response<ExResults<HomeOtherBean>> response) {
        // Only the base class's error handling runs, so the fragment's lists keep their previous
        // values.
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<HomeOtherBean>> response) {
        HomeOtherBean homeOtherBean = response.body().getData();
        if (homeOtherBean == null) {
            return;
        }

            host.topGoods = homeOtherBean.getGoods();
            host.journalismList = homeOtherBean.getJournalism();
            host.goodsList = homeOtherBean.getShops();
            // Banner images come from the shops list, not the goods list.
            host.banner.setImageLoader(new AppImageLoader()).setImages(host.goodsList).start();
            if (host.journalismList != null && host.journalismList.size() != 0) {
                // Two consecutive items per update, so headlineIndex grows by 2; modulo keeps the
                // index in range, e.g. 3 items: offset 0 shows 0 and 1, the next tick shows 2 and
                // 0.
                host.bulletinSwitcher.setText(host.journalismList.get((host.headlineIndex++) % host.journalismList.size()).getText() + "");
                host.bulletinSwitcher2.setText(host.journalismList.get((host.headlineIndex++) % host.journalismList.size()).getText() + "");
            }
            // The flag is set and the runnable posted whether or not any news items arrived.
            host.tickerRunning = true;
            BaseApplication.mainHandler.postDelayed(host.scrollRunnable, 2000);

            // Each of the first five goods fills its own image slot in order. For example, 3 goods
            // fill slots 1 to 3 and put the bundled image on slot 5, while slot 4 stays as it was.
            if (host.topGoods != null) {
                if (host.topGoods.size() > 0) {
                    AppImageLoader.LoadImage(host.context, host.topGoods.get(0).getPic(), host.shopImage1);
                }
                if (host.topGoods.size() > 1) {
                    AppImageLoader.LoadImage(host.context, host.topGoods.get(1).getPic(), host.shopImage2);
                }
                if (host.topGoods.size() > 2) {
                    AppImageLoader.LoadImage(host.context, host.topGoods.get(2).getPic(), host.shopImage3);
                }
                if (host.topGoods.size() > 3) {
                    AppImageLoader.LoadImage(host.context, host.topGoods.get(3).getPic(), host.shopImage4);
                }
                if (host.topGoods.size() > 4) {
                    AppImageLoader.LoadImage(host.context, host.topGoods.get(4).getPic(), host.shopImage5);
                } else {
                    host.shopImage5.setBackgroundResource(R.mipmap.cp05);
                }
            }
        }

}
