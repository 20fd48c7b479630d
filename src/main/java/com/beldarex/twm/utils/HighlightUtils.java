/*
 * Builds a copy of a text whose keyword matches carry a foreground colour span.
 */
package com.beldarex.twm.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

public class HighlightUtils {

    /**
     * Colours every occurrence of keyword in text.
     */
    public static CharSequence highlight(int color, String text, String keyword) {
        // Returns the text unchanged when either is empty; an empty keyword matches at every
        // index, so the loop would never advance.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(keyword);
        while (start >= 0) {
            span.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after each match, so overlapping matches are skipped: aa in aaaa
            // colours 0–2 and 2–4, not 1–3.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return span;
    }
}
