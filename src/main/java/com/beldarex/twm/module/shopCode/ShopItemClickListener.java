/*
 * Opens ShopCodeActivity for a tapped shop row. The item at that position in the activity's
 * adapter is packed as the Serializable "shop" extra, which ShopCodeActivity reads back, so list
 * items must implement Serializable for the cast to succeed.
 */
package com.beldarex.twm.module.shopCode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ShopListActivity activity;

    ShopItemClickListener(ShopListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(activity, ShopCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shop", (Serializable) activity.adapter.getData().get(position));
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
