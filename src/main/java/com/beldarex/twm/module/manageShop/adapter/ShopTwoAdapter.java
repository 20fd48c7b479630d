/*
 * Binds each second-level shop entry in the shop picker to a row showing the shop's name and
 * picture, and registers the row container, image and name text for the adapter's child click
 * events.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.CouponShopListBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * 选择门店-二级门店
 */
public class ShopTwoAdapter extends BaseQuickAdapter<CouponShopListBean.androidList, BaseViewHolder> {
    public ShopTwoAdapter(List<CouponShopListBean.androidList> data) {
        super(R.layout.item_select_address_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponShopListBean.androidList item) {
        helper.addOnClickListener(R.id.ll_shaop);
        helper.addOnClickListener(R.id.iv_shop_img);
        helper.addOnClickListener(R.id.tv_text);


        // Sets the shop name on the text view and registers it for child clicks.
        helper.setText(R.id.tv_text, item.getUse_shop_name()).addOnClickListener(R.id.tv_text);
      String  shopImgPath=item.getShopPicture();
        // An empty picture path skips loading and clears the image view.
        ImageView imageView = helper.getView(R.id.iv_shop_img);
        if (!TextUtils.isEmpty(shopImgPath)) {
            AppImageLoader.LoadImage(mContext, shopImgPath, imageView);
        } else {
            // Recycled rows keep their last image, so clearing it stops a shop with no picture
            // from showing another shop's picture.
            imageView.setImageDrawable(null);
        }
    }
}
