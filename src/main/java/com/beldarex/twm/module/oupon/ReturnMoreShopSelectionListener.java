/*
 * Sends the shop list held by the more-shops screen back to its caller as JSON under "data", with
 * result code 100, and finishes.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class ReturnMoreShopSelectionListener implements View.OnClickListener {
    final ChooseMoreActivity activity;

    ReturnMoreShopSelectionListener(ChooseMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The target class is not launched; the intent only carries data back through setResult.
        Intent intent = new Intent(activity, ChooseShopActivity.class);
        Gson gson = new Gson();
        String chosenShopsJson = gson.toJson(activity.shopList);
        intent.putExtra("data", chosenShopsJson);
        activity.setResult(100, intent);
        activity.finish();
    }
}
