/*
 * Binds OuponShopListBean shop results to the shared shop list layout, with the same fields,
 * fallbacks and rl_item tap registration as the ShopList2Adapter binding.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.OuponShopListBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<OuponShopListBean.storedCouponQueryShop, BaseViewHolder> {

    public ShopListAdapter(List<OuponShopListBean.storedCouponQueryShop> datas) {
        super(R.layout.item_shop_list,datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, OuponShopListBean.storedCouponQueryShop item) {
        // Taps on rl_item reach the adapter's child click listener, so the hosting screen handles
        // them by view id.
        helper.addOnClickListener(R.id.rl_item);
        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_tel, item.getMobile())
                .setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailedAddress()) ? "暂无地址" : item.getDetailedAddress())
                .setText(R.id.tv_shop_allorders_num, "已售: " + item.getAllNumOrder())
                .setText(R.id.tv_shop_categoryName, item.getCategoryName());

        String img_url = item.getShopPicture();
        // An empty picture URL sets the default shop drawable, so a recycled row never keeps an
        // earlier shop's image.
        if (TextUtils.isEmpty(img_url)) {
            ImageView iv = helper.getView(R.id.iv_shop_img);
            iv.setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, img_url, (ImageView) helper.getView(R.id.iv_shop_img));
        }

    }
}
