/*
 * Opens the change-card screen from MyBankCardActivity and passes two extras read from it: the
 * displayed card and the source name. It finishes the current screen before starting the new one,
 * so the card list is not left on the back stack.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class ChangeBankCardClickListener implements View.OnClickListener {

    final MyBankCardActivity activity;

    ChangeBankCardClickListener(MyBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChangeBankCardActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bank", this.activity.selectedBank);
        bundle.putString("name", this.activity.sourceName);
        intent.putExtras(bundle);
        //摧毁该Activity
        this.activity.finish();
        //跳转Activity
        this.activity.startActivity(intent);
    }
}
