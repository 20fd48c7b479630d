/*
 * Sends the more-articles screen's selected goods back to its caller as JSON under "data", with
 * result code 100, then finishes.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class ReturnMoreArticleSelectionListener implements View.OnClickListener {
    final ChooseMore_ArticleActivity activity;

    ReturnMoreArticleSelectionListener(ChooseMore_ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // setResult only hands this intent's extras to the caller; the class set on it is never
        // started.
        Intent intent = new Intent(activity, ChooseShopActivity.class);
        Gson gson = new Gson();
        String selectedGoodsJson = gson.toJson(activity.selectedGoods);
        intent.putExtra("data", selectedGoodsJson);
        activity.setResult(100, intent);
        activity.finish();
    }
}
