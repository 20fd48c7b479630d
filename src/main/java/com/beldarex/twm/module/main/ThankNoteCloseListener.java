/*
 * Close button handler for ThankNote: it sets result code 100 with no data and finishes, so the
 * opener is told the note was closed.
 */
package com.beldarex.twm.module.main;

import android.view.View;

class ThankNoteCloseListener implements View.OnClickListener {
    final ThankNote thankNote;


    ThankNoteCloseListener(ThankNote thankNote) {
        this.thankNote = thankNote;
    }

    @Override
    public void onClick(View v) {
        thankNote.setResult(100);
        thankNote.finish();
    }
}
