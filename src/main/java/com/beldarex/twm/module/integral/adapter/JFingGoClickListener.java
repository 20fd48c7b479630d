/*
 * Click handler for the go button of an ongoing prize row. It starts ShopDetailsActivity from the
 * clicked view's context and passes the item's id, its start time and flag "0".
 */
package com.beldarex.twm.module.integral.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.module.integral.ShopDetailsActivity;

class JFingGoClickListener implements View.OnClickListener {
    final JFingAdapter adapter;
    final DuoBaoBean.HomepageListBean bean;

    JFingGoClickListener(JFingAdapter adapter, DuoBaoBean.HomepageListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Using the view's own context means the listener needs no activity reference to start the
        // screen.
        Intent intent = new Intent(v.getContext(), ShopDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("flag", "0");
        intent.putExtra("time", bean.getStartTime());
        v.getContext().startActivity(intent);
    }
}
