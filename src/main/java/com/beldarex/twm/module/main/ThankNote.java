/*
 * Shows a full-screen confirmation chosen by the string extra named flage: 0 sets the first
 * background and status colour, 1 also stores is_shop as 1 in shared preferences, and 2 stores
 * is_agent as 1. The back key sets result code 100 before finishing, and the ll_back view hands
 * closing to ThankNoteCloseListener.
 */
package com.beldarex.twm.module.main;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

public class ThankNote extends ToolbarActivity {

    private LinearLayout backgroundLayout;
    private LinearLayout backLayout;
    /**
     * Replaced by the intent extra in initViews, so callers must supply the flage extra, since
     * equals is called on it directly.
     */
    private String flag = "";

    @Override
    public Toolbar initToolbar(Boolean backInToolBar) {
        // Ignores the argument and always passes false to the base toolbar setup.
        return super.initToolbar(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For key code 4 on action 0, sets result 100 and finishes, consuming the event; every
        // other key goes to the base class.
        if (keyCode == 4 && event.getAction() == 0) {
            setResult(100);
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.thank_note_activity;
    }

    @Override
    protected void initViews() {
        flag = getIntent().getStringExtra("flage");
        backLayout = (LinearLayout) findViewById(R.id.ll_back);
        backgroundLayout = (LinearLayout) findViewById(R.id.ll_background);
        backLayout.setOnClickListener(new ThankNoteCloseListener(this));
        // A value other than 0, 1 or 2 keeps the layout's default background and status colour and
        // stores nothing.
        if(flag.equals("0")){
            setStatusBarColor(false, R.color.regist1);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.zccg));
        }else if(flag.equals("1")){
            SPUtils.getInstance().put("is_shop","1");
            setStatusBarColor(false, R.color.regist2);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.sjkdcg));
        }else if(flag.equals("2")){
            SPUtils.getInstance().put("is_agent","1");
            setStatusBarColor(false, R.color.regist3);
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.dlscqcg));
        }
    }

    @Override
    public void onClick(View v) {

    }
}
