/*
 * Invite screen. initData posts the stored phone number and hands the reply to
 * ShareUserInfoCallback. A tap on tv_invite calls ShareUtils.share with shareUrl, a fixed title
 * and text, and the ll_foot view id.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class InviteWithGiftActivity extends ToolbarActivity {
    /**
     * Package-visible and empty until something assigns it. share() ignores taps while it is still
     * empty.
     */
    String shareUrl = "";

    private void share(){
        if (!shareUrl.equals("")) {
            ShareUtils.share(this, R.id.ll_foot, shareUrl,"星禾,改变世界的力量。", "星禾商盟,带您收益365天,轻松赚取360行财富。");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams mhander = new HttpParams();
        // The phone number is read from SPUtils under tel and sent as mobile.
        String tel = SPUtils.getInstance().getString("tel");
        mhander.put("mobile", tel);
        HttpUtils.post(this,"http://www.merchant-alliance.example/twweb/QrCodeRelatedBusinessController_4M/shareLink.action",mhander,new ShareUserInfoCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected void initViews() {
        titleView.setText("邀请有礼");
        addClickViewById(R.id.tv_invite);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_with_gift;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invite:
                share();
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
