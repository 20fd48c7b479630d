/*
 * Renders each bank-card change request as a row of the item_message_change_bank_card layout. It
 * shows the change time, the previous and new bank names and card numbers side by side, and a
 * status word plus explanation picked from the review status code.
 */
package com.beldarex.twm.module.myMessage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.message.MessageChangeBankCardBean;

import java.util.List;

public class MessageChangeBankCardAdapter extends BaseQuickAdapter<MessageChangeBankCardBean.QueryupdatecashlistBean,BaseViewHolder> {

    public MessageChangeBankCardAdapter(List<MessageChangeBankCardBean.QueryupdatecashlistBean> data) {
        super(R.layout.item_message_change_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageChangeBankCardBean.QueryupdatecashlistBean item) {

        helper.setText(R.id.tv_change_time,"变更时间："+item.getUpdatetime_str());
        // Prefixing with an empty string turns a null field into the text "null" rather than
        // passing null to setText.
        helper.setText(R.id.tv_old_bank_name,""+item.getPre_open_bank());
        helper.setText(R.id.tv_new_bank_name,""+item.getCon_open_bank());
        helper.setText(R.id.tv_old_bank_card_num,""+item.getPre_bank_card());
        helper.setText(R.id.tv_new_bank_card_num,""+item.getCon_bank_card());

        //修改状态，0正在审核，1通过，2驳回
        switch (item.getAuth_status()){
            // Codes outside "0", "1" and "2" leave the status views untouched, and a null code
            // throws NullPointerException.
            case "0":
                helper.setText(R.id.tv_chane_status,"待审批");
                helper.setText(R.id.tv_chane_status_info,"请等待星禾平台审批");
                break;
            case "1":
                helper.setText(R.id.tv_chane_status,"通过");
                helper.setText(R.id.tv_chane_status_info,"您的申请已经通过审批");
                break;
            case "2":
                helper.setText(R.id.tv_chane_status, "驳回");
                helper.setText(R.id.tv_chane_status_info,"您的申请已经驳回");
                break;
        }
    }

}
