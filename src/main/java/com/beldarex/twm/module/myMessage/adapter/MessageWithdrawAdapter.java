/*
 * Renders each withdrawal record as a row of the item_message_withdraw_info layout. The row shows
 * the bank logo loaded into the image view, the card number, the application time, the amount with
 * a yuan suffix, and a status word mapped from the audit code.
 */
package com.beldarex.twm.module.myMessage.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageWithDrawBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class MessageWithdrawAdapter extends BaseQuickAdapter<MessageWithDrawBean.MycashlistBean,BaseViewHolder> {
    public MessageWithdrawAdapter(List<MessageWithDrawBean.MycashlistBean> data) {
        super(R.layout.item_message_withdraw_info,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageWithDrawBean.MycashlistBean  item) {
        AppImageLoader.LoadImage(mContext, item.getBank_logo(), (ImageView) holder.getView(R.id.iv_bank_img));
        holder.setText(R.id.tv_withdraw_bank_card_num,""+item.getBank_card_id());
        holder.setText(R.id.tv_withdraw_time,""+item.getApply_draw_money_time_str());
        // The amount is shown as returned, with 元 appended and no rounding or formatting.
        holder.setText(R.id.tv_withdraw_money,item.getApply_draw_money_amount()+"元");
        /*审核状态：
        10 通过
        20 审核中
        30 驳回*/

        if (item.getAudit_status().equals("10")){
            // Only codes "10", "20" and "30" set the status text. Other codes set nothing, and a
            // null code throws NullPointerException from equals.
            holder.setText(R.id.tv_withdraw_account_status,"已通过");
        }else if (item.getAudit_status().equals("30")){
            holder.setText(R.id.tv_withdraw_account_status,"驳回");
        }else if (item.getAudit_status().equals("20")){
            holder.setText(R.id.tv_withdraw_account_status,"审核中");
        }
    }
}
