/*
 * When Enter is released in SearchActivity's input, non-empty text is added to the slash-separated
 * "history" preference unless it is already listed, the preference is saved, and the text is
 * passed as the "key" extra to a new SearchResultActivity. Empty text only shows a short toast
 * asking for input.
 */
package com.beldarex.twm.module.other;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

class SearchInputKeyListener implements View.OnKeyListener {

    final SearchActivity activity;

    SearchInputKeyListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Enter key released
        if (i == 66 && keyEvent.getAction() == 1) {
            if (activity.searchInput.getText().toString().length() > 0) {
                Intent intent = new Intent();
                intent.setClass(activity, SearchResultActivity.class);
                intent.putExtra("key", activity.searchInput.getText().toString());
                // History is reread from preferences on each search rather than taken from the
                // activity field, so entries written under the same key by SearchResultKeyListener
                // are kept.
                activity.searchHistory = SPUtils.getInstance().getString("history");
                if (activity.searchHistory != null && activity.searchHistory.length() > 0) {
                    String[] split = activity.searchHistory.split("/");
                    for (int i2 = 0; i2 < split.length; i2++) {
                        if (split[i2].equals(activity.searchInput.getText().toString())) {
                            break;
                        }
                        // The text is appended only when the last element is reached without a
                        // match; e.g. history "a/b" and input "c" gives "a/b/c", while input "b"
                        // breaks first and leaves the history unchanged.
                        if (i2 == split.length - 1) {
                            activity.searchHistory += '/' + activity.searchInput.getText().toString();
                        }
                    }
                } else {
                    activity.searchHistory = activity.searchInput.getText().toString();
                }
                SPUtils.getInstance().put("history", activity.searchHistory);
                activity.startActivity(intent);
            } else {
                ToastUtils.showShort("请输入搜索内容");
            }
        }
        // Returning false leaves the key event unconsumed, so the view's default handling still
        // runs.
        return false;
    }
}
