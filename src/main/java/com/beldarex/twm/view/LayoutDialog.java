package com.beldarex.twm.view;

import android.content.Context;

/**
 * An ActionDialog for the layouts numbered from 15 on.
 */
public class LayoutDialog extends ActionDialog {

    public LayoutDialog(Context context, int type) {
        super(context, type);
    }
}
