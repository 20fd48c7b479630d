/*
 * Binds store goods into the store-home item layout. The row container is registered for child
 * clicks, the first picture is loaded or the image cleared, and the name and promotion price are
 * shown, the price with a ￥ prefix.
 */
package com.beldarex.twm.module.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.ShopGoodsBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ShopOnlineAdapter extends BaseQuickAdapter<ShopGoodsBean.OnlineShopGoodOutBean, BaseViewHolder> {


    public ShopOnlineAdapter(List<ShopGoodsBean.OnlineShopGoodOutBean> shopGoodBeen) {
        super(R.layout.item_store_home, shopGoodBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean.OnlineShopGoodOutBean item) {

        // This is registered on each bind so taps on the recycled container reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.ll_online_store);

        // Only the first picture is loaded. A null or empty list clears the image.
        if (item.getPics() != null && item.getPics().size() > 0) {
            AppImageLoader.LoadImage(mContext, item.getPics().get(0), (ImageView) helper.getView(R.id.iv_goods_image));
        } else {
            ((ImageView) helper.getView(R.id.iv_goods_image)).setImageDrawable(null);
        }

        helper.setText(R.id.tv_goods_name, item.getProduct_name());
        helper.setText(R.id.tv_goods_price,"￥"+item.getPromotion_price());

    }
}
