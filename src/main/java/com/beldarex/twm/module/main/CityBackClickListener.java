/*
 * Back button handler for the city list: a click finishes CityActivity and sets no result.
 */
package com.beldarex.twm.module.main;

import android.view.View;

class CityBackClickListener implements View.OnClickListener {
    final CityActivity activity;

    CityBackClickListener(CityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
