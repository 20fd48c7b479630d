/*
 * Shows a static help screen under the toolbar. The layout comes from activity_help, and the only
 * runtime work is setting the toolbar title; clicks and view setup do nothing.
 */
package com.beldarex.twm.module.other;

import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class HelpActivity extends ToolbarActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("开店指南");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initViews() {

    }
}
