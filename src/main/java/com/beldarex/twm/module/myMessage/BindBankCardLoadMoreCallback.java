/*
 * Handles the response that loads the next page of bank-card binding records. On success it ends
 * the adapter's and layout's load-more state, appends the returned rows and advances the
 * activity's nowPage. Once nowPage passes maxPage, it adds the footer and switches load-more off.
 * On error it fails the layout's load-more after the DialogCallback handling.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageBindBankCardBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class BindBankCardLoadMoreCallback extends DialogCallback<ExResults<MessageBindBankCardBean>> {
    final MessageBindBankCardInfoActivity activity;

    BindBankCardLoadMoreCallback(MessageBindBankCardInfoActivity messageBindBankCardInfoActivity) {
        this.activity = messageBindBankCardInfoActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageBindBankCardBean>> response) {
        super.onError(response);
        this.activity.refreshLayout.finishLoadmore(false);
    }

    @Override
    public void onSuccess(Response<ExResults<MessageBindBankCardBean>> response) {
        MessageBindBankCardBean bean = response.body().getData();
        this.activity.adapter.loadMoreComplete();
        // loadMoreComplete and refreshLayout.finishLoadmore() run even when getData() is null.
        this.activity.refreshLayout.finishLoadmore();
        // With null data or a null list nothing is appended and nowPage stays unchanged.
        if (bean != null && bean.getQueryupdatecashlist() != null) {
            this.activity.adapter.addData(bean.getQueryupdatecashlist());
            this.activity.nowPage++;
            // Example: with maxPage 3 and nowPage 3 before this page, nowPage becomes 4, which is
            // greater than 3, so the footer appears and load-more is switched off.
            if (this.activity.nowPage > this.activity.maxPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
        this.activity.dismissLoading();
    }
}
