/*
 * Confirms the article selection. With at least one chosen item, it returns the chosen goods as
 * JSON under "data", copies any incoming "datachooseList" extra back unchanged, adds the shop id
 * and finishes. With nothing chosen, it only shows a prompt.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ConfirmArticleSelectionListener implements View.OnClickListener {
    final ChooseArticleActivity activity;

    ConfirmArticleSelectionListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.goodsList != null && activity.goodsList.size() > 0) {
            Intent intent = new Intent();
            Gson gson = new Gson();
            String goodsList = gson.toJson(activity.goodsList);
            intent.putExtra("data", goodsList);
            if (activity.getIntent().getStringExtra("datachooseList") != null) {
                gson.toJson(activity.shopList);
                String chooselist2 = activity.getIntent().getStringExtra("datachooseList");
                intent.putExtra("datachooseList", chooselist2);
            }
            intent.putExtra("shop_id", activity.shopId);
            // ShopItemClickListener starts this screen with request code 500, and 500 is also the
            // result code sent back here.
            activity.setResult(500, intent);
            activity.finish();
        } else {
            ToastUtils.showShort("请选择商品");
        }
    }
}
