/*
 * Binds shop entries with the same text fields, child click target and picture handling as
 * HomeShopListAdapter. It also places a shop-type icon to the right of the shop name.
 */
package com.beldarex.twm.module.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.utils.AppImageLoader;

public class HomesShopListAdapter extends BaseQuickAdapter<ShopBean.ShopListBean, BaseViewHolder> {
    protected HomesShopListAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.ShopListBean item) {
        helper.addOnClickListener(R.id.rl_item);
        // Each setText returns the holder, so all six fields are set in one chain.
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_tel, item.getMobile())
                .setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailedAddress()) ? "暂无地址" :
                        item.getDetailedAddress())
                .setText(R.id.tv_shop_allorders_num, "已售: " + item.getAllNumOrder())
                .setText(R.id.tv_shop_categoryName, item.getCategoryName())
                .setText(R.id.tv_shop_distance, item.getDistance_str());

        ((TextView) helper.getView(R.id.tv_shop_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                item.getShopType().equals("20") ? R.drawable.ic_cate:R.drawable.ic_online , 0);

        String shopPicture = item.getShopPicture();
        // An empty or null picture falls back to the placeholder, which also replaces an image
        // left on a recycled row.
        if (TextUtils.isEmpty(shopPicture)) {
            ((ImageView) helper.getView(R.id.iv_shop_img)).setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, shopPicture, ((ImageView) helper.getView(R.id.iv_shop_img)));
        }
    }
}
