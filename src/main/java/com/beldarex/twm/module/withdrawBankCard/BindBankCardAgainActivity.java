/*
 * Status screen for card-binding and withdrawal states chosen by the "type" extra: "02" under
 * review, "03" review failed, "04" no card bound, "05" withdrawal in progress, refined by the
 * "intent" extra "0" or "1". initData sets the title, tip and button text from these, and the
 * complete button finishes the screen; for "03" and "04" it also opens AddBankCardActivity,
 * forwarding the "name" extra.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

/**
 * 再次绑定银行卡
 */
public class BindBankCardAgainActivity extends ToolbarActivity implements View.OnClickListener {

    private TextView tipText;
    private Button completeButton;
    private String bindType;
    private String openBankName;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_complete:
                finish();
                // Finishing first lets the add-card screen replace this one; the forwarded "name"
                // becomes the holder-name text in AddBankCardActivity.
                if (bindType.equals("03") || bindType.equals("04")) {
                    Intent intent = new Intent(this, AddBankCardActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", openBankName);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        bindType = getIntent().getExtras().getString("type");
        openBankName = getIntent().getExtras().getString("name");
        // Any type outside "02" to "05" leaves the layout's default texts, and "02" keeps the
        // default button text.
        if (bindType.equals("02")) {
            titleView.setText("绑定银行卡状态");
            tipText.setText("您提交的申请正在审核，请稍后查询！");
        } else if (bindType.equals("03")) {
            titleView.setText("绑定银行卡状态");
            tipText.setText("您提交的申请审核失败");
            completeButton.setText("重新绑卡");
        } else if (bindType.equals("04")) {
            titleView.setText("绑定银行卡状态");
            tipText.setText("您还未绑定银行卡,请绑定");
            completeButton.setText("绑定银行卡");
        } else if (bindType.equals("05")) {
            String intent = getIntent().getExtras().getString("intent");
            // "0" reports that the card cannot be changed during a withdrawal and "1" that another
            // withdrawal cannot start; any other value leaves the title and tip as they are but
            // still sets the button to "完成".
            switch (intent) {
                case "0":
                    titleView.setText("绑定银行卡状态");
                    tipText.setText("正在提现中，无法更改银行卡");
                    break;
                case "1":
                    titleView.setText("提现状态");
                    tipText.setText("正在提现中，无法再次进行提现");
                    break;
                default:
                    break;
            }
            completeButton.setText("完成");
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
