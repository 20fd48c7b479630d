/*
 * Handles the reload response for the integral message list. When data is present it stores the
 * max page count in firstPage, removes footers, and clears and replaces the list. For an empty or
 * null result it shows the footer and disables load-more; otherwise it advances nowPage and ends
 * paging once nowPage passes firstPage. Null data dismisses loading and keeps the current list.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.MessageIntegralBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class MessageIntegralRefreshCallback extends DialogCallback<ExResults<MessageIntegralBean>> {
    final MessageIntegralActivity activity;

    MessageIntegralRefreshCallback(MessageIntegralActivity messageIntegralActivity) {
        this.activity = messageIntegralActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageIntegralBean>> response) {
        super.onError(response);
        // Unlike b(), this path calls refreshLayout.finishRefresh(false) rather than dismissLoading().
        this.activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<MessageIntegralBean>> response) {
        ExResults<MessageIntegralBean> exResults = response.body();
        if (exResults.getData() == null) {
            this.activity.dismissLoading();
            return;
        }
        this.activity.firstPage = exResults.getData().getModel().getMaxpage();
        this.activity.adapter.removeAllFooterView();
        this.activity.adapter.getData().clear();
        List<MessageIntegralBean.MessagesBean> messages = exResults.getData().getMessages();
        // An empty or null list leaves nowPage unchanged, because no page was consumed.
        if (messages == null || messages.size() <= 0) {
            this.activity.adapter.setNewData(messages);
            this.activity.adapter.addFooterView(this.activity.footView);
            this.activity.refreshLayout.setEnableLoadmore(false);
        } else {
            this.activity.adapter.setNewData(messages);
            // nowPage rises from whatever value the activity holds and is never reset here.
            // Example: nowPage 2 and firstPage 2 give 3, which is greater than 2, so the footer is
            // added and paging stops.
            this.activity.nowPage++;
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
        this.activity.dismissLoading();
    }
}
