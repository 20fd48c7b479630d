/*
 * Handles the city list response for CityActivity and builds the whole list UI once data arrives.
 * On success it sorts the cities with the activity's pinyin comparator and wraps a new city
 * adapter in a header adapter. It attaches a sticky-header decoration and gives the same list to
 * the side index bar. It then sets the listener that opens the area screen. The decoration and the
 * index bar both get the header count, so their positions skip header rows.
 */
package com.beldarex.twm.module.main;

import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.home.HomeCityBean;
import com.beldarex.twm.module.main.adapter.CityListAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.Collections;

class CityListCallback extends DialogCallback<ExResults<HomeCityBean>> {
    final CityActivity activity;


    CityListCallback(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<HomeCityBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<HomeCityBean>> response) {
        // A null body, data or home page location leaves cities null, which skips all binding
        // below. Otherwise the activity's sortCities builds the list.
        activity.cities = response.body() == null || response.body().getData() == null
                || response.body().getData().getHomePageLocation() == null
                ? null : activity.sortCities(response.body().getData());
        // An empty list also skips binding, so the index bar stays hidden and no adapter is set.
        // The sort must come before the adapter, decoration and index bar receive the list,
        // because all three share this one list instance.
        if (activity.cities != null && activity.cities.size() > 0) {

            //开始绑定Adapter
            Collections.sort(activity.cities, activity.pinyinComparator);
            //把indexbar和recyclerView绑定到一起
            //indexbar 设置部分属性，RecyclerView 设置adapter 和decoration 等，最后给indexbar设置数据
            activity.indexBar
                    .setmPressedShowTextView(activity.sideBarHint)
                    .setNeedRealIndex(true)
                    .setmLayoutManager(activity.layoutManager);
            // The same layout manager goes to the index bar just above and to the RecyclerView, so
            // an index tap scrolls this list.
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.cityAdapter = new CityListAdapter(activity, activity.cities);
            // The header adapter wraps cityAdapter and is the adapter the RecyclerView actually
            // shows.
            activity.headerAdapter = new CityHeaderAdapter(this, activity.cityAdapter);
            activity.recyclerView.setAdapter(activity.headerAdapter);
            activity.indexBar.setVisibility(View.VISIBLE);

            //init City Decoration
            SuspensionDecoration itemDecoration = new SuspensionDecoration(activity, activity.cities);
            // The header count tells the decoration to skip header rows when it maps positions to
            // cities.
            itemDecoration.setHeaderViewCount(activity.headerAdapter.getHeaders());
            activity.suspensionDecoration = itemDecoration;
            //!!!注意：因为头部也是RecyclerView的item，所以获取position时，需要忽略头部
            activity.recyclerView.addItemDecoration(itemDecoration);
            //indexbar绑定
            activity.indexBar.setmSourceDatas(activity.cities)
                    .setHeaderViewCount(activity.headerAdapter.getHeaders())
                    .invalidate();

            //设置Adapter 点击监听
            activity.cityAdapter.setOnCityClickListener(new AreaSelectListener(this));
        }
        // Reached on every success path, including null or empty data, so loading always ends.
        activity.dismissLoading();

    }
}
