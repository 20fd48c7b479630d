/*
 * Converts dp to pixels with the screen density, rounded to the nearest pixel.
 */
package com.beldarex.twm.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // E.g. 5dp at density 1.5 gives 7.5, and adding 0.5 makes the cast yield 8.
        return (int) (dp * density + 0.5f);
    }
}
