/*
 * Receives the article search response for the choose-article screen. On success it hides the
 * loading indicator, replaces the search adapter's rows with the returned goods and records the
 * search box text as the keyword. On error it defers to the dialog callback and marks the
 * adapter's load-more as failed.
 */
package com.beldarex.twm.module.oupon;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ArticleSearchCallback extends DialogCallback<ExResults<ChooseArticleBean>> {
    final ChooseArticleActivity activity;

    ArticleSearchCallback(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ChooseArticleBean>> response) {
        super.onError(response);
        activity.searchAdapter.loadMoreFail();
    }

    @Override
    public void onSuccess(Response<ExResults<ChooseArticleBean>> response) {
        activity.dismissLoading();
        // Footers from an earlier result are removed before the new rows are shown.
        if (activity.searchAdapter != null) {
            activity.searchAdapter.removeAllFooterView();
        }
        ExResults<ChooseArticleBean> results = response.body();
        activity.searchAdapter.setNewData(results.getData().getMyGeneralMerchandiseGoods());
        activity.searchAdapter.setKeyword(activity.searchInput.getText().toString());
    }
}
