package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.b_2;

import java.util.List;

/**
 * Replaces the message list with the response's first page and resets its paging state.
 */
class MessageInfoRefreshCallback extends DialogCallback<ExResults<MessageBean>> {
    final MessageInfoActivity activity;

    MessageInfoRefreshCallback(MessageInfoActivity messageInfoActivity) {
        this.activity = messageInfoActivity;
    }

    @Override
    public void a(b_2<ExResults<MessageBean>> response) {
        super.a(response);
        // Unlike b(), this path calls refreshLayout.a(false) rather than dismissLoading().
        this.activity.refreshLayout.a(false);
    }

    @Override
    public void b(b_2<ExResults<MessageBean>> response) {
        ExResults<MessageBean> exResults = response.a();
        // firstPage takes the server's max page count, which later bounds nowPage.
        this.activity.firstPage = exResults.getData().getModel().getMaxpage();
        // Removing footers first keeps at most one footView after repeated refreshes.
        this.activity.adapter.removeAllFooterView();
        this.activity.adapter.getData().clear();
        List<MessageBean.MessagesBean> messages = exResults.getData().getMessages();
        if (messages == null || messages.size() <= 0) {
            this.activity.adapter.setNewData(messages);
            this.activity.adapter.addFooterView(this.activity.footView);
            this.activity.refreshLayout.b(false);
        } else {
            this.activity.adapter.setNewData(messages);
            MessageInfoActivity messageInfoActivity = this.activity;
            messageInfoActivity.nowPage++;
            // With a max page of 3, the footer is added once nowPage reaches 4.
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.b(false);
            }
        }
        this.activity.dismissLoading();
    }
}
