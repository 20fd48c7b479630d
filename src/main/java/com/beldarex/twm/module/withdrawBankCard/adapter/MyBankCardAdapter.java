/*
 * Binds SelectCard items into the bank card row layout, loading the bank image and setting the
 * bank name and card number text.
 */
package com.beldarex.twm.module.withdrawBankCard.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.SelectCard;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class MyBankCardAdapter extends BaseQuickAdapter<SelectCard, BaseViewHolder> {

    public MyBankCardAdapter(List<SelectCard> list) {
        super(R.layout.item_my_bank_card, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCard item) {
        //显示银行图片
        AppImageLoader.LoadImage( mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_bank_img));
        // Appending "" makes a null name or card number display as the text "null" instead of
        // passing null to setText.
        helper.setText(R.id.tv_bank_name, item.getName() + "")
                .setText(R.id.tv_bank_card_num, item.getCardNum() + "");
    }
}
