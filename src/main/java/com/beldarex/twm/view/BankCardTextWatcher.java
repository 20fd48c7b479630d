/*
 * Inserts a space into an EditText while characters are typed, removes it again on deletion, then
 * reports the resulting length. onTextChanged compares the new length with previousLength to tell
 * typing from deleting, rewrites the field through replaceText, and passes the final length to the
 * LengthListener. That listener must be set before any text changes.
 */
package com.beldarex.twm.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class BankCardTextWatcher implements TextWatcher {
    EditText editText;
    int previousLength = 0;
    boolean deleting = false;
    private LengthListener listener;

    public BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        StringBuffer buffer = new StringBuffer(charSequence);
        deleting = charSequence.length() <= previousLength;
        if (!deleting && (charSequence.length() == 4 || charSequence.length() == 9)) {
            // E.g. typing a fourth character turns "1234" into "123 4"; at nine characters the
            // space goes in at index 8.
            buffer.insert(charSequence.length() == 4 ? 3 : 8, " ");
            replaceText(buffer);
        }
        if (deleting && (charSequence.length() == 4 || charSequence.length() == 9)) {
            // On deletion down to length 4 or 9, the last character is also dropped.
            buffer.deleteCharAt(buffer.length() - 1);
            replaceText(buffer);
        }
        previousLength = buffer.length();
        listener.onLengthChanged(previousLength);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    private void replaceText(StringBuffer buffer) {
        editText.setText(buffer.toString());
        editText.setSelection(buffer.length());
    }

    public interface LengthListener{
        void onLengthChanged(int length);
    }

    public void setLengthListener(LengthListener lengthListener) {
        this.listener = lengthListener;
    }
}
