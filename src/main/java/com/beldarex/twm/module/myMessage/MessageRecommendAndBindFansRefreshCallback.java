/*
 * Handles the reload response for the recommend and bind-fans message list. When data is present
 * it records the max page count in firstPage, removes footers, and clears and replaces the list.
 * For an empty or null result it shows the footer and switches load-more off; otherwise it
 * advances nowPage and ends paging once nowPage passes firstPage. Null data dismisses loading and
 * returns; errors dismiss it after the DialogCallback handling.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageRecommendAndBindFansBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class MessageRecommendAndBindFansRefreshCallback extends DialogCallback<ExResults<MessageRecommendAndBindFansBean>> {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansRefreshCallback(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void onError(Response<ExResults<MessageRecommendAndBindFansBean>> response) {
        super.onError(response);
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<MessageRecommendAndBindFansBean>> response) {
        ExResults<MessageRecommendAndBindFansBean> exResults = response.body();
        if (exResults.getData() == null) {
            this.activity.dismissLoading();
            return;
        }
        this.activity.firstPage = exResults.getData().getModel().getMaxpage();
        this.activity.adapter.removeAllFooterView();
        this.activity.adapter.getData().clear();
        List<MessageRecommendAndBindFansBean.MessagesBean> recommendlist = exResults.getData().getMessages();
        // Empty or null results skip the nowPage increment, so the page counter reflects only
        // pages that returned rows.
        if (recommendlist == null || recommendlist.size() <= 0) {
            this.activity.adapter.setNewData(recommendlist);
            this.activity.adapter.addFooterView(this.activity.footView);
            this.activity.refreshLayout.setEnableLoadmore(false);
        } else {
            this.activity.adapter.setNewData(recommendlist);
            // nowPage is not reset here. Example: nowPage 1 and firstPage 1 give 2, which is
            // greater than 1, so the footer appears and load-more is switched off.
            this.activity.nowPage++;
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
        this.activity.dismissLoading();
    }
}
