/*
 * Handles the response that loads the next page of the message list. On success it ends the
 * adapter's and layout's load-more state, appends the returned messages and advances nowPage. Once
 * nowPage passes firstPage, which the refresh callback fills with the max page count, it adds the
 * footer and disables load-more. On error it fails the layout's load-more.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MessageInfoLoadMoreCallback extends DialogCallback<ExResults<MessageBean>> {
    final MessageInfoActivity activity;

    MessageInfoLoadMoreCallback(MessageInfoActivity messageInfoActivity) {
        this.activity = messageInfoActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageBean>> response) {
        super.onError(response);
        // After the superclass handling, calls refreshLayout.finishLoadmore(false); dismissLoading() is not
        // called here.
        this.activity.refreshLayout.finishLoadmore(false);
    }

    @Override
    public void onSuccess(Response<ExResults<MessageBean>> response) {
        MessageBean bean = response.body().getData();
        this.activity.adapter.loadMoreComplete();
        this.activity.refreshLayout.finishLoadmore();
        // With null data or a null list nothing is appended and nowPage stays unchanged.
        if (bean != null && bean.getMessages() != null) {
            this.activity.adapter.addData(bean.getMessages());
            this.activity.nowPage++;
            // Example: firstPage 5 with nowPage 5 before this page gives nowPage 6, which is
            // greater than 5, so this was the last page.
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
