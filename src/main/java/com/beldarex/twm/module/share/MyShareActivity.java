/*
 * Fetches the user's share link when the screen opens, then lets two share icons share it as a web
 * page. initData posts the stored "tel" with a loading dialog. ShareInfoCallback writes the
 * returned link into shareLink, and shareTo does nothing until that has happened. The two icons
 * pass share targets 1 and 2 to ShareUtils.
 */
package com.beldarex.twm.module.share;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class MyShareActivity extends ToolbarActivity {

    /**
     * Stays empty until ShareInfoCallback fills it; it is package-private so that callback can
     * write it.
     */
    String shareLink = "";

    private void shareTo(int target) {

        // Taps made before the request succeeds, or after it fails, are silently ignored because
        // the link is still empty.
        if (!shareLink.equals(""))
            ShareUtils.shareWebPage(
                    this,
                    shareLink,
                    "云禾,改变世界的力量。",
                    "云禾联盟,带您收益365天,轻松赚取360行财富。",
                    target
            );
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        String tel = SPUtils.getInstance().getString("tel");
        HttpUtils.post(this,
                "http://www.yunhe.example/twweb/QrCodeRelatedBusinessController_4M/shareLink.action",
                new HttpParams("mobile", tel),
                new ShareInfoCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_my_share;
    }

    @Override
    protected void initViews() {

        titleView.setText("我要分享");
        addClickViewById(R.id.iv_share_weChat);
        addClickViewById(R.id.iv_share_weChatMoments);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

        // The first icon uses target 1 and the second uses target 2; ShareUtils decides what each
        // number means.
        switch (v.getId()) {
            case R.id.iv_share_weChat:
                shareTo(1);
                break;
            case R.id.iv_share_weChatMoments:
                shareTo(2);
                break;
        }
    }
}
