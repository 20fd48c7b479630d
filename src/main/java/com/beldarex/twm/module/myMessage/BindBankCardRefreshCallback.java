/*
 * Handles the reload response for bank-card binding records. When data is present it records
 * maxPage, removes footers and replaces the adapter list. It then decides whether more pages
 * remain; an empty or null list shows the footer and switches load-more off at once. Null data
 * dismisses the loading indicator and keeps the current list and maxPage.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageBindBankCardBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class BindBankCardRefreshCallback extends DialogCallback<ExResults<MessageBindBankCardBean>> {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardRefreshCallback(MessageBindBankCardInfoActivity messageBindBankCardInfoActivity) {
        this.activity = messageBindBankCardInfoActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageBindBankCardBean>> response) {
        super.onError(response);
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<MessageBindBankCardBean>> response) {
        ExResults<MessageBindBankCardBean> exResults = response.body();
        if (exResults.getData() == null) {
            this.activity.dismissLoading();
            return;
        }
        // maxPage takes the server's max page count, which later bounds nowPage.
        this.activity.maxPage = exResults.getData().getModel().getMaxpage();
        // Footers left by an earlier last-page state are removed first, so the only footer shown
        // is one added below for this response.
        this.activity.adapter.removeAllFooterView();
        this.activity.adapter.getData().clear();
        List<MessageBindBankCardBean.QueryupdatecashlistBean> queryupdatecashlist = exResults.getData().getQueryupdatecashlist();
        if (queryupdatecashlist == null || queryupdatecashlist.size() <= 0) {
            this.activity.adapter.setNewData(queryupdatecashlist);
            this.activity.adapter.addFooterView(this.activity.footView);
            this.activity.refreshLayout.setEnableLoadmore(false);
        } else {
            this.activity.adapter.setNewData(queryupdatecashlist);
            // nowPage rises from whatever value the activity holds, and this callback never resets
            // it. Example: nowPage 1 and maxPage 1 give 2, which is greater than 1, so paging ends
            // after the first page.
            this.activity.nowPage++;
            if (this.activity.nowPage > this.activity.maxPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
        this.activity.dismissLoading();
    }
}
