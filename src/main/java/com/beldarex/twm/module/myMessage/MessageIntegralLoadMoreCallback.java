package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.MessageIntegralBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.b_2;

/**
 * Appends the next points message page and advances nowPage.
 */
class MessageIntegralLoadMoreCallback extends DialogCallback<ExResults<MessageIntegralBean>> {
    final MessageIntegralActivity activity;

    MessageIntegralLoadMoreCallback(MessageIntegralActivity messageIntegralActivity) {
        this.activity = messageIntegralActivity;
    }

    @Override
    public void a(b_2<ExResults<MessageIntegralBean>> response) {
        super.a(response);
        // After the superclass handling, calls refreshLayout.d(false); dismissLoading() is not
        // called here.
        this.activity.refreshLayout.d(false);
    }

    @Override
    public void b(b_2<ExResults<MessageIntegralBean>> response) {
        MessageIntegralBean bean = response.a().getData();
        this.activity.adapter.loadMoreComplete();
        this.activity.refreshLayout.b();
        // With null data nothing is appended and nowPage stays unchanged.
        if (bean != null) {
            this.activity.adapter.addData(bean.getMessages());
            MessageIntegralActivity messageIntegralActivity = this.activity;
            messageIntegralActivity.nowPage++;
            // nowPage above the max page count adds the footer.
            if (this.activity.nowPage > this.activity.firstPage) {
                this.activity.adapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.b(false);
            }
        }
    }
}
