/*
 * Binds one shop card per entry: the shop name with an icon chosen by shop type, a review-status
 * badge, the phone, the address and the shop image. Every field is rewritten on each bind except
 * the status badge. A status other than empty, "10", "20" or "30" leaves the badge as the recycled
 * view had it.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopList.ShopListBean, BaseViewHolder> {
    public ShopListAdapter(List<ShopList.ShopListBean> shopList) {
        super(R.layout.recycler_item_shop_list, shopList);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopList.ShopListBean item) {
        TextView view = helper.getView(R.id.tv_shop_name);
        TextView stateView = helper.getView(R.id.tv_state);
        // "20", "10" and "30" each pick an icon. Any other type clears the icon.
        if (item.getShop_type().equals("20")) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_cate, 0, 0, 0);
        } else if (item.getShop_type().equals("10")) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_online, 0, 0, 0);
        } else if (item.getShop_type().equals("30")) {
            view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_generalize, 0, 0, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        // A null or empty status counts the same as "10". States "30" and "20" each set their own
        // text, background drawable and fixed RGB text colour.
        if (TextUtils.isEmpty(item.getStatus()) || item.getStatus().equals("10")) {
            stateView.setText("审核通过");
            stateView.setBackground(helper.getConvertView().getResources().getDrawable(R.drawable.shape_theme_pass));
            stateView.setTextColor(Color.rgb(209, 213, 222));
        }else if(item.getStatus().equals("30")){
            stateView.setText("审核中");
            stateView.setBackground(helper.getConvertView().getResources().getDrawable(R.drawable.shape_theme_audit));
            stateView.setTextColor(Color.rgb(253, 137, 0));
        }else if(item.getStatus().equals("20")){
            stateView.setText("审核驳回");
            stateView.setBackground(helper.getConvertView().getResources().getDrawable(R.drawable.shape_theme_down));
            stateView.setTextColor(Color.rgb(255, 85, 93));
        }

        // The name is set after the icon; both go on the same tv_shop_name view.
        view.setText(item.getShop_name());
        helper.setText(R.id.tv_shop_tel, item.getMobile());
        // A null or empty address shows placeholder text instead.
        helper.setText(R.id.tv_shop_adress, TextUtils.isEmpty(item.getDetailed_address()) ? "暂无地址" : item.getDetailed_address());

        AppImageLoader.LoadImage(mContext, item.getMy_shop_url(), (ImageView) helper.getView(R.id.iv_shop_img));
    }
}
