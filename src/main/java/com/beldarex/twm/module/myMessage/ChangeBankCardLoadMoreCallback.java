/*
 * Handles the response that loads the next page of bank-card change records. On success it
 * finishes the adapter's and layout's load-more state, appends any returned rows and advances
 * nowPage. Once nowPage exceeds firstPage, which the refresh callback fills with the max page
 * count, the footer is added and load-more is switched off. On error it dismisses loading and
 * fails the layout's load-more.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageChangeBankCardBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ChangeBankCardLoadMoreCallback extends DialogCallback<ExResults<MessageChangeBankCardBean>> {
    final MessageChangeBankCardInfoActivity activity;

    ChangeBankCardLoadMoreCallback(MessageChangeBankCardInfoActivity messageChangeBankCardInfoActivity) {
        this.activity = messageChangeBankCardInfoActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageChangeBankCardBean>> response) {
        super.onError(response);
        this.activity.dismissLoading();
        this.activity.refreshLayout.finishLoadmore(false);
    }

    @Override
    public void onSuccess(Response<ExResults<MessageChangeBankCardBean>> response) {
        MessageChangeBankCardBean bean = response.body().getData();
        this.activity.adapter.loadMoreComplete();
        this.activity.refreshLayout.finishLoadmore();
        // With null data or a null list nothing is appended and nowPage stays unchanged.
        if (bean != null && bean.getQueryupdatecashlist() != null) {
            this.activity.adapter.addData(bean.getQueryupdatecashlist());
            this.activity.nowPage++;
            // Example: firstPage 2 with nowPage 2 before this page gives nowPage 3, which is
            // greater than 2, so paging ends here.
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
