/*
 * Opens RechargeProcessActivity when the order-lookup view inside a row of the fragment's record
 * list is tapped. It passes that row's is_success value under "rechargeStatus". The position is
 * read from the owning NetRecordFragment's flowList, which is the same list the fragment handed to
 * its adapter.
 */
package com.beldarex.twm.module.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

class NetOrderClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NetRecordFragment fragment;

    NetOrderClickListener(NetRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_recharge_order_search) {
            Intent intent = new Intent(fragment.getContext(), RechargeProcessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("rechargeStatus", fragment.flowList.get(position).getIs_success());
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
