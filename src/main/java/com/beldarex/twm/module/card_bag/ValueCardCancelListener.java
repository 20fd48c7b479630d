/*
 * When the month picker dialog is cancelled, turns the date label's right-hand arrow back to the
 * down icon, undoing the up icon set when the dialog opened.
 */
package com.beldarex.twm.module.card_bag;

import android.content.DialogInterface;

import com.beldarex.twm.R;

class ValueCardCancelListener implements DialogInterface.OnCancelListener {

  final MyValueCardDetails details;

  ValueCardCancelListener(MyValueCardDetails details) {
    this.details = details;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    details.dateText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
  }

}
