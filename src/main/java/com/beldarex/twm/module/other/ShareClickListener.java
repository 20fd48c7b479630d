/*
 * Shares the MyQrCodeActivity card. Once the QR link has arrived, it renders the ll_share view to
 * a bitmap and passes it to ShareUtils with the ll_foot id and a fixed title and text.
 */
package com.beldarex.twm.module.other;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;
import com.beldarex.twm.utils.ViewBitmapUtils;

class ShareClickListener implements View.OnClickListener {
    final MyQrCodeActivity activity;

    ShareClickListener(MyQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.qrLink.equals("")) {
            View share = activity.findViewById(R.id.ll_share);
            ShareUtils.share(activity, R.id.ll_foot, ViewBitmapUtils.getViewBitmap(share),
                    "优店,改变世界的力量。", "优店联盟,带您收益365天,轻松赚取360行财富。");
        }
    }
}
