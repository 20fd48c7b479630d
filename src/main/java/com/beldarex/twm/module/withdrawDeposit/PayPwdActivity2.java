/*
 * Shows the activity_pay_pwd2 layout and builds a PayPassDialog whose pay view reports clicks to a
 * PayPassDialogListener holding this activity and the dialog.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.app.Activity;
import android.os.Bundle;

import com.beldarex.twm.R;

public class PayPwdActivity2 extends Activity  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_pwd2);

        PayPassDialog payPassDialog = new PayPassDialog(this);
        payPassDialog.getPayPassView().setPayClickListener(new PayPassDialogListener(this,payPassDialog));

    }


}
