/*
 * Share handler for TreasureDetailActivity that passes shareLink, prizeName, prizePhoto and a
 * fixed message to ShareUtils.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;

class ShareClickListener2 implements View.OnClickListener {
    final TreasureDetailActivity activity;

    ShareClickListener2(TreasureDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // shareLink stays null until the order detail reply sets it, so a tap before then, or with
        // an empty link, does nothing.
        if (activity.shareLink != null && activity.shareLink.length() > 0) {
            ShareUtils.share(activity, R.id.ll_foot, activity.shareLink, activity.prizeName,
                    "下载注册换积分，星辰豪礼来敲门！", activity.prizePhoto);
        }
    }
}
