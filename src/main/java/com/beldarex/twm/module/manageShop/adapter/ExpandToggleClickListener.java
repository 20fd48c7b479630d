/*
 * Shows or hides a container view on each tap and swaps the arrow icon to match, pointing up when
 * open and down when closed.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

class ExpandToggleClickListener implements View.OnClickListener {
    final BaseQuickAdapter adapter;
    final LinearLayout container;
    final ImageView arrow;

    ExpandToggleClickListener(BaseQuickAdapter shopCateOrderAdapter, LinearLayout linearLayout, ImageView imageView) {
        adapter = shopCateOrderAdapter;
        container = linearLayout;
        arrow = imageView;
    }

    @Override
    public void onClick(View v) {
        // Only GONE counts as hidden; a container that is VISIBLE or INVISIBLE takes the else
        // branch and becomes GONE.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            arrow.setImageResource(R.drawable.ic_arrows_triangle_up);
        } else {
            container.setVisibility(View.GONE);
            arrow.setImageResource(R.drawable.ic_arrows_triangle_down);
        }
    }
}
