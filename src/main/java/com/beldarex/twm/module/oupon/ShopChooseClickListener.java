/*
 * Confirm action in the shop dialog. It launches ChooseArticleActivity for the shop at the
 * captured adapter position, passing that shop's id and the JSON of the activity's chosenShops
 * with request code 500, then dismisses the dialog.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldarex.twm.bean.other.SearchBean;

class ShopChooseClickListener implements View.OnClickListener {

    final ShopAddClickListener listener;

    final BaseQuickAdapter adapter;

    /**
     * Captured when the listener is built, so it names the item that was tapped at that moment,
     * not any later position.
     */
    final int position;

    ShopChooseClickListener(ShopAddClickListener shopAddClickListener, BaseQuickAdapter baseQuickAdapter, int i) {
        this.listener = shopAddClickListener;
        this.adapter = baseQuickAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("shop_id", ((SearchBean.ShopListBean) this.adapter.getData().get(this.position)).getShopId());
        intent.setClass(listener.activity, ChooseArticleActivity.class);
        intent.putExtra("datachooseList", new Gson().toJson(this.listener.activity.chosenShops));
        this.listener.activity.startActivityForResult(intent, 500);
        this.listener.activity.confirmDialog.dismiss();
    }
}
