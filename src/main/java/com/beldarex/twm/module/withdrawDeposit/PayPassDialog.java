/*
 * Builds a payment password sheet from view_paypass_dialog, anchored at the bottom, and gives
 * access to the PayPassView inside it. All setup runs in the constructor, so creating an instance
 * is what displays it. dismiss closes the sheet and releases the dialog.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.beldarex.twm.R;
import com.beldarex.twm.view.PayPassView;

public class PayPassDialog {
    private Context context;
    private AlertDialog dialog;
    private int themeResId;
    private View contentView;
    private Window window;

    public PayPassDialog(Context context) {
        this.context = context;
        themeResId = R.style.dialog_pay_theme;
        contentView = LayoutInflater.from(this.context).inflate(R.layout.view_paypass_dialog, null);
        dialog = new AlertDialog.Builder(this.context, themeResId).create();
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setDimAmount(0.4f);
        window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(contentView);
        // The back key can still cancel the sheet, because setCancelable(true) was set above, but
        // a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        window.setWindowAnimations(R.style.dialogOpenAnimation);
        window.setGravity(Gravity.BOTTOM);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the fields makes a second dismiss do nothing, because the null check then
            // fails.
            dialog = null;
            window = null;
        }
    }

    public PayPassView getPayPassView() {
        return contentView.findViewById(R.id.pay_View);
    }
}
