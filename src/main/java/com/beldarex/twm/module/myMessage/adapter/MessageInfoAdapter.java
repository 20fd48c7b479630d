/*
 * Fills each message row of the item_message_recommend_bind_fans_info layout with the message text
 * and its creation time.
 */
package com.beldarex.twm.module.myMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageBean;

import java.util.List;

public class MessageInfoAdapter extends BaseQuickAdapter<MessageBean.MessagesBean, BaseViewHolder> {
    public MessageInfoAdapter(List<MessageBean.MessagesBean> data) {
        super(R.layout.item_message_recommend_bind_fans_info,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.MessagesBean item) {
        holder.setText(R.id.tv_message_text,item.getMessage_content());
        // The creation time is shown inside parentheses built by concatenation, so a null time
        // shows as "(null)".
        holder.setText(R.id.tv_message_time,"("+item.getCreateTimeStr()+")");
    }
}
