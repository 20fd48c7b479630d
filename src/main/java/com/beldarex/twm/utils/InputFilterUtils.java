/*
 * Limits how many digits an EditText accepts after its decimal point, using an InputFilter that
 * checks the text an edit would produce.
 */
package com.beldarex.twm.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

public class InputFilterUtils {

    /**
     * Refuses any input that would leave more than digits places after the decimal point.
     */
    public static void limitDecimalDigits(EditText editText, int digits) {
        // setFilters replaces any filters already on the field, such as a length limit.
        editText.setFilters(new InputFilter[]{new DecimalDigitsFilter(digits)});
    }

    static class DecimalDigitsFilter implements InputFilter {
        final int digits;

        DecimalDigitsFilter(int digits) {
            this.digits = digits;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuilds the would-be text from the kept prefix, the inserted source and the kept
            // suffix.
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
            int dot = result.indexOf('.');
            // Counts places after the first dot: with digits 2, typing 4 after 1.23 gives 1.234,
            // three places, so "" refuses the edit; null keeps it as typed.
            if (dot >= 0 && result.length() - dot - 1 > digits) {
                return "";
            }
            return null;
        }
    }
}
