/*
 * Shares the shop code screen as a picture. The ll_share view is rendered to a bitmap and passed
 * to ShareUtils with the ll_foot id and a fixed title and description.
 */
package com.beldarex.twm.module.shopCode;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;
import com.beldarex.twm.utils.ViewBitmapUtils;

class ShopShareClickListener implements View.OnClickListener {

    final ShopCodeActivity activity;

    ShopShareClickListener(ShopCodeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        View shareView = activity.findViewById(R.id.ll_share);
        ShareUtils.share(
                activity,
                R.id.ll_foot,
                ViewBitmapUtils.getViewBitmap(shareView),
                "云禾,改变世界的力量。",
                "云禾联盟,带您收益365天,轻松赚取360行财富。"
        );

    }
}
