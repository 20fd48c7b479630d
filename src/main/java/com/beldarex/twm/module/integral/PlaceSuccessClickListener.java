/*
 * Opens TreasureDetailActivity with the activity's id extra forwarded, then finishes
 * PlaceSuccessActivity so pressing back skips it.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.view.View;

class PlaceSuccessClickListener implements View.OnClickListener {
	
	final PlaceSuccessActivity activity;
	
	PlaceSuccessClickListener(PlaceSuccessActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, TreasureDetailActivity.class);
		intent.putExtra("id", activity.getIntent().getStringExtra("id"));
		activity.startActivity(intent);
		activity.finish();
	}
}
