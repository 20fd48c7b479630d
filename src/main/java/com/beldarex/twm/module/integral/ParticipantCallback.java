/*
 * Fills the participant screen from one page of results. It sets the total count and the title,
 * replaces the list data, and decides whether more pages can be loaded.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ParticipantBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ParticipantCallback extends DialogCallback<ExResults<ParticipantBean>> {
    final ParticipantActivity activity;

    ParticipantCallback(ParticipantActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ParticipantBean>> response) {
        ParticipantBean.AllParticipateUserListBean data = response.body().getData().getAllParticipateUserList();
        List<ParticipantBean.AllParticipateUserListBean.RecordsBean> records = data.getRecords();
        activity.participantCount = data.getTotal();
        activity.titleView.setText("参与人员（" + activity.participantCount + "人）");
        activity.adapter.setNewData(records);
        activity.initialPageNum = data.getPages();
        // pageNum is advanced once per reply. When it then exceeds the page total, the footer is
        // added and load-more is turned off. For example, pageNum 1 with 1 page becomes 2, which
        // is greater than 1.
        activity.pageNum++;
        if (records != null && records.size() > 0) {
            if (activity.pageNum > activity.initialPageNum) {
                activity.adapter.addFooterView(activity.footView);
                activity.refreshLayout.setEnableLoadmore(false);
            }
        } else {
            activity.noDataView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }
}
