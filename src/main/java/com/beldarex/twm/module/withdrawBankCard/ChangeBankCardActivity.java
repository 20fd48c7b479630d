/*
 * Submits a request to replace the user's bound card. initData fills the holder name and shows the
 * current bank and number from the serializable "bank" extra. Only the new-bank row is clickable;
 * it opens SelectBankActivity, whose result sets newOpenBankCode. The next button copies the
 * trimmed name and new number and calls submitBankCard, which validates them and posts old card,
 * new card and a change mark to the same endpoint as AddBankCardActivity with
 * ChangeBankCardCallback. navigateToResult then opens BindBankCardResultActivity in change mode.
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
import com.beldarex.twm.bean.bank.MyBankBindInfoBean;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

/**
 * 变更银行卡
 */
public class ChangeBankCardActivity extends ToolbarActivity implements View.OnClickListener {


    private LinearLayout oldBankLayout;
    private LinearLayout newBankLayout;
    private TextView oldBankText;
    private TextView newBankText;
    private EditText userNameEdit;
    private EditText oldCardNumEdit;
    private EditText newCardNumEdit;
    private Button nextButton;

    /**
     * The card being replaced, passed in by the caller; the old bank type and number sent in the
     * request come from here.
     */
    private MyBankBindInfoBean.BankBean oldBankBean;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_next:
                accountName = userNameEdit.getText().toString().trim();
                // The old-number field is not read, so edits to it are never submitted.
                newCardNumber = newCardNumEdit.getText().toString().trim();
                submitBankCard();
                break;
            case R.id.ll_select_new_open_bank:
                Intent intent = new Intent(this, SelectBankActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Empty means no new bank has been selected yet.
     */
    String newOpenBankCode = "";
    String accountName = "";
    String newCardNumber = "";

    private void submitBankCard() {
        // Same order as the add screen: new bank, holder name, new number; only the first gap is
        // reported and nothing is sent.
        if (newOpenBankCode.equals("")) {
            ToastUtils.showShort("请添加银行卡");
            return;
        } else if (accountName.equals("")) {
            ToastUtils.showShort("请添写持卡人姓名");
            return;

        } else if (newCardNumber.equals("")) {
            ToastUtils.showShort("请添写卡号");
            return;
        }
        showLoading();
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        // 原银行卡类型
        params.put("pre_open_bank", oldBankBean.getCardType());
        // 原银行卡号
        params.put("pre_bank_card_id", oldBankBean.getCardNum());
        // 变更后卡号
        params.put("con_bank_card_id", newCardNumber);
        // 变更后银行卡类型
        params.put("con_open_bank", newOpenBankCode);
        // 变更标志
        params.put("change_mark", "2");
        params.put("open_account", accountName);
        // The endpoint matches the add-card request; change_mark and the con_ fields set this
        // request apart.
        HttpUtils.post(
                this,
                "https://api.example/twweb/User_apply_bank_card_info_Controller_4M/add_user_apply_bank_card_info.action",
                params,
                new ChangeBankCardCallback(this)
        );
    }

    /**
     * Same flow as the add screen's, but isAddNewCard is false, so the result page shows the
     * change-approval text.
     */
    final void navigateToResult() {
        Intent intent = new Intent(this, BindBankCardResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAddNewCard", false);
        intent.putExtras(bundle);
        finish();
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        accountName = bundle.getString("name");
        // Without a "bank" extra the old-bank name and number fields stay at their layout
        // defaults.
        oldBankBean = (MyBankBindInfoBean.BankBean) getIntent().getExtras().getSerializable("bank");
        if (accountName != null) {
            userNameEdit.setText(accountName);
        }
        if (oldBankBean != null) {
            oldBankText.setText(oldBankBean.getBankName()+"");
            oldCardNumEdit.setText(oldBankBean.getCardNum()+"");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 and the result code are not checked; an empty returned id keeps the
        // earlier choice.
        if (data.getExtras().getString("id") != null) {
            if (!data.getExtras().getString("id").equals("")) {
                newBankText.setText(data.getExtras().getString("name"));
                newOpenBankCode = data.getExtras().getString("id");
            }
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bank_card;
    }

    @Override
    protected void initViews() {
        titleView.setText("变更银行卡");
        nextButton = (Button) findViewById(R.id.bt_next);
        nextButton.setOnClickListener(this);
        oldBankLayout = (LinearLayout) findViewById(R.id.ll_select_old_open_bank);
        newBankLayout = (LinearLayout) findViewById(R.id.ll_select_new_open_bank);
        oldBankText = (TextView) findViewById(R.id.tv_select_old_open_bank);
        newBankText = (TextView) findViewById(R.id.tv_select_new_open_bank);
        oldCardNumEdit = (EditText) findViewById(R.id.et_bank_old_card_num);
        userNameEdit = (EditText) findViewById(R.id.et_bank_card_user_name);
        newCardNumEdit = (EditText) findViewById(R.id.et_bank_new_card_num);
        // Only the new-bank row gets a click handler; the old-bank row is display only.
        newBankLayout.setOnClickListener(this);
    }
}
