/*
 * Fills one row of the shop list for each ShopListBean. Each convert call sets the name, phone,
 * address, sold count, category and distance text, then picks the icon beside the name and whether
 * the distance is shown from the shop type. It loads the shop picture or a default image. Because
 * rows are reused, each branch sets both the icon and the distance visibility, and the image is
 * set in both cases, so nothing from a previous shop stays on screen.
 */
package com.beldarex.twm.module.store.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * Description：门店
 */
public class StoreShopListAdapter extends BaseQuickAdapter<ShopBean.ShopListBean, BaseViewHolder> {
    public StoreShopListAdapter(List<ShopBean.ShopListBean> list) {
        super(R.layout.item_online_shop_list, list);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShopBean.ShopListBean shopBean) {
        // Registers rl_item as a child view whose taps are reported through the adapter's
        // item-child click listener.
        viewHolder.addOnClickListener(R.id.rl_item);
        viewHolder.setText(R.id.tv_shop_name, shopBean.getShopName());
        viewHolder.setText(R.id.tv_shop_tel, shopBean.getMobile());
        // An empty or null address shows the placeholder text instead of a blank line.
        viewHolder.setText(R.id.tv_shop_adress, TextUtils.isEmpty(shopBean.getDetailedAddress()) ? "暂无地址" : shopBean.getDetailedAddress());
        viewHolder.setText(R.id.tv_shop_allorders_num, "已售: " + shopBean.getAllNumOrder());
        viewHolder.setText(R.id.tv_shop_categoryName, shopBean.getCategoryName());
        viewHolder.setText(R.id.tv_shop_distance, shopBean.getDistance_str());
        TextView tvShopName = viewHolder.getView(R.id.tv_shop_name);
        // Type "20" shows the distance; type "10" and every other type hide it with INVISIBLE,
        // which keeps its space in the layout.
        if (shopBean.getShopType().equals("20")) {
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cate_old, 0);
            viewHolder.getView(R.id.tv_shop_distance).setVisibility(View.VISIBLE);
        } else if (shopBean.getShopType().equals("10")) {
            viewHolder.getView(R.id.tv_shop_distance).setVisibility(View.INVISIBLE);
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_online_old, 0);
        } else {
            //推荐商家
            viewHolder.getView(R.id.tv_shop_distance).setVisibility(View.INVISIBLE);
            tvShopName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_recommend_old, 0);
        }
        String picPath = shopBean.getShopPicture();
        // An empty path shows the bundled ic_shop_image instead of calling the loader.
        if (TextUtils.isEmpty(picPath)) {
            ImageView ivShopImg = viewHolder.getView(R.id.iv_shop_img);
            ivShopImg.setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, picPath, viewHolder.getView(R.id.iv_shop_img));
        }

    }
}
