/*
 * Returns the tapped bank to the caller of SelectBankActivity. It reads the id and name at the
 * given position from the activity's bankList, sets them as the result with code 0, then closes
 * the picker.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.content.Intent;
import android.os.Bundle;

import com.beldarex.twm.module.withdrawBankCard.adapter.SelectBankAdapter;

class SelectBankItemClickListener implements SelectBankAdapter.OnItemClickListener {

    final SelectBankCallback callback;

    SelectBankItemClickListener(SelectBankCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("id", this.callback.activity.bankList.get(position).getId());
        bundle.putString("name", this.callback.activity.bankList.get(position).getName());
        intent.putExtras(bundle);
        this.callback.activity.setResult(0, intent);
        callback.activity.finish();
    }

}
