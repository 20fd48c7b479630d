/*
 * Drives the city search from the input box, and only afterTextChanged acts. Clearing the text
 * cancels HTTP requests tagged with the activity and empties the shown results. Any other text
 * starts a search with the full current string.
 */
package com.beldarex.twm.module.main;

import android.text.Editable;
import android.text.TextWatcher;

import com.welbevia.base.http.HttpUtils;

class CitySearchTextWatcher implements TextWatcher {
    final CitySearchActivity activity;


    CitySearchTextWatcher(CitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == 0) {
            HttpUtils.cancel(activity);
            activity.searchResults.clear();
            activity.searchAdapter.setNewData(activity.searchResults);
        } else if (s.length() > 0) {
            activity.searchCity(s.toString());
        }
    }
}
