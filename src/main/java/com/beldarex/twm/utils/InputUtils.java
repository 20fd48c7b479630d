package com.beldarex.twm.utils;

import android.widget.EditText;

public class InputUtils {

    /**
     * Cuts an amount being typed to integerDigits places before the decimal point and two after
     * it, and puts the cursor at the end.
     */
    public static void limitDecimal(EditText editText, int integerDigits) {
        String text = editText.getText().toString();
        int dot = text.indexOf('.');
        String integerPart = dot < 0 ? text : text.substring(0, dot);
        String fraction = dot < 0 ? "" : text.substring(dot);
        if (integerPart.length() > integerDigits) {
            integerPart = integerPart.substring(0, integerDigits);
        }
        if (fraction.length() > 3) {
            fraction = fraction.substring(0, 3);
        }
        String limited = integerPart + fraction;
        if (!limited.equals(text)) {
            editText.setText(limited);
            editText.setSelection(limited.length());
        }
    }
}
