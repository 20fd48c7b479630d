/*
 * Maintenance screen shown when the server check reports a pause. It has a toolbar with a fixed
 * title and a right-hand close button, and pressing that button finishes the activity. The splash
 * activity already finished itself when it opened this screen.
 */
package com.beldarex.twm.module.splash;

import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class ServerOffActivity extends ToolbarActivity implements View.OnClickListener {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_right:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_off;
    }

    @Override
    protected void initViews() {
        // titleView and rightView come from the toolbar base class and must be ready before
        // initViews runs.
        titleView.setText("系统维护中");
        rightView.setText("关闭");
        rightView.setOnClickListener(this);
    }
}
