/*
 * When Enter is released in the search box, runs a name-filtered shop search in
 * ChooseShopActivity, or shows a toast asking for input if the box is empty. Returning false lets
 * the edit text handle the key normally as well.
 */
package com.beldarex.twm.module.oupon;

import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class SearchKeyListener implements View.OnKeyListener {
    final ChooseShopActivity activity;

    SearchKeyListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Checking only ACTION_UP keeps one press from searching twice, once on key down and once
        // on key up.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_UP)) {
            if(activity.searchEditText.getText().toString().length()>0){

                activity. searchShops("1");
            }else{
                ToastUtils.showShort("请输入搜索内容");
            }
        }
        return false;
    }
}
