/*
 * Fills the recommend list of MyRecommendActivity from a RecommendBean response. A non-empty
 * recommended-person list is bound through a new MyRecommendAdapter, and footView is appended
 * below it.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.RecommendBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyRecommendAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class MyRecommendLoadCallback extends DialogCallback<ExResults<RecommendBean>> {
    final MyRecommendActivity activity;

    MyRecommendLoadCallback(MyRecommendActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<RecommendBean>> response) {
        List<RecommendBean.RecommendedPersonlistBean> datalist = response.body().getData().getRecommendedPersonlist();
        // An empty list sets neither the adapter nor the footer, so making noDataView visible is
        // the only change. Nothing in this callback hides noDataView again.
        if (datalist.size() > 0) {
            activity.lvRecommend.setAdapter(new MyRecommendAdapter(datalist));
            activity.lvRecommend.addFooterView(activity.footView);
        } else {
            activity.noDataView.setVisibility(View.VISIBLE);
        }
    }

}
