/*
 * Shows the result after an order is submitted. It displays the total points from the string extra
 * "all" and a percentage from the int extra "count", and the same count also drives the progress
 * bar. The share and order buttons each get their own listener class.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.view.SaleProgressViewRed;
import com.welbevia.base.ui.ToolbarActivity;

public class PlaceSuccessActivity extends ToolbarActivity {

    private SaleProgressViewRed progressView;
    private TextView pointsView;
    private TextView shareView;
    private TextView orderView;
    private TextView customPercentView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place_success;
    }

    @Override
    protected void initViews() {
        progressView = findViewById(R.id.place_success_progress);
        pointsView = findViewById(R.id.place_success_jifen);
        shareView = findViewById(R.id.place_success_share);
        orderView = findViewById(R.id.place_success_order);
        customPercentView = findViewById(R.id.treasure_detail_custom);
        pointsView.setText("共" + getIntent().getStringExtra("all") + "星河积分");
        // A missing "count" extra gives 0. The value is shown as a percent and passed as the
        // second argument to setProgress with 100 as the first, so a count of 45 shows "45%" and a
        // bar at 45 of 100.
        customPercentView.setText(getIntent().getIntExtra("count", 0) + "%");
        progressView.setProgress(100, getIntent().getIntExtra("count", 0));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This screen uses setTitle, while the other screens write to titleView.
        setTitle("提交成功");
        shareView.setOnClickListener(new ShareClickListener(this));
        orderView.setOnClickListener(new PlaceSuccessClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

}
