/*
 * Forwards a tap on a city row to the adapter's listener, passing the position captured at bind
 * time; setOnCityClickListener must have been called first.
 */
package com.beldarex.twm.module.main.adapter;

import android.view.View;

class CityItemClickListener implements View.OnClickListener {
    final CityListAdapter adapter;
    final int position;

    CityItemClickListener(CityListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
