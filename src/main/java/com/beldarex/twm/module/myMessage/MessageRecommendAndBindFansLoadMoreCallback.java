package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageRecommendAndBindFansBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.b_2;

/**
 * Appends the next page to the activity's adapter and advances nowPage.
 */
class MessageRecommendAndBindFansLoadMoreCallback extends DialogCallback<ExResults<MessageRecommendAndBindFansBean>> {
    final MessageRecommendAndBindFansActivity activity;

    MessageRecommendAndBindFansLoadMoreCallback(MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity) {
        this.activity = messageRecommendAndBindFansActivity;
    }

    @Override
    public void a(b_2<ExResults<MessageRecommendAndBindFansBean>> response) {
        super.a(response);
        // After the superclass handling, calls refreshLayout.d(false); dismissLoading() is not
        // called here.
        this.activity.refreshLayout.d(false);
    }

    @Override
    public void b(b_2<ExResults<MessageRecommendAndBindFansBean>> response) {
        MessageRecommendAndBindFansBean bean = response.a().getData();
        this.activity.adapter.loadMoreComplete();
        this.activity.refreshLayout.b();
        // With null data nothing is appended and nowPage stays unchanged.
        if (bean != null) {
            this.activity.adapter.addData(bean.getMessages());
            MessageRecommendAndBindFansActivity messageRecommendAndBindFansActivity = this.activity;
            messageRecommendAndBindFansActivity.nowPage++;
            // nowPage above the max page count adds the footer.
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.b(false);
            }
        }
    }
}
