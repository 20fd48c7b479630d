/*
 * Prints one shop order by drawing its list row again off screen and passing the bitmap to
 * BitmapLoadCallback, which sends it to the printer on a new thread.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ShopCateOrderBean;

class PrintClickListener implements View.OnClickListener {
    final ShopCateOrderAdapter adapter;
    final ShopCateOrderBean.ShopOrderListBean order;

    PrintClickListener(ShopCateOrderAdapter shopCateOrderAdapter, ShopCateOrderBean.ShopOrderListBean item) {
        adapter = shopCateOrderAdapter;
        order = item;
    }

    @Override
    public void onClick(View v) {
        // The receipt is this order's row drawn again off screen, without the print button, at
        // the printer's 384-dot width.
        View bill = View.inflate(v.getContext(), R.layout.recycler_item_shop_cate_order_list, null);
        // convert fills the new view just as it fills the rows on screen, so the receipt shows the
        // same fields as the list.
        adapter.convert(new BaseViewHolder(bill), order);
        bill.findViewById(R.id.rl_print).setVisibility(View.GONE);
        // Measuring and laying out come before captureView, because the inflated view is never
        // attached to a window and would otherwise have no size to draw.
        adapter.layoutView(bill, 384, 2000);
        new BitmapLoadCallback(adapter).onBitmapLoaded(adapter.captureView(bill));
    }
}
