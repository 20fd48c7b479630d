/*
 * Binds searched shops into item_shop_list2 rows: phone, address, sold count, category, distance,
 * a type icon and the name, with the name passed through red highlighting for the current keyword.
 * The search callbacks call setKeyword after each page, so rows bound later use the latest text.
 */
package com.beldarex.twm.module.other.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.HighlightUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SearchShopListAdapter extends BaseQuickAdapter<SearchBean.ShopListBean, BaseViewHolder> {

    /**
     * Starts empty rather than null, so highlighting runs with an empty keyword until setKeyword
     * is called.
     */
    private String keyword = "";

    public SearchShopListAdapter(List<SearchBean.ShopListBean> list) {
        super(R.layout.item_shop_list2, list);
    }

    public String getKeyword() {
        return this.keyword;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SearchBean.ShopListBean shopListBean) {
        // Registering rl_item is what lets ShopItemChildClickListener receive taps through
        // onItemChildClick.
        baseViewHolder.addOnClickListener(R.id.rl_item);
        baseViewHolder.setText(R.id.tv_shop_tel, shopListBean.getMobile());
        // A missing or empty address is replaced by a fixed "no address" placeholder.
        baseViewHolder.setText(R.id.tv_shop_adress, TextUtils.isEmpty(shopListBean.getDetailedAddress()) ? "暂无地址" : shopListBean.getDetailedAddress());
        baseViewHolder.setText(R.id.tv_shop_allorders_num, "已售: " + shopListBean.getAllNumOrder());
        baseViewHolder.setText(R.id.tv_shop_categoryName, shopListBean.getCategoryName());
        baseViewHolder.setText(R.id.tv_shop_distance, shopListBean.getDistance_str() + "");
        baseViewHolder.setText(R.id.tv_shop_name, Html.fromHtml(new StringBuffer("").toString()));
        // With a null keyword the plain name is shown; otherwise the name and keyword go through
        // HighlightUtils with Color.RED. The left icon is ic_cate for type "20", ic_online for
        // "10" and ic_generalize for any other value, with no top, right or bottom drawables.
        baseViewHolder
                .setText(R.id.tv_shop_name, getKeyword() != null ? HighlightUtils.highlight(Color.RED, shopListBean.getShopName(), getKeyword()) : shopListBean.getShopName());
        ((TextView) baseViewHolder.getView(R.id.tv_shop_name))
                .setCompoundDrawablesWithIntrinsicBounds(shopListBean.getShopType().equals("20") ? R.drawable.ic_cate : shopListBean.getShopType().equals("10") ? R.drawable.ic_online : R.drawable.ic_generalize, 0, 0, 0);
        String shopPicture = shopListBean.getShopPicture();
        // Empty picture URLs show the bundled placeholder instead of loading an image.
        if (TextUtils.isEmpty(shopPicture)) {
            ((RoundedImageView) baseViewHolder.getView(R.id.iv_shop_img)).setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(this.mContext, shopPicture, (RoundedImageView) baseViewHolder.getView(R.id.iv_shop_img));
        }
    }

    public void setKeyword(String str) {
        this.keyword = str;
    }
}
