/*
 * Click handler for an upcoming prize row. It starts ShopDetailsActivity with the item's id, its
 * start time and flag "1"; that flag is what sets these launches apart from the "0" sent by the
 * ongoing-list listeners.
 */
package com.beldarex.twm.module.integral.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.module.integral.ShopDetailsActivity;

class JFjjItemClickListener implements View.OnClickListener {
    final JFjjAdapter adapter;
    final DuoBaoBean.HomepageListBean bean;

    JFjjItemClickListener(JFjjAdapter adapter, DuoBaoBean.HomepageListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(v.getContext(), ShopDetailsActivity.class);
        intent.putExtra("id", bean.getId());
        intent.putExtra("flag", "1");
        intent.putExtra("time", bean.getStartTime());
        v.getContext().startActivity(intent);
    }
}
