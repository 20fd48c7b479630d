/*
 * Binds goods search results (name, address, price and picture) into list rows. A click listener
 * is attached to each row's item_prodect view, so the owning screen receives child-click events.
 */
package com.beldarex.twm.module.other.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.other.SearchByTypeOldBean;
import com.beldarex.twm.utils.AppImageLoader;

public class SearchGoodsListAdapter extends BaseQuickAdapter<SearchByTypeOldBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchByTypeOldBean searchByTypeOldBean) {
        baseViewHolder.addOnClickListener(R.id.item_prodect);
        baseViewHolder.setText(R.id.search_prodect_name, searchByTypeOldBean.getName());
        baseViewHolder.setText(R.id.search_prodect_addr, searchByTypeOldBean.getAddr());
        // Concatenating with "" turns the price into a String, so it is shown as text.
        baseViewHolder.setText(R.id.search_prodect_price, searchByTypeOldBean.getPrice() + "");
        // Empty or null picture URLs fall back to the bundled shop placeholder instead of calling
        // AppImageLoader.
        if (TextUtils.isEmpty(searchByTypeOldBean.getPiction())) {
            ((ImageView) baseViewHolder.getView(R.id.search_prodect_image)).setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, searchByTypeOldBean.getPiction(), (ImageView) baseViewHolder
                    .getView(R.id.search_prodect_image));
        }
    }

    protected SearchGoodsListAdapter() {
        super(0);
    }
}
