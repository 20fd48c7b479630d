/*
 * Handles one page of participant records: on success it stops the load-more spinner, appends the
 * page's records to the activity's adapter, then advances the activity's page counter and, once
 * the counter passes the page total reported by the server, turns load-more off and adds the
 * footer view.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ParticipantBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ParticipantListCallback2 extends DialogCallback<ExResults<ParticipantBean>> {
    final ParticipantActivity activity;

    ParticipantListCallback2(ParticipantActivity activity,Dialog dialog){
        super(dialog);
        this.activity=activity;
    }
    @Override
    public void onSuccess(Response<ExResults<ParticipantBean>> response) {

        ParticipantBean.AllParticipateUserListBean bean = response.body()
                .getData().getAllParticipateUserList();

        activity.refreshLayout.finishLoadmore();
        activity.adapter.addData(bean.getRecords());

        activity.initialPageNum = bean.getPages();
        activity.pageNum++;

        // Example: if pageNum was 3 and the response reports 3 pages, pageNum becomes 4, 4 > 3, so
        // load-more is switched off and the footer marks the end of the list.
        if (activity.pageNum > activity.initialPageNum) {
            activity.refreshLayout.setEnableLoadmore(false);

            activity.adapter.addFooterView(activity.footView);
        }
    }
}
