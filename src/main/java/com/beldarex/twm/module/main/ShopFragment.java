/*
 * Fragment for the shop tab that only inflates its layout and finds a frame container. It loads no
 * data and ignores clicks, so the container stays as the layout defines it.
 */
package com.beldarex.twm.module.main;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.beldarex.twm.R;
import com.welbevia.base.ui.BaseFragment;

public class ShopFragment extends BaseFragment {

    private FrameLayout container;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void initViews() {
        container = (FrameLayout) findViewById(R.id.fl);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onClick(View v) {

    }
}
