/*
 * Handles the response that loads the next page of the recommend and bind-fans message list. On
 * success it finishes the adapter's and layout's load-more state, appends the returned messages
 * and advances nowPage. Once nowPage exceeds firstPage, which the refresh callback fills with the
 * max page count, it adds the footer and disables load-more. On error it fails the layout's
 * load-more.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageRecommendAndBindFansBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MessageRecommendAndBindFansLoadMoreCallback extends DialogCallback<ExResults<MessageRecommendAndBindFansBean>> {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansLoadMoreCallback(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageRecommendAndBindFansBean>> response) {
        super.onError(response);
        // After the superclass handling, calls refreshLayout.finishLoadmore(false); dismissLoading() is not
        // called here.
        this.activity.refreshLayout.finishLoadmore(false);
    }

    @Override
    public void onSuccess(Response<ExResults<MessageRecommendAndBindFansBean>> response) {
        MessageRecommendAndBindFansBean bean = response.body().getData();
        // Load-more is marked complete before the body is checked, so the spinner stops even when
        // getData() returns null.
        this.activity.adapter.loadMoreComplete();
        this.activity.refreshLayout.finishLoadmore();
        // With null data or a null list nothing is appended and nowPage stays unchanged.
        if (bean != null && bean.getMessages() != null) {
            this.activity.adapter.addData(bean.getMessages());
            this.activity.nowPage++;
            // Example: firstPage 3 with nowPage 3 before this page gives nowPage 4, which is
            // greater than 3, so this page is treated as the last.
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
