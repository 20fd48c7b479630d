/*
 * Sets up the order search screen on the shared toolbar base with its own layout; its data, view
 * and click hooks are all empty, so it loads nothing and reacts to no taps.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

/**商家系统 — 订单搜索 */
public class ShopOrderSearchActivity extends ToolbarActivity {
    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onClick(View v) {

    }

}
