/*
 * Any message delivered to this handler makes the wrapped ShopStatusExpandableAdapter redraw; the
 * message contents are ignored and the call runs on the creating thread's Looper.
 */
package com.beldarex.twm.module.team.adapter;

import android.os.Handler;
import android.os.Message;

class DataSetRefreshHandler extends Handler {
    final ShopStatusExpandableAdapter adapter;

    DataSetRefreshHandler(ShopStatusExpandableAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
        adapter.notifyDataSetChanged();

        super.handleMessage(msg);
    }
}
