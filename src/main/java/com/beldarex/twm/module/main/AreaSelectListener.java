/*
 * Opens the area screen for a tapped city. It builds an explicit intent to AreaActivity with the
 * city at that position as the "area" extra. It then starts the activity for a result with request
 * code 100, so the chosen area comes back to CityActivity.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;

import com.beldarex.twm.module.main.adapter.CityListAdapter;

import java.io.Serializable;

class AreaSelectListener implements CityListAdapter.OnCityClickListener {
    final CityListCallback callback;


    AreaSelectListener(CityListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemClick(int position) {
        Intent it = new Intent();
        it.setClass(callback.activity, AreaActivity.class);
        // The cast needs the city element to implement Serializable; any other element type throws
        // ClassCastException here.
        it.putExtra("area", (Serializable) callback.activity.cities.get(position));
        callback.activity.startActivityForResult(it, 100);
    }
}
