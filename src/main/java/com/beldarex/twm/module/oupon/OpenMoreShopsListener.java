/*
 * Opens the screen listing all chosen shops. It passes the chosen shops as JSON under "data" and
 * starts the screen for a result with request code 100.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class OpenMoreShopsListener implements View.OnClickListener {
    final ChooseShopActivity activity;

    OpenMoreShopsListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChooseMoreActivity.class);
        Gson gson = new Gson();
        String selectedShopsJSON = gson.toJson(activity.chosenShops);
        intent.putExtra("data", selectedShopsJSON);
        activity.startActivityForResult(intent, 100);
    }
}
