/*
 * Binds recommended goods into the store-home item layout. Each row shows the first picture, the
 * product name and the promotion price with a ￥ prefix, and its container is registered for the
 * adapter's child-click callback.
 */
package com.beldarex.twm.module.store.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.ShopGoodsBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class RecomAdapter extends BaseQuickAdapter<ShopGoodsBean.OnlineShopGoodOutBean, BaseViewHolder> {


    private String label;
    private List<ShopGoodsBean.OnlineShopGoodOutBean> goods;
    private Activity activity;

    public RecomAdapter(Activity activity, String label, List<ShopGoodsBean.OnlineShopGoodOutBean> goods) {
        super(R.layout.item_store_home, goods);
        this.activity = activity;
        this.goods = goods;
        this.label = label;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopGoodsBean.OnlineShopGoodOutBean item) {

        // This is registered on every bind, so taps on the recycled container reach the adapter's
        // item-child click listener, where the host handles them.
        helper.addOnClickListener(R.id.ll_online_store);

        // Only the first picture is shown. A null or empty list clears the recycled
        // image view.
        if (item.getPics() != null && item.getPics().size() > 0) {
            AppImageLoader.LoadImage(mContext, item.getPics().get(0), (ImageView) helper.getView(R.id.iv_goods_image));
        } else {
            ((ImageView) helper.getView(R.id.iv_goods_image)).setImageDrawable(null);
        }

        helper.setText(R.id.tv_goods_name, item.getProduct_name());
        // The price comes from the promotion field; for a promotion price of 9.9 the text reads
        // ￥9.9.
        helper.setText(R.id.tv_goods_price,"￥"+item.getPromotion_price());
    }
}
