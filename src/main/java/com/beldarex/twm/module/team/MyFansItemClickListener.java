/*
 * Opens MyFansListActivity for a tapped fan row, passing that row's detail list and shop_id when
 * the row has details.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class MyFansItemClickListener implements AdapterView.OnItemClickListener {
  final MyFansActivity activity;

  MyFansItemClickListener(MyFansActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // Positions at or past fans.size() belong to the footer that sits after the fan rows, so taps
    // there are ignored.
    if (i < activity.fans.size()) {
      Intent intent = new Intent(activity, MyFansListActivity.class);
      // If a row has no details, the activity still starts, but with neither the list extra nor
      // the shop_id extra.
      if (null != activity.fans.get(i).getMyFansdetailresultlist()) {
        intent.putParcelableArrayListExtra("list",
            (ArrayList) activity.fans.get(i).getMyFansdetailresultlist());
        intent.putExtra("shop_id", activity.fans.get(i).getShop_id());
      }
      activity.startActivity(intent);
    }
  }
}
