/*
 * An input filter that rejects any typed or pasted text containing a surrogate or other-symbol
 * character, and passes everything else through unchanged.
 */
package com.beldarex.twm.module.team;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps emoji and other symbol characters out of the search keyword.
 */
class SearchInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            int type = Character.getType(source.charAt(i));
            // Emoji outside the basic plane arrive as surrogate pairs, so checking each char
            // catches them; a single such char rejects the whole insert: pasting "ab" plus an
            // emoji adds nothing, while null keeps "ab" as typed.
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
