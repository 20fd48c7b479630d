package com.beldarex.twm.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.beldarex.twm.R;

/**
 * Dialog whose content is picked by type: 0 and 13 ask a question (tv_tip, tv_cancel, tv_button),
 * 1 offers camera or album, 2 and 3 take a name, 4 shows a picture, 6 and 7 tell a payment
 * result, 8 and 12 offer an update (12 cannot be skipped), 9 picks the server, 14 tells a notice,
 * and LayoutDialog's 15 asks which goods of a shop to take.
 * tv_cancel closes the dialog until a caller gives it a listener of its own.
 */
public class ActionDialog extends Dialog {

    public ActionDialog(Context context, int type) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutOf(type));
        View cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            cancel.setOnClickListener(new DismissClickListener(this));
        }
        if (type == 1) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private static int layoutOf(int type) {
        switch (type) {
            case 1:
                return R.layout.action_dialog_photo;
            case 2:
                return R.layout.action_dialog_name;
            case 3:
                return R.layout.action_dialog_category;
            case 4:
                return R.layout.action_dialog_image;
            case 6:
                return R.layout.action_dialog_pay_success;
            case 7:
                return R.layout.action_dialog_pay_fail;
            case 8:
                return R.layout.action_dialog_update;
            case 9:
                return R.layout.action_dialog_server;
            case 12:
                return R.layout.action_dialog_force_update;
            case 14:
                return R.layout.action_dialog_notice;
            case 15:
                return R.layout.layout_dialog_shop_goods;
            default:
                return R.layout.action_dialog_confirm;
        }
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public void setClickListenerById(int id, View.OnClickListener listener) {
        findViewById(id).setOnClickListener(listener);
    }

    public void setTextById(int id, String text) {
        ((TextView) findViewById(id)).setText(text);
    }

    public void setTipText(String text) {
        setTextById(R.id.tv_tip, text);
    }

    public void setButtonText(String text) {
        setTextById(R.id.tv_button, text);
    }

    public void setCancelText(String text) {
        setTextById(R.id.tv_cancel, text);
    }
}
