/*
 * Renders each bank-card binding request as a row of the item_message_bind_bank_card layout: the
 * labelled request time, the bank name and the card number, then a status word and a one-line
 * explanation chosen from the review status code.
 */
package com.beldarex.twm.module.myMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageBindBankCardBean;

import java.util.List;

public class MessageBindBankCardAdapter extends BaseQuickAdapter<MessageBindBankCardBean.QueryupdatecashlistBean,BaseViewHolder> {

    public MessageBindBankCardAdapter(List<MessageBindBankCardBean.QueryupdatecashlistBean> data) {
        super(R.layout.item_message_bind_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBindBankCardBean.QueryupdatecashlistBean item) {
        helper.setText(R.id.tv_bind_time,"绑定申请时间："+item.getUpdatetime_str());
        helper.setText(R.id.tv_bind_bank_name,item.getPre_open_bank());
        helper.setText(R.id.tv_bind_bank_card,item.getPre_bank_card());
        //修改状态，0正在审核，1通过，2驳回
        switch (item.getAuth_status()){
            // Only codes "0", "1" and "2" set the two status views. Any other code sets nothing,
            // so a recycled row can keep the previous item's status, and a null code throws
            // NullPointerException from the String switch.
            case "0":
                helper.setText(R.id.tv_bind_status,"待审批");
                helper.setText(R.id.tv_bind_status_info,"请等待星禾平台审批");
                break;
            case "1":
                helper.setText(R.id.tv_bind_status,"通过");
                helper.setText(R.id.tv_bind_status_info,"您的申请已经通过审批");
                break;
            case "2":
                helper.setText(R.id.tv_bind_status, "驳回");
                helper.setText(R.id.tv_bind_status_info,"您的申请已经驳回");
                break;
        }
    }
}
