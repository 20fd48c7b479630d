/*
 * Click handler for one remembered search keyword: it opens SearchResultActivity from the given
 * SearchActivity and passes the keyword under the "key" extra.
 */
package com.beldarex.twm.module.other;

import android.content.Intent;
import android.view.View;

class HistoryClickListener implements View.OnClickListener {

    final SearchActivity activity;

    /**
     * Fixed at construction, so a given listener always searches the same text.
     */
    final String keyword;

    HistoryClickListener(SearchActivity searchActivity, String str) {
        this.activity = searchActivity;
        this.keyword = str;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, SearchResultActivity.class);
        intent.putExtra("key", keyword);
        activity.startActivity(intent);
    }
}
