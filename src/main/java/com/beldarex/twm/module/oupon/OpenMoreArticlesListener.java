/*
 * Opens the screen listing all chosen articles. It passes the current chosen goods list as JSON
 * under "data" and waits for a result with request code 100.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;

class OpenMoreArticlesListener implements View.OnClickListener {
    final ChooseArticleActivity activity;

    OpenMoreArticlesListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ChooseMore_ArticleActivity.class);
        Gson gson = new Gson();
        String goodsInfo = gson.toJson(activity.goodsList);
        intent.putExtra("data", goodsInfo);
        activity.startActivityForResult(intent, 100);
    }
}
