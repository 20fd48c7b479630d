/*
 * Shows the coupons the user can pick, each with an expandable grid of the shops that accept it.
 * Two string flags on each item drive the row: isSelect "1" swaps in the gray background, and
 * isOpen "1" shows a two-column grid filled by a new CanSelectValueShopAdapter. Any other value,
 * including null, counts as unset. The support-shop label gets its own ExpandClickListener, built
 * on each bind with this adapter, the grid and the holder.
 */
package com.beldarex.twm.module.cate.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

/**
 * 优惠券选择
 */

public class SelectValueAdapter extends BaseQuickAdapter<SelectValueBean.ChoiceCouponListBean, BaseViewHolder> {

    /**
     * The same list passed to the constructor, public so the host can read the items and change
     * their flags before a refresh.
     */
    public List<SelectValueBean.ChoiceCouponListBean> couponList;

    public SelectValueAdapter(List<SelectValueBean.ChoiceCouponListBean> data) {
        super(R.layout.item_select_value, data);
        couponList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectValueBean.ChoiceCouponListBean item) {
        helper.addOnClickListener(R.id.fl_select_value);
        helper.addOnClickListener(R.id.tv_support_shop);
        FrameLayout frameLayout = helper.getView(R.id.fl_select_value);
        RecyclerView recyclerView = helper.getView(R.id.rv_support_shop);
        TextView tv_support_shop = helper.getView(R.id.tv_support_shop);
        helper.setText(R.id.tv_value_name, item.getCoupon_name())
                .setText(R.id.tv_value_count, item.getPaper_number() + "张");
        // The null check comes first, so an item without a flag gets the normal background instead
        // of failing on equals.
        frameLayout.setBackground(ContextCompat.getDrawable(mContext, item.getIsSelect() != null &&
                item.getIsSelect().equals("1") ? R
                .drawable.ic_choose_coupon_bg_gray : R.drawable.ic_choose_coupon_bg));
        if (item.getIsOpen() != null && item.getIsOpen().equals("1")) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_support_shop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_up_gray, 0);
            // A new layout manager and adapter are built on every bind while the row is open, so
            // the grid shows this item's shop list even in a recycled view.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            CanSelectValueShopAdapter adapter = new CanSelectValueShopAdapter(item.getUse_shop_list());
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_support_shop.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_down, 0);
        }
        // The listener is created on every bind so it holds this row's grid and holder, not those
        // of an earlier item the recycled view showed.
        tv_support_shop.setOnClickListener(new ExpandClickListener(this, recyclerView, helper));

    }
}
