/*
 * Binds each shop of a CateShopBean list to the same item_cate_shop layout that
 * CateShopCategoryListAdapter uses, adding a category name and a distance text. Row taps reach the
 * host as child clicks on rl_item.
 */
package com.beldarex.twm.module.cate.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.CateShopBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * 美食-商户列表
 */

public class CateShopListAdapter extends BaseQuickAdapter<CateShopBean.ShopListBean,
        BaseViewHolder> {
    /**
     * The same list object passed to the constructor, public so the host can read or change the
     * rows; changes appear only after a notify call on the adapter.
     */
    public List<CateShopBean.ShopListBean> shopList;

    public CateShopListAdapter(List<CateShopBean.ShopListBean> data) {
        super(R.layout.item_cate_shop, data);
        shopList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopBean.ShopListBean item) {
        helper.addOnClickListener(R.id.rl_item);

        helper.setText(R.id.tv_shop_name, item.getShopName())
                .setText(R.id.tv_shop_tel, item.getMobile())
                .setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailedAddress()) ? "暂无地址" : item
                        .getDetailedAddress())
                .setText(R.id.tv_shop_allorders_num, "已售: " + item.getAllNumOrder())
                .setText(R.id.tv_shop_categoryName, item.getCategoryName())
                .setText(R.id.tv_shop_distance, item.getDistance_str());

        // Unlike the category list, this picture field is loaded as one URL with no splitting on
        // commas; a null or empty value falls back to the bundled shop image.
        String img = item.getShopPicture();
        if (TextUtils.isEmpty(img)) {
            ((ImageView) helper.getView(R.id.iv_shop_img)).setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, img, ((ImageView) helper.getView(R.id.iv_shop_img)));
        }

        ((TextView) helper.getView(R.id.tv_shop_name)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable
                .ic_cate_old, 0);
    }
}
