/*
 * Shows the user's promotion QR code together with their stored nickname and avatar, and lets them
 * share it. initViews binds the views and turns the toolbar's right view into a share icon.
 * initData fills the name and avatar from SPUtils, posts the stored user id to fetch the code, and
 * hooks up the share click. QrCodeCallback writes the fetched link into qrLink and loads the
 * image, and ShareClickListener checks qrLink before it shares anything.
 */
package com.beldarex.twm.module.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class MyQrCodeActivity extends ToolbarActivity {
    ImageView qrCodeView;
    private ImageView avatarView;
    private TextView nameView;
    /**
     * Stays empty until QrCodeCallback succeeds, and ShareClickListener does nothing while it is
     * empty.
     */
    String qrLink = "";

    private void showUserInfo() {
        String nickname = SPUtils.getInstance().getString("nickname");
        nameView.setText(TextUtils.isEmpty(nickname) ? "优店-未命名" : "优店-" + nickname);
        String avatar = SPUtils.getInstance().getString("avatar");
        // Skips the image load when the stored avatar string is empty.
        if (!avatar.equals("")) {
            AppImageLoader.LoadImage(this, avatar, avatarView);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showUserInfo();
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "https://api.shop.example/twweb/LoginController_4M/getUserTwoDimensionCode.action",
                params, new QrCodeCallback(this, createLoadingDialog(true)));
        rightView.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected void initViews() {
        titleView.setText("个人分享推广码");
        qrCodeView = findViewById(R.id.iv_my_code);
        avatarView = findViewById(R.id.iv_photo);
        nameView = findViewById(R.id.tv_user_name);
        rightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_black, 0, 0, 0);
    }
}
