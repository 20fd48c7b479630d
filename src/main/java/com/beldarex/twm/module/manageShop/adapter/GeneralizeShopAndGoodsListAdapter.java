/*
 * Binds each promoted shop good to a row with its name, promotion price, struck-through unit price
 * and logo. The whole row and its delete control are registered as child click targets for the
 * owning screen.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.GeneralizeBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class GeneralizeShopAndGoodsListAdapter extends BaseQuickAdapter<GeneralizeBean.ShopZhongShopGoodsListBean, BaseViewHolder> {
    public GeneralizeShopAndGoodsListAdapter(List<GeneralizeBean.ShopZhongShopGoodsListBean> data) {
        super(R.layout.item_generalize_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeneralizeBean.ShopZhongShopGoodsListBean item) {

        helper
                .addOnClickListener(R.id.rl_item)
                .addOnClickListener(R.id.fl_delete_good);

        helper.setText(R.id.tv_food_name, item.getGoods_name());
        // Prices become text through + "", which gives the value's default string form with no
        // currency sign or rounding.
        helper.setText(R.id.tv_food_price, item.getPromotion_price() + "");
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        tvOldPrice.setText(item.getThe_unit_price() + "");
        // Adds strike-through while keeping the paint's existing flags.
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        AppImageLoader.LoadImage(mContext, item.getGoods_logo(), (ImageView) helper.getView(R.id.iv_food));
    }
}
