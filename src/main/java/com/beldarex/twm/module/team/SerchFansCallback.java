/*
 * Shows fan search results on SerchActivity. The detail list of the first fans entry becomes
 * activity.fanList and feeds a MyFansSerchAdapter on listView. A non-empty list shows listView and
 * hides noteContainer, and a null or empty list does the reverse.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.FanBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyFansSerchAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SerchFansCallback extends DialogCallback<ExResults<FanBean>> {
    final SerchActivity activity;

    SerchFansCallback(SerchActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<FanBean>> response) {
        super.onError(response);

    }

    @Override
    public void onSuccess(Response<ExResults<FanBean>> response) {

        ExResults<FanBean> results = response.body();
        // Only the first fans entry is read; an empty outer list leaves no detail list.
        activity.fanList = results.getData().getMyFanslist().isEmpty() ? null
                : results.getData().getMyFanslist().get(0).getMyFansdetailresultlist();

        // The null check covers the empty-outer-list case above, and the size check covers an
        // empty detail list. Both lead to the note view.
        if (activity.fanList != null && activity.fanList.size() > 0) {
            activity.listView.setVisibility(View.VISIBLE);
            activity.noteContainer.setVisibility(View.GONE);
            // The footer-count check keeps repeated searches from adding footView twice. The
            // footer goes in before setAdapter, the order older ListView versions require.
            if (activity.listView.getFooterViewsCount() == 0) {
                activity.listView.addFooterView(activity.footView);
            }
            activity.listView.setAdapter(new MyFansSerchAdapter(activity.fanList));
        } else {
            activity.listView.setVisibility(View.GONE);
            activity.noteContainer.setVisibility(View.VISIBLE);
        }
    }
}
