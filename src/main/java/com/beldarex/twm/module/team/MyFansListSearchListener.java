/*
 * Click handler that opens SerchActivity in mode "0", the my-fans search. It passes along the
 * shop_id this MyFansListActivity received, and SerchActivity sends that with the stored user id
 * and the keyword.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.view.View;

class MyFansListSearchListener implements View.OnClickListener {
  final MyFansListActivity activity;

  MyFansListSearchListener(MyFansListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    //搜索
    Intent intent = new Intent(activity, SerchActivity.class);
    intent.putExtra("shop_id", activity.getIntent().getStringExtra("shop_id"));
    intent.putExtra("flage", "0");
    activity.startActivity(intent);
  }
}
