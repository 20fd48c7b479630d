/*
 * Collects a bank, holder name and card number and submits them as a new bank card application.
 * initViews binds views and click handlers, and initData pre-fills the holder name from the "name"
 * extra. The bank is picked through SelectBankActivity, whose result sets the chosen code and
 * label. The next button copies the trimmed fields and calls submitBankCard, which validates them
 * and posts them with AddBankCardCallback; navigateToResult swaps this screen for
 * BindBankCardResultActivity in add-card mode.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

/**
 * 绑定银行卡
 */
public class AddBankCardActivity extends ToolbarActivity implements View.OnClickListener {

    private LinearLayout selectBankLayout;
    private Button nextButton;
    private TextView openBankText;
    private EditText userNameEdit;
    private EditText cardNumEdit;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                // Both values are re-read on every click, so the name set in initData only seeds
                // the edit text; the submitted name is whatever the field holds now.
                cardNumber = cardNumEdit.getText().toString().trim();
                accountName = userNameEdit.getText().toString().trim();
                submitBankCard();
                break;
            case R.id.ll_select_open_bank:
                Intent intent = new Intent(AddBankCardActivity.this, SelectBankActivity.class);
                startActivityForResult(intent, 0);
                break;
            default:
                break;
        }
    }

    /**
     * Empty means no bank has been chosen yet; it changes only through onActivityResult.
     */
    String openBankCode = "";
    String accountName = "";
    String cardNumber = "";

    private void submitBankCard() {
       // Checks run in the order bank, name, number; only the first gap is reported and nothing is
       // sent. For example, with no bank chosen the toast asks for a bank card even if both text
       // fields are empty too.
       if (openBankCode.equals("")) {
           ToastUtils.showShort("请添加银行卡");
           return;
       } else if (accountName.equals("")) {
           ToastUtils.showShort("请添写持卡人姓名");
           return;
       } else if (cardNumber.equals("")) {
           ToastUtils.showShort("请添写卡号");
           return;
       }
        showLoading();
        HttpParams params = new HttpParams();
        // The user id comes from SPUtils key "uid"; pre_open_bank carries the chosen bank code,
        // pre_bank_card_id the card number and open_account the holder name.
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("pre_open_bank", openBankCode);
        params.put("pre_bank_card_id", cardNumber);
        params.put("open_account", accountName);
        HttpUtils.post(
                this,
                "https://api.example/twweb/User_apply_bank_card_info_Controller_4M/add_user_apply_bank_card_info.action",
                params,
                new AddBankCardCallback(this)
        );
    }

    /**
     * Package-visible; finishing before starting the result page keeps this form out of the back
     * stack, so back from the result does not return here.
     */
    final void navigateToResult() {
        Intent intent = new Intent(this,BindBankCardResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddNewCard",true);
        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        accountName = bundle.getString("name");
        // Without a "name" extra the holder-name field keeps its layout default.
        if (accountName != null) {
            userNameEdit.setText(accountName);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are not checked; the bank is replaced only when the returned
        // id is non-empty, so an empty id keeps the previous choice.
        if (data.getExtras().getString("id") != null) {
            if (!data.getExtras().getString("id").equals("")) {
                openBankText.setText(data.getExtras().getString("name"));
                openBankCode = data.getExtras().getString("id");
            }
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void initViews() {
        titleView.setText("添加银行卡");
        nextButton = (Button) findViewById(R.id.bt_next);
        selectBankLayout = (LinearLayout) findViewById(R.id.ll_select_open_bank);
        openBankText = (TextView) findViewById(R.id.tv_select_open_bank);
        userNameEdit = (EditText) findViewById(R.id.et_user_name);
        cardNumEdit = (EditText) findViewById(R.id.et_bank_card_num);
        nextButton.setOnClickListener(this);
        selectBankLayout.setOnClickListener(this);
    }
}
