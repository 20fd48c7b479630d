/*
 * Binds each shop entry to one row of a shop list. The quick-adapter base calls convert once per
 * visible row, passing the row's holder and item. convert then fills in the name with a type icon,
 * the phone, the address and the image. Rows are recycled, so every view it touches is set again
 * on each call, not only when a value is present.
 */
package com.beldarex.twm.module.shopCode.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ShopCodeListAdapter extends BaseQuickAdapter<ShopList.ShopListBean,BaseViewHolder> {


    public ShopCodeListAdapter(List<ShopList.ShopListBean> list) {
        super(R.layout.recycler_item_shop_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopList.ShopListBean item) {
        TextView textView = helper.getView(R.id.tv_shop_name);
        TextView tv_state = helper.getView(R.id.tv_state);
        // The state label is hidden but still takes its space, since an INVISIBLE view still takes
        // part in layout.
        tv_state.setVisibility(View.INVISIBLE);
        // Only "20", "10" and "30" set an icon; any other type clears the name's drawable.
        if (item.getShop_type().equals("20")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cate, 0, 0, 0);
        } else if (item.getShop_type().equals("10")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_online, 0, 0, 0);
        } else if (item.getShop_type().equals("30")) {
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_generalize, 0, 0, 0);
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        textView.setText(item.getShop_name());
        helper.setText(R.id.tv_shop_tel, item.getMobile());
        // An empty or null address falls back to a fixed text, so the row never shows a blank
        // address line.
        helper.setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailed_address()) ? "暂无地址" : item.getDetailed_address());
        ImageView view = helper.getView(R.id.iv_shop_img);
        // mContext is the context held by the adapter base class.
        AppImageLoader.LoadImage(mContext, item.getMy_shop_url(), view);

    }
}
