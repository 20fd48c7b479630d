/*
 * Handles taps on child views of a treasure order row in TreasureOrderFragment. A tap on the
 * logistics view copies the row's order id and shipping fields into an Intent and opens
 * IntegralLogistics. A tap on the sign-in view sends a GET request with the order id and hands the
 * reply to SignInCallback, which reloads the fragment's record orders when the server confirms.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.TreOrderBean;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class OrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TreasureOrderFragment fragment;

    OrderItemChildClickListener(TreasureOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_treasure_wl:
                //查看物流
                Intent intent = new Intent();
                // Every extra reads the same row, so the cast needs the adapter to hold
                // TreasureOrderListBean items and position must lie inside its data list.
                intent.putExtra("treasureOrderId", ((TreOrderBean.TreasureOrderListBean) adapter.getData().get(position)).getTreasureOrderId());
                intent.putExtra("logisticsCode", ((TreOrderBean.TreasureOrderListBean) adapter.getData().get(position)).getLogisticsCode());
                intent.putExtra("logisticsCompany", ((TreOrderBean.TreasureOrderListBean) adapter.getData().get(position)).getLogisticsCompany());
                intent.putExtra("logisticsType", ((TreOrderBean.TreasureOrderListBean) adapter.getData().get(position)).getLogisticsType());
                intent.putExtra("detailedAdd", ((TreOrderBean.TreasureOrderListBean) adapter.getData().get(position)).getDetailedAdd());
                intent.setClass(fragment.getContext(), IntegralLogistics.class);
                fragment.startActivity(intent);
                break;

            case R.id.item_treasure_sh:
                //签收
                HttpParams params = new HttpParams();
                params.put("treasureOrderId", ((TreOrderBean.TreasureOrderListBean) adapter.getData().get(position)).getTreasureOrderId());
                // This listener is passed both to HttpUtils.get and to SignInCallback, which
                // reaches the fragment through the listener's fragment field.
                HttpUtils.get(this, "http://www.mall.example/mall-web/treasure/userSignInOrder", params, new SignInCallback(this, fragment.createLoadingDialog(true)));
                break;
        }
    }
}
