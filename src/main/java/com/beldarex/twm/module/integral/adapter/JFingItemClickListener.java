/*
 * Click handler for a whole ongoing prize row. It builds the same ShopDetailsActivity intent as
 * the go button, with the item's id, start time and flag "0", so the row and the button lead to
 * the same screen.
 */
package com.beldarex.twm.module.integral.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.module.integral.ShopDetailsActivity;

class JFingItemClickListener implements View.OnClickListener {
    final JFingAdapter adapter;
    final DuoBaoBean.HomepageListBean bean;

    JFingItemClickListener(JFingAdapter adapter, DuoBaoBean.HomepageListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), ShopDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        // Flag "0" sets these launches apart from the "1" sent by JFjjItemClickListener for
        // upcoming prizes.
        intent.putExtra("flag", "0");
        intent.putExtra("time", bean.getStartTime());
        v.getContext().startActivity(intent);
    }
}
