/*
 * Fills each row of the item_message_info layout from a recommend-and-bind-fans message, showing
 * the message content and its creation time.
 */
package com.beldarex.twm.module.myMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageRecommendAndBindFansBean;

import java.util.List;

public class MessageRecommendAndBindFansCardAdapter extends BaseQuickAdapter<MessageRecommendAndBindFansBean.MessagesBean, BaseViewHolder> {

    public MessageRecommendAndBindFansCardAdapter(List<MessageRecommendAndBindFansBean.MessagesBean> data) {
        super(R.layout.item_message_info,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageRecommendAndBindFansBean.MessagesBean item) {
        holder.setText(R.id.tv_message_text,item.getMessage_content());
        // The time is wrapped in parentheses by string concatenation, so a null time displays as
        // "(null)" rather than failing.
        holder.setText(R.id.tv_message_time,"("+item.getCreateTimeStr()+")");
    }
}
