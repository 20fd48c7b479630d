/*
 * Binds shop entries to rows showing the shop name and industry, with the row container as a child
 * click target. A shop without an image URL gets a bundled placeholder picture; otherwise
 * AppImageLoader loads the image from the URL.
 */
package com.beldarex.twm.module.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateShopList;
import com.beldarex.twm.utils.AppImageLoader;

public class HomeAdapter extends BaseQuickAdapter<CateShopList.ShopListBean, BaseViewHolder> {
    protected HomeAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopList.ShopListBean item) {
        helper.addOnClickListener(R.id.rl_item);
        helper.setText(R.id.tv_shop_name, item.getShop_name())
                .setText(R.id.tv_shop_type,item.getIndustry());
        // Setting the placeholder explicitly keeps a recycled row from showing a previous shop's
        // image.
        if (TextUtils.isEmpty(item.getMy_shop_url())){
            ((ImageView) helper.getView(R.id.iv_shop_img)).setImageResource(R.drawable.ic_shop_image);
        }else {
            AppImageLoader.LoadImage(mContext, item.getMy_shop_url(), ((ImageView) helper.getView(R.id.iv_shop_img)));
        }

    }
}
