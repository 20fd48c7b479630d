/*
 * Click handler that opens SerchActivity in mode "3", the shop-fans search. It forwards the
 * shop_id extra the GenGuestActivity was started with, which SerchActivity then posts together
 * with the keyword.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.view.View;

class GenGuestSearchListener implements View.OnClickListener {
  final GenGuestActivity activity;

  GenGuestSearchListener(GenGuestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, SerchActivity.class);
    intent.putExtra("flage", "3");
    intent.putExtra("shop_id", activity.getIntent().getStringExtra("shop_id"));
    activity.startActivity(intent);
  }
}
