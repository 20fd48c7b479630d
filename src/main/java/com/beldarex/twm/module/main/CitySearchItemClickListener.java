/*
 * Returns a search hit to the screen that opened city search. On a row child click it reads name,
 * latitude and longitude from the activity's current search results at that position. It sets them
 * as result code 100 and finishes the activity.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CitySearchItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CitySearchActivity activity;

    CitySearchItemClickListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it = new Intent();
        // FuzzySearchCallback replaces searchResults with each response list, so the position
        // indexes the list the adapter was last given.
        it.putExtra("name", activity.searchResults.get(position).getAreaName());
        it.putExtra("lat", activity.searchResults.get(position).getLatitude());
        it.putExtra("lon", activity.searchResults.get(position).getLongitude());
        activity.setResult(100, it);
        activity.finish();

    }
}
