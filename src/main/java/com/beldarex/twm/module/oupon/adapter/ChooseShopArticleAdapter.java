/*
 * Binds each myGeneralMerchandiseGoods item into an item_choose_shop_list row of a
 * BaseQuickAdapter list. Each row shows the product name and loads the picture at the item's
 * address through AppImageLoader.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ChooseShopArticleAdapter extends BaseQuickAdapter<ChooseArticleBean.myGeneralMerchandiseGoods,BaseViewHolder> {

    private String defaultText = "";

    public ChooseShopArticleAdapter(List<ChooseArticleBean.myGeneralMerchandiseGoods> dates) {
        super(R.layout.item_choose_shop_list,dates);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseArticleBean.myGeneralMerchandiseGoods item) {
        // Registers the delete view as a child click, so taps on it reach the adapter's item-child
        // click listener with this row's position instead of the plain row click.
        helper.addOnClickListener(R.id.item_choose_delete);
        helper.setText(R.id.item_choose_shop_name,item.getProduct_name());
        String address = item.getAddress();
        // A null or empty address skips loading and leaves whatever image the row view already
        // shows.
        if (!TextUtils.isEmpty(address))
            AppImageLoader.LoadImage(mContext, address, (ImageView) helper.getView(R.id.iv_shop_img));
    }
}
