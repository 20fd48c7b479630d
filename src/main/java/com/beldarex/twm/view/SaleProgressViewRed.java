/*
 * Draws the same progress bar in a red colour, with setTotalAndCurrent as another name for
 * setProgress.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.beldarex.twm.R;

/**
 * SaleProgressView in red.
 */
public class SaleProgressViewRed extends SaleProgressView {

    public SaleProgressViewRed(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overwrites the theme colour set by the parent constructor; the red takes effect from the
        // first draw.
        color = ContextCompat.getColor(context, R.color.ic_red);
    }

    public void setTotalAndCurrent(int total, int current) {
        setProgress(total, current);
    }
}
