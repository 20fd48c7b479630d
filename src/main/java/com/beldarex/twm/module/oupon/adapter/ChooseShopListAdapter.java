/*
 * Binds each SearchBean.ShopListBean into an item_choose_shop_list row, the same layout the
 * merchandise adapter uses, showing the shop name and the shop picture next to a delete button.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ChooseShopListAdapter extends BaseQuickAdapter<SearchBean.ShopListBean,BaseViewHolder> {

    private String defaultText = "";

    public ChooseShopListAdapter(List<SearchBean.ShopListBean> dates) {
        // The layout id is fixed, and the list passed in becomes the adapter's backing data.
        super(R.layout.item_choose_shop_list,dates);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.ShopListBean item) {
        // The delete view reports taps through the adapter's item-child click listener, separately
        // from a tap on the row itself.
        helper.addOnClickListener(R.id.item_choose_delete);
        helper.setText(R.id.item_choose_shop_name,item.getShopName());
        String picture = item.getShopPicture();
        // A null or empty picture clears the image view.
        if (!TextUtils.isEmpty(picture))
            AppImageLoader.LoadImage(mContext, picture, (ImageView) helper.getView(R.id.iv_shop_img));
        else
            ((ImageView) helper.getView(R.id.iv_shop_img)).setImageDrawable(null);
    }
}
