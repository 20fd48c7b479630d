/*
 * Opens a tapped headline in WebViewActivity, passing its description as the page title and its
 * link as the URL through the intent extras.
 */
package com.beldarex.twm.module.headline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.headLine.HeadLineBean;
import com.beldarex.twm.module.webActivity.WebViewActivity;

class HeadLineItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

  final HeadLineActivity activity;

  HeadLineItemClickListener(HeadLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Only child views registered with addOnClickListener in HeadLineAdapter trigger this, and
    // position indexes the adapter's data list directly.
    HeadLineBean.JournalistBean journalistBean = (HeadLineBean.JournalistBean) adapter.getData().get(position);
    Intent intent = new Intent(activity, WebViewActivity.class);
    Bundle bundle = new Bundle();
    bundle.putString("title", journalistBean.getDescription());
    bundle.putString("url", journalistBean.getLink());
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }
}
