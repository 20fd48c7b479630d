/*
 * Creates the labels for a ViewSwitcher from HomeFragment's context and resources: single-line,
 * cut with an ellipsis at the end, 14sp in the black333 colour, vertically centred.
 */
package com.beldarex.twm.module.main;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.blankj.utilcode.util.SizeUtils;
import com.beldarex.twm.R;

class MainTitleViewFactory implements ViewSwitcher.ViewFactory {
    final HomeFragment host;

    MainTitleViewFactory(HomeFragment host) {
        this.host = host;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(host.context);
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        t.setTextColor(host.getResources().getColor(R.color.black333));
        // 6dp is converted to pixels for the current screen density, e.g. 18 px at density 3.0.
        t.setCompoundDrawablePadding(SizeUtils.dp2px(6));
        t.setGravity(Gravity.CENTER_VERTICAL);
        // Match-parent frame params, because ViewSwitcher is a FrameLayout and sizes its children
        // with them.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        t.setLayoutParams(params);
        return t;
    }
}
