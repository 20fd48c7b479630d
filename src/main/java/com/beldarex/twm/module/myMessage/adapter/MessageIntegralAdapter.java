/*
 * Fills each row of the item_message_integral_info layout from a points message, putting its
 * title, content and creation time into three text views with no prefix or formatting added.
 */
package com.beldarex.twm.module.myMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.MessageIntegralBean;

import java.util.List;

public class MessageIntegralAdapter extends BaseQuickAdapter<MessageIntegralBean.MessagesBean, BaseViewHolder> {

    public MessageIntegralAdapter(List<MessageIntegralBean.MessagesBean> data) {
        super(R.layout.item_message_integral_info,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageIntegralBean.MessagesBean item) {
        holder.setText(R.id.tv_name,item.getMessage_title());
        holder.setText(R.id.tv_content,item.getMessage_content());
        // Unlike the other message adapters here, the time is shown bare, without parentheses.
        holder.setText(R.id.tv_time,item.getCreateTimeStr());
    }
}
