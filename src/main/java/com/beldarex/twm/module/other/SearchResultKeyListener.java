/*
 * Handles Enter inside SearchResultActivity the same way as on the search screen, but the list is
 * refreshed in place. Non-empty input is added once to the shared slash-separated "history"
 * preference, and then reloadList("1") runs instead of opening a new screen.
 */
package com.beldarex.twm.module.other;

import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

class SearchResultKeyListener implements View.OnKeyListener {

    final SearchResultActivity activity;

    SearchResultKeyListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Enter key released
        if (i == 66 && keyEvent.getAction() == 1) {
            if (this.activity.searchInput.getText().toString().length() > 0) {
                this.activity.historyText = SPUtils.getInstance().getString("history");
                if (this.activity.historyText != null && this.activity.historyText.length() > 0) {
                    // A match at any position breaks out before the last index, so duplicates are
                    // never appended; an empty or missing stored value is replaced by the input
                    // alone.
                    String[] split = this.activity.historyText.split("/");
                    for (int i2 = 0; i2 < split.length; i2++) {
                        if (split[i2].equals(this.activity.searchInput.getText().toString())) {
                            break;
                        }
                        if (i2 == split.length - 1) {
                            this.activity.historyText += '/' + this.activity.searchInput.getText().toString();
                        }
                    }
                } else {
                    this.activity.historyText = this.activity.searchInput.getText().toString();
                }
                SPUtils.getInstance().put("history", this.activity.historyText);
                // History is written before the reload, so the entry is saved whatever the
                // request's outcome.
                this.activity.reloadList("1");
            } else {
                ToastUtils.showShort("请输入搜索内容");
            }
        }
        // false lets the event continue to other handlers.
        return false;
    }
}
