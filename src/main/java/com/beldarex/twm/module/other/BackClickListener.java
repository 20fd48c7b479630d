/*
 * Click handler that closes the search result screen by finishing the SearchResultActivity it was
 * built with.
 */
package com.beldarex.twm.module.other;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final SearchResultActivity activity;

    BackClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
