/*
 * Static screen that explains how to print receipts. It sets the title and finds two step text
 * views, loads no data and ignores clicks.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

/*
使用说明
 */

public class SetPrintActivity extends ToolbarActivity {

	TextView stepOneText;
	TextView stepThreeText;

	@Override
	public void onClick(View view) {

	}

	@Override
	public int getContainerId() {
		return 0;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_setprint;
	}

	@Override
	protected void initViews() {
		titleView.setText("如何打印小票？");
		stepOneText = (TextView) findViewById(R.id.tv_one);
		// The two text views are found but get no content here; their text comes from the layout.
		stepThreeText = (TextView) findViewById(R.id.tv_three);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}
}
