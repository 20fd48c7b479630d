/*
 * Returns a chosen area to the screen that opened the area list. On a row child click it reads
 * that row's name, latitude and longitude from the activity's area list. It sets them as result
 * code 100 and finishes the activity.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class AreaItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AreaActivity activity;

    AreaItemClickListener(AreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it = new Intent();
        it.putExtra("name", activity.areas.get(position).getAreaName());
        it.putExtra("lat", activity.areas.get(position).getLatitude());
        it.putExtra("lon", activity.areas.get(position).getLongitude());
        // The caller receives result code 100 with the extras "name", "lat" and "lon".
        activity.setResult(100, it);
        activity.finish();
    }
}
