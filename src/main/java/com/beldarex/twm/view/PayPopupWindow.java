package com.beldarex.twm.view;

import android.app.Activity;
import android.content.Context;

/**
 * The payment-method picker of PayMethodPopup under the names PayHelper2 uses.
 */
public class PayPopupWindow extends PayMethodPopup {

    public PayPopupWindow(Context context, int type, boolean showCard) {
        super(context, type, showCard);
    }

    /**
     * resId is a view of the activity's layout that anchors the popup.
     */
    public void showAt(Activity activity, int resId) {
        show(activity, resId);
    }

    public void setActionListener(PayActionListener listener) {
        setPayListener(listener);
    }
}
