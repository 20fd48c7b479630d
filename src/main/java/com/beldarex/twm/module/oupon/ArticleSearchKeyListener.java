/*
 * Starts an article search at page "1" when Enter is released in the search box, or shows a prompt
 * if the box is empty.
 */
package com.beldarex.twm.module.oupon;

import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class ArticleSearchKeyListener implements View.OnKeyListener {
    final ChooseArticleActivity activity;

    ArticleSearchKeyListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-up is handled, so one Enter press triggers one search rather than two.
        // Returning false leaves the event to other handlers.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            //处理事件
            if (activity.searchInput.getText().toString().length() > 0) {
                activity.loadArticles("1");
            } else {
                ToastUtils.showShort("请输入搜索内容");
            }
        }
        return false;
    }
}
