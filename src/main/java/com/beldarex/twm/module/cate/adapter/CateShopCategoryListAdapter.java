/*
 * Fills an item_cate_shop row for each shop in a category's shop list: name, industry name, phone,
 * address, sales count and a cover image. Taps on the whole row are registered as child clicks, so
 * the hosting screen handles them through the adapter's child-click listener rather than an
 * item-click listener.
 */
package com.beldarex.twm.module.cate.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.CateShopCategoryBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * 美食-商户列表
 */

public class CateShopCategoryListAdapter extends BaseQuickAdapter<CateShopCategoryBean.ShopListBean,
        BaseViewHolder> {
    public CateShopCategoryListAdapter(List<CateShopCategoryBean.ShopListBean> data) {
        super(R.layout.item_cate_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopCategoryBean.ShopListBean item) {
        helper.addOnClickListener(R.id.rl_item);

        helper.setText(R.id.tv_shop_name, item.getShopName());
        helper.setText(R.id.tv_shop_categoryName, item.getIndustryInfoName());
        helper.setText(R.id.tv_shop_tel, item.getMobile());
        // TextUtils.isEmpty also covers null, so both a null and an empty address show the
        // placeholder text.
        helper.setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailedAddress()) ? "暂无地址" : item.getDetailedAddress());
        helper.setText(R.id.tv_shop_allorders_num, "已售: " + item.getAllNumOrder());

        String img = item.getPictures();
        if (TextUtils.isEmpty(img)) {
            ((ImageView) helper.getView(R.id.iv_shop_img)).setImageResource(R.drawable.ic_shop_image);
        } else {
            // The pictures field may hold several URLs separated by commas, and only the first is
            // loaded, e.g. "a.jpg,b.jpg" shows a.jpg.
            String[] imgs = img.split(",");
            AppImageLoader.LoadImage(mContext, imgs[0], ((ImageView) helper.getView(R.id.iv_shop_img)));
        }

        ((TextView) helper.getView(R.id.tv_shop_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                .ic_cate_old, 0);
    }
}
