/*
 * Result page after a withdrawal request. It shows the bank name and amount passed as the
 * "bankName" and "money" extras, and closes on either the detail row or the toolbar's right-hand
 * button.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class WithdrawApplyForActivity extends ToolbarActivity {
    private FrameLayout searchDetailLayout;
    private TextView bankNameView;
    private String bankName;
    private String money;
    private TextView moneyView;

    private void finishPage() {
        finish();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_apply_for;
    }

    /**
     * Requires extras from WithdrawApplyCallback and writes into views, so initViews must have
     * bound them first. The amount arrives as text and is shown between the fixed prefix and
     * suffix, e.g. "80" as 提现金额80元.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        money = getIntent().getExtras().getString("money");
        bankName = getIntent().getExtras().getString("bankName");
        bankNameView.setText(bankName);
        moneyView.setText("提现金额" + money + "元");
    }

    @Override
    protected void initViews() {
        searchDetailLayout = (FrameLayout) findViewById(R.id.fl_search_particulars);
        bankNameView = (TextView) findViewById(R.id.tv_withdraw_bank);
        moneyView = (TextView) findViewById(R.id.tv_withdraw_money);
        titleView.setText("结果详情");
        rightView.setText("完成");
        rightView.setTextColor(ContextCompat.getColor(this, R.color.white));

        searchDetailLayout.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    /**
     * Both clicks only finish this page; WithdrawApplyCallback has already finished the withdrawal
     * form, so it is not returned to.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_search_particulars:
                finishPage();
                break;
            case R.id.toolbar_right:
                finishPage();
                break;
        }
    }
}
