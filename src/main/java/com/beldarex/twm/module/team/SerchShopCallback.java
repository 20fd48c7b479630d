/*
 * Shows shop fuzzy-search results on SerchActivity. It stores the Fuzzy_searchBean and its search
 * list on the activity, then binds that list through a new MyShop_FansSerchAdapter on listView.
 * Each response replaces the adapter, so the list always reflects only the latest search.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.Fuzzy_searchBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyShop_FansSerchAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SerchShopCallback extends DialogCallback<ExResults<Fuzzy_searchBean>> {
    final SerchActivity activity;

    SerchShopCallback(SerchActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<Fuzzy_searchBean>> response) {
        super.onError(response);

    }

    @Override
    public void onSuccess(Response<ExResults<Fuzzy_searchBean>> response) {

        ExResults<Fuzzy_searchBean> results = response.body();
        activity.fuzzySearchBean = results.getData();
        activity.fuzzyList = activity.fuzzySearchBean.getFuzzy_search_list();
        // footView is added only when listView has no footer yet, which keeps repeated searches
        // from adding duplicates. It comes before setAdapter, the order older ListView versions
        // need.
        if (activity.listView.getFooterViewsCount() == 0) {
            activity.listView.addFooterView(activity.footView);
        }
        activity.listView.setAdapter(new MyShop_FansSerchAdapter(activity.fuzzyList));
    }
}
