/*
 * Result-details page that loads no data; the toolbar's right-hand button, labelled 完成 in white,
 * closes it.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class WithdrawParticulars extends ToolbarActivity {
    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_particulars;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    /**
     * Registers this activity as the click listener, so onClick receives the right-hand button's
     * id.
     */
    @Override
    protected void initViews() {
        titleView.setText("结果详情");
        rightView.setText("完成");
        rightView.setTextColor(ContextCompat.getColor(this, R.color.white));

        rightView.setOnClickListener(this);
    }

    /**
     * Only the toolbar_right click is handled; any other id falls through with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toolbar_right:
                finish();
                break;
        }
    }
}
