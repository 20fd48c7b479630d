/*
 * Result screen that maps a recharge status string from the launching intent's extras to an icon,
 * a title and a message, and closes when the toolbar's right text is tapped.
 */
package com.beldarex.twm.module.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class RechargeProcessActivity extends ToolbarActivity {
    private ImageView statusImage;
    private TextView statusTitle, statusInfo, tipTitleView, tipInfoView;

    /**
     * Replaced in initData by the extra, which is null when the key is absent; null falls into the
     * not-found branch.
     */
    private String rechargeStatus = "-1";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge_process;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        titleView.setText("手机充值账单");
        rightView.setText("关闭");
        rightView.setOnClickListener(this);

        statusImage = (ImageView) findViewById(R.id.iv_recharge_status);
        statusTitle = (TextView) findViewById(R.id.tv_recharge_status);
        statusInfo = (TextView) findViewById(R.id.tv_recharge_info);
        tipTitleView = (TextView) findViewById(R.id.tv_tip_title);
        tipInfoView = (TextView) findViewById(R.id.tv_tip_info);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Extras must be present; the status comes from key rechargeStatus and the views are set
        // once here.
        rechargeStatus = getIntent().getExtras().getString("rechargeStatus");
        updateStatusView();
    }

    /**
     * Matches the labels for failed, in-progress and successful transactions; any other value,
     * null included, shows query failed and order not found, then hides the info line and both tip
     * views.
     */
    private void updateStatusView() {
        if ("交易失败".equals(rechargeStatus)) {
            statusImage.setImageResource(R.drawable.ic_recharge_fail);
            statusTitle.setText("充值失败");
            statusInfo.setText("您的订单未充值成功");
        } else if ("交易中".equals(rechargeStatus)) {
            statusImage.setImageResource(R.drawable.ic_recharge_wait);
            statusTitle.setText("充值中");
            statusInfo.setText("您的订单已受理，请稍后查询");
        } else if ("交易成功".equals(rechargeStatus)) {
            statusImage.setImageResource(R.drawable.ic_recharge_success);
            statusTitle.setText("充值成功");
            statusInfo.setText("您的订单已充值成功 ");
        } else {
            statusImage.setImageResource(R.drawable.ic_recharge_fail);
            statusTitle.setText("查询失败");
            statusInfo.setText("没有找到订单");
            statusInfo.setVisibility(View.INVISIBLE);
            tipTitleView.setVisibility(View.INVISIBLE);
            tipInfoView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                // The right toolbar text reads close and only finishes this screen, with no result
                // set.
                finish();
                break;
        }
    }
}
