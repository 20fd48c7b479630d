/*
 * Shows recommend search results on SerchActivity by binding the recommended-person list from the
 * response to a new MyRecommendAdapter on listView. Nothing is stored on the activity, and no
 * empty-state view is switched.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.RecommendBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyRecommendAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class SerchRecommendCallback extends DialogCallback<ExResults<RecommendBean>> {
    final SerchActivity activity;

    SerchRecommendCallback(SerchActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<RecommendBean>> response) {
        super.onError(response);

    }

    @Override
    public void onSuccess(Response<ExResults<RecommendBean>> response) {

        List<RecommendBean.RecommendedPersonlistBean> datalist = response.body().getData().getRecommendedPersonlist();
        // The footer-count check adds footView once per listView, so searching again does not
        // stack a second footer. The adapter is set afterward, as older ListView versions require.
        if (activity.listView.getFooterViewsCount() == 0) {
            activity.listView.addFooterView(activity.footView);
        }
        activity.listView.setAdapter(new MyRecommendAdapter(datalist));
    }
}
