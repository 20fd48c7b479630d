/*
 * Handles the reload response for bank-card change records. When data is present it stores the
 * server's max page count in firstPage, removes footers, and clears and replaces the adapter list.
 * It then either shows the footer for an empty result, or advances nowPage and ends paging once
 * nowPage passes firstPage. Null data dismisses the loading indicator and returns; an error
 * dismisses it after the DialogCallback handling.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageChangeBankCardBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ChangeBankCardRefreshCallback extends DialogCallback<ExResults<MessageChangeBankCardBean>> {
    final MessageChangeBankCardInfoActivity activity;

    ChangeBankCardRefreshCallback(MessageChangeBankCardInfoActivity messageChangeBankCardInfoActivity) {
        this.activity = messageChangeBankCardInfoActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageChangeBankCardBean>> response) {
        super.onError(response);
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<MessageChangeBankCardBean>> response) {
        ExResults<MessageChangeBankCardBean> exResults = response.body();
        if (exResults.getData() == null) {
            this.activity.dismissLoading();
            return;
        }
        // firstPage serves as the max page bound that both this callback and
        // ChangeBankCardLoadMoreCallback compare nowPage against.
        this.activity.firstPage = exResults.getData().getModel().getMaxpage();
        this.activity.adapter.removeAllFooterView();
        this.activity.adapter.getData().clear();
        List<MessageChangeBankCardBean.QueryupdatecashlistBean> queryupdatecashlist = exResults.getData().getQueryupdatecashlist();
        // This branch adds the footer but, unlike the bound check below, does not call
        // refreshLayout.setEnableLoadmore(false).
        if (queryupdatecashlist == null || queryupdatecashlist.size() <= 0) {
            this.activity.adapter.setNewData(queryupdatecashlist);
            this.activity.adapter.addFooterView(this.activity.footView);
        } else {
            this.activity.adapter.setNewData(queryupdatecashlist);
            // nowPage is not reset here. Example: nowPage 1 and firstPage 1 give 2, which is
            // greater than 1, so the footer is added and load-more is switched off.
            this.activity.nowPage++;
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
        this.activity.dismissLoading();
    }
}
