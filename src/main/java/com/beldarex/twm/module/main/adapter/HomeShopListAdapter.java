/*
 * Binds shop entries to item_shop_list2 rows showing the name, phone, address, sold count,
 * category, distance and shop picture. The row container is registered as a child click target.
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

import java.util.List;

public class HomeShopListAdapter extends BaseQuickAdapter<ShopBean.ShopListBean, BaseViewHolder> {
    public HomeShopListAdapter(List<ShopBean.ShopListBean> data) {
        super(R.layout.item_shop_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.ShopListBean item) {
        helper.addOnClickListener(R.id.rl_item);
        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_shop_tel, item.getMobile());
        // An empty or null address shows a fixed "no address" text instead of a blank field.
        helper.setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailedAddress()) ? "暂无地址" :
                item.getDetailedAddress());
        // The sold count gets a fixed label in front; for example, 12 orders shows "已售: 12".
        helper.setText(R.id.tv_shop_allorders_num, "已售: " + item.getAllNumOrder());
        helper.setText(R.id.tv_shop_categoryName, item.getCategoryName());
        helper.setText(R.id.tv_shop_distance, item.getDistance_str());

        ((TextView) helper.getView(R.id.tv_shop_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

        String shopPicture = item.getShopPicture();
        // An empty or null picture falls back to the bundled placeholder, which also replaces an
        // image left from a recycled row.
        if (TextUtils.isEmpty(shopPicture)) {
            ((ImageView) helper.getView(R.id.iv_shop_img)).setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, shopPicture, ((ImageView) helper.getView(R.id.iv_shop_img)));
        }
    }
}
