// Stand-in for the UnionPay control UPPayAssistEx: opens the payment plugin's screen, which answers the
// calling activity in onActivityResult (request code 10) with "pay_result" = "cancel": nothing is paid.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {
    public static final int PLUGIN_VALID = 0;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("tn", orderInfo);
        intent.putExtra("mode", mode);
        // the plugin's request code
        activity.startActivityForResult(intent, 10);
        return PLUGIN_VALID;
    }
}
