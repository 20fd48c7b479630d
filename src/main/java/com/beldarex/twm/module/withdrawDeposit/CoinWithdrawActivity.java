/*
 * Lets the user withdraw balance to the bank card passed in the launching intent. initViews binds
 * the form, initData fills it from the serialized bank entry, and the confirm button checks the
 * amount before opening a pay-password popup. The popup's PayView hands a completed password to
 * PasswordInputListener, which posts DelayedPasswordSubmit a second later. That task calls back
 * through postWithdraw into submitWithdraw, which sends the request with WithdrawApplyCallback.
 * The fields amount, helper and bankName are package-visible because those helper classes read
 * them, and helper always refers to the latest popup built by setupPayView.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.withdraw.WithdrawMoneyBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.pay.widget.KeyboardView;
import com.beldarex.twm.view.pay.widget.PayView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class CoinWithdrawActivity extends ToolbarActivity implements View.OnClickListener {
    private FrameLayout hasWithdrawLayout;
    private LinearLayout noWithdrawLayout;
    private Button closeButton;
    private FrameLayout selectCardLayout;
    private TextView sureButton;
    private ImageView bankImage;
    private TextView bankNameView;
    private TextView bankNumView;
    private TextView balanceView;
    private TextView withdrawAllView;
    private EditText amountInput;

    private String cardId;
    private String cardNum;
    private double balance;
    private String hasPassword;

    /**
     * Whole amount fixed on confirm: it is shown in the popup, sent as apply_draw_money_amount,
     * and passed on to the result page.
     */
    int amount = 0;
    /**
     * Current password popup, replaced on every setupPayView call; the listeners, the delayed task
     * and submitWithdraw all dismiss it through this field.
     */
    PopupHelper helper;
    private boolean hasCard = false;
    WithdrawMoneyBean.BankBean bank;
    String bankName;

    private void showPayDialog() {
        setupPayView();
    }

    /**
     * Builds a fresh popup on each call and shows it under the toolbar title only after the
     * keypad, the amount label and all three listeners are set up.
     */
    private void setupPayView() {
        helper = new PopupHelper(this);
        helper.inflateAndShowDropDown(R.id.toolbar_title, R.layout.pop_pay_pwd);
        TextView withdrawMoneyView = helper.findView(R.id.tv_withdraw_money);
        PayView payView = helper.findView(R.id.pv);
        KeyboardView keyboardView = helper.findView(R.id.kbv);

        payView.setKeyBoardView(keyboardView);
        // Shows the truncated integer amount, e.g. 80 for an input of 80.7.
        withdrawMoneyView.setText("提现金额" + amount + "元");
        helper.bindClickListenerChain(R.id.tv_forget_pwd, new ForgetPwdClickListener(this));
        helper.bindClickListenerChain(R.id.rl_pop_pay, new PopDismissListener(this));

        payView.setOnCompleteInputListener(new PasswordInputListener(this));

        helper.showDropDownAtAnchor(R.id.toolbar_title);
    }


    /**
     * Package-private so ForgetPwdClickListener can open the reset flow from the popup.
     */
    final void goForgetPwd() {
        startActivity(new Intent(this, ForgetDealPwdActivity.class));
    }

    // Gives the delayed password task in this package access to the private submit.
    static void postWithdraw(CoinWithdrawActivity activity, String payMode, String payPassword) {
        activity.submitWithdraw(payMode, payPassword);
    }

    /**
     * Closes the popup first, then sends the stored uid, the card id, the integer amount and the
     * card number; the "" + prefix turns a null card field into the text "null".
     */
    private void submitWithdraw(String payMode, String payPassword) {
        helper.dismiss();

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("bank_card_id", "" + cardId);
        params.put("apply_draw_money_amount", "" + amount);
        params.put("bank_card_num", "" + cardNum);
        // Only payMode "finger" sends payPassword as given; any other mode, including the "pwd"
        // used by DelayedPasswordSubmit, sends its MD5 hash.
        if (payMode.equals("finger"))
            params.put("pay_password", payPassword);
        else params.put("pay_password", Md5Util.md5("" + payPassword));

        // The callback gets a loading dialog, and on success it opens the result page and finishes
        // this activity.
        HttpUtils.post(this, "https://www.walletshop.example/web/User_apply_bank_card_info_Controller_4M/apply_draw_moner_info_tx.action", params, new WithdrawApplyCallback(this, createLoadingDialog(true)));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin_withdraw;
    }

    /**
     * Needs the launching intent's extras to hold a Serializable WithdrawMoneyBean.BankBean under
     * "bank". It also writes into views, so initViews must already have bound them.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        hasPassword = SPUtils.getInstance().getString("is_has_password");

        bank = (WithdrawMoneyBean.BankBean) getIntent().getExtras().getSerializable("bank");
        cardId = bank.getCardType();
        AppImageLoader.LoadImage(this, bank.getBankImg(), bankImage);
        bankName = bank.getBankName();
        bankNameView.setText(bankName);
        cardNum = bank.getCardNum();
        bankNumView.setText(cardNum);
        // The balance string must parse as a double; onClick uses it as the upper bound for the
        // amount and to fill "withdraw all".
        balance = Double.valueOf(bank.getBalance());
        balanceView.setText("当前账户余额:" + balance);
        hasCard = true;
    }

    @Override
    protected void initViews() {
        titleView.setText("零钱提现");

        hasWithdrawLayout = findViewById(R.id.fl_has_withdraw);
        noWithdrawLayout = findViewById(R.id.ll_no_has_withdraw);
        closeButton = findViewById(R.id.bt_close);
        selectCardLayout = findViewById(R.id.fl_select_back_card);
        sureButton = findViewById(R.id.tv_withdraw_sure);
        bankImage = findViewById(R.id.iv_bank_img);
        bankNameView = findViewById(R.id.bank_name);
        bankNumView = findViewById(R.id.bank_num);
        balanceView = findViewById(R.id.tv_account_money);
        withdrawAllView = findViewById(R.id.tv_withdraw_all);
        amountInput = findViewById(R.id.et_withdraw_money);


        closeButton.setOnClickListener(this);
        withdrawAllView.setOnClickListener(this);
        sureButton.setOnClickListener(this);
        selectCardLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_withdraw_all:
                // Fills the field with the balance cut to an integer, e.g. 120.5 becomes 120, and
                // moves the cursor to the end.
                amountInput.setText("" + (int) balance);
                amountInput.setSelection(amountInput.length());
                break;
            case R.id.bt_close:
                finish();
                break;

            case R.id.tv_withdraw_sure:
                if (!hasCard) {
                    ToastUtils.showShort("未发现银行卡,无法提现");
                    return;
                } else {
                    // A missing, empty or "0" is_has_password flag sends the user to
                    // PayPwdActivity to set a password before any amount is checked.
                    if (hasPassword == null || hasPassword.equals("0") || hasPassword.equals("")) {
                        startActivity(new Intent(this, PayPwdActivity.class));
                        return;
                    }
                    String amountInputText = amountInput.getText().toString().trim();
                    if (amountInputText.equals("")) {
                        ToastUtils.showShort("请输入提现金额");
                        return;
                    }
                    double amountTemp;
                    // Blank or unparsable input gets the same enter-an-amount toast.
                    try {
                        amountTemp = Double.valueOf(amountInputText);
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入提现金额");
                        return;
                    }
                    // Checks run on the unrounded value. With a balance of 120.5, 49.9 is refused
                    // as below 50, 80.7 passes and is stored as 80, and 130 is refused for
                    // insufficient balance.
                    if (amountTemp < 50) {
                        ToastUtils.showShort("最低提现金额为50元");
                    } else if (amountTemp <= balance) {
                        amount = (int) amountTemp;
                        showPayDialog();
                    } else {
                        ToastUtils.showShort("余额不足");
                    }
                }
                break;
            default:
                break;
        }
    }
}
