package com.beldarex.twm.utils;

import android.app.Dialog;

/**
 * The screens' callback: a JsonCallback, usually given the screen's loading dialog.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {

    public DialogCallback() {
    }

    public DialogCallback(Dialog dialog) {
        super(dialog);
    }
}
