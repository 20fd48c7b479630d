/*
 * Shares from PlaceSuccessActivity using its intent extras "shareUrl", "name" and "photo", passing
 * the ll_foot view id to ShareUtils.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;

class ShareClickListener implements View.OnClickListener {

  final PlaceSuccessActivity activity;

  ShareClickListener(PlaceSuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Nothing happens when the shareUrl extra is missing or empty.
    if (activity.getIntent().getStringExtra("shareUrl") != null && activity.getIntent().getStringExtra("shareUrl").length() > 0) {
      ShareUtils.share(activity, R.id.ll_foot, activity.getIntent().getStringExtra("shareUrl"),
          activity.getIntent().getStringExtra("name"), "下载注册换积分，星禾豪礼来敲门！",
          activity.getIntent().getStringExtra("photo"));
    }
  }
}
