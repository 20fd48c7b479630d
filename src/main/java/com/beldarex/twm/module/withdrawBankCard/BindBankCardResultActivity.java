/*
 * Result page shown after a card application, reusing the activity_bind_bank_card layout:
 * "isAddNewCard" true gives the new-card review text and false the change-awaiting-approval text.
 * The complete button only finishes the screen.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

/**
 *绑定银行卡结果页
 */
public class BindBankCardResultActivity extends ToolbarActivity implements View.OnClickListener {
    private TextView tipText;
    private Button completeButton;
    private boolean isAddNewCard;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_complete:
               finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        // getBoolean returns false when the extra is missing, so without it the page shows the
        // change text.
        isAddNewCard = bundle.getBoolean("isAddNewCard");
        if (isAddNewCard) {
            titleView.setText("绑定银行卡状态");
            tipText.setText("请等待示例平台审核，谢谢！");
        } else {
            titleView.setText("变更状态");
            tipText.setText("变更完成等待平台审批！");
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    protected void initViews() {
       tipText = (TextView) findViewById(R.id.tv_tip);
       completeButton = (Button)findViewById(R.id.bt_complete);
       completeButton.setOnClickListener(this);
    }
}
