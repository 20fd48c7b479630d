/*
 * Finishes the article screen and returns only the shop id, under "shop_id".
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

class ReturnShopIdListener implements View.OnClickListener {
    final ChooseArticleActivity activity;

    ReturnShopIdListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChooseShopActivity.class);
        intent.putExtra("shop_id", activity.shopId);
        // Result code 0 is the value of Activity.RESULT_CANCELED.
        activity.setResult(0, intent);
        activity.finish();
    }
}
