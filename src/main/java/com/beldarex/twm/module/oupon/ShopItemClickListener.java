/*
 * Handles a click tied to one row of a shop adapter. It dismisses the activity's confirm dialog
 * and opens the article chooser for that shop with request code 500. The shop id and the current
 * chosen shops, as JSON, go along with it.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldarex.twm.bean.other.SearchBean;

class ShopItemClickListener implements View.OnClickListener {
    final ShopAddClickListener host;
    final BaseQuickAdapter adapter;
    /**
     * position is captured when the listener is built, so it indexes the adapter data as it was
     * then. The data must still hold an item at that index when the click arrives.
     */
    final int position;

    ShopItemClickListener(ShopAddClickListener host, BaseQuickAdapter adapter, int position) {
        this.host = host;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("shop_id", ((SearchBean.ShopListBean) adapter.getData().get(position)).getShopId());
        intent.setClass(host.activity, ChooseArticleActivity.class);
        Gson gson = new Gson();
        String chosenShopsJSON = gson.toJson(host.activity.chosenShops);
        intent.putExtra("datachooseList", chosenShopsJSON);
        host.activity.confirmDialog.dismiss();
        host.activity.startActivityForResult(intent, 500);
    }
}
