/*
 * Confirms the shop selection. With at least one chosen shop, it returns the chosen shops as JSON
 * under "data" and the chosen goods under "chooseListFFdata", sets result code 100 and finishes.
 * With none chosen, it shows a prompt and the screen stays open.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

class ConfirmShopSelectionListener implements View.OnClickListener {
    final ChooseShopActivity activity;

    ConfirmShopSelectionListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.chosenShops != null && activity.chosenShops.size() > 0) {
            Intent intent = new Intent();
            Gson gson = new Gson();
            String chosenShopsJson = gson.toJson(activity.chosenShops);
            String chosenGoodsJson = gson.toJson(activity.chosenGoods);
            intent.putExtra("data", chosenShopsJson);
            intent.putExtra("chooseListFFdata", chosenGoodsJson);
            activity.setResult(100, intent);
            activity.finish();
        } else {
            ToastUtils.showShort("请选择店铺");
        }
    }
}
