package com.welbevia.base.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.welbevia.base.R;

public class DialogUtils {

    /**
     * A spinner with content below it (the layout's own text when content is empty). Not shown
     * yet; it never closes on an outside touch.
     */
    public static Dialog createLoadingDialog(Context context, String content, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_loading_dialog);
        if (!TextUtils.isEmpty(content)) {
            ((TextView) dialog.findViewById(R.id.base_loading_text)).setText(content);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
