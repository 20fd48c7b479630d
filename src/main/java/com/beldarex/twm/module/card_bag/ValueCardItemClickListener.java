/*
 * Opens MyValueCardOrderDetails for a tapped log row. It passes the whole useLogList as a
 * parcelable list along with the tapped position, and that screen uses the position to pick its
 * entry.
 */
package com.beldarex.twm.module.card_bag;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ValueCardItemClickListener implements AdapterView.OnItemClickListener {

  final MyValueCardDetails details;

  ValueCardItemClickListener(MyValueCardDetails details) {
    this.details = details;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent intent = new Intent();
    intent.setClass(details, MyValueCardOrderDetails.class);
    // The raw ArrayList cast requires useLogList to be an ArrayList at runtime, and its entries
    // must be Parcelable for the extra to be written.
    intent.putParcelableArrayListExtra("list", (ArrayList) details.useLogList);
    intent.putExtra("position", position);
    details.startActivity(intent);
  }

}
