/*
 * Wraps the city list adapter in a header-capable adapter so header rows can sit above the cities.
 * convert binds nothing, so header rows get no per-position data. The header count it reports
 * offsets the index bar and the sticky decoration.
 */
package com.beldarex.twm.module.main;

import android.support.v7.widget.RecyclerView;

import com.beldarex.twm.view.adapter.BaseHeaderAdapter;
import com.beldarex.twm.view.adapter.CommonViewHolder;

class CityHeaderAdapter extends BaseHeaderAdapter {
    final CityListCallback owner;


    CityHeaderAdapter(CityListCallback owner, RecyclerView.Adapter adapter) {
        super(adapter);
        this.owner = owner;
    }

    @Override
    protected void convert(CommonViewHolder holder, int realPos, int dataPos, Object obj) {
    }


}
