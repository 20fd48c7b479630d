/*
 * Opens RechargeProcessActivity when the order-lookup view inside a row of the fragment's record
 * list is tapped. It passes that row's is_success value under "rechargeStatus". The position is
 * read from the owning TelRecordFragment's mobileList, the same list the fragment gave its
 * adapter.
 */
package com.beldarex.twm.module.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

class TelOrderClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TelRecordFragment owner;

    TelOrderClickListener(TelRecordFragment owner1) {
        this.owner = owner1;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        if (view.getId() == R.id.tv_recharge_order_search) {
            Intent intent = new Intent(owner.getContext(), RechargeProcessActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("rechargeStatus", owner.mobileList.get(position).getIs_success());
            intent.putExtras(bundle);
            owner.startActivity(intent);
        }
    }
}
