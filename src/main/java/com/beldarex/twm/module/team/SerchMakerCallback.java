/*
 * Shows maker fuzzy-search results on SerchActivity. It stores the Fuzzy_searchBean and its search
 * list on the activity, then binds the list through a new MyMakeSerchAdapter on listView. No
 * empty-state switch is made here, so an empty list simply shows an empty listView.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.Fuzzy_searchBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyMakeSerchAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SerchMakerCallback extends DialogCallback<ExResults<Fuzzy_searchBean>> {
    final SerchActivity activity;

    SerchMakerCallback(SerchActivity activity, Dialog dialog) {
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
        // footView is added only while listView has no footer, so later searches reuse the one
        // already present. It is added before setAdapter, the order older ListView versions need.
        if (activity.listView.getFooterViewsCount() == 0) {
            activity.listView.addFooterView(activity.footView);
        }
        activity.listView.setAdapter(new MyMakeSerchAdapter(activity.fuzzyList));
    }

}
