/*
 * Back button handler for city search: a click finishes CitySearchActivity without setting a
 * result, so the caller sees a cancelled result.
 */
package com.beldarex.twm.module.main;

import android.view.View;

class CitySearchBackListener implements View.OnClickListener {
    final CitySearchActivity activity;

    CitySearchBackListener(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
