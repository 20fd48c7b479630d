/*
 * Sends a tap to the login screen when no user id is stored in preferences, and to the points mall
 * screen otherwise; the owning HomeFragment starts either screen.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.integral.MntegralMallActivity;

class MallClickListener implements View.OnClickListener {

    /** 持有外部类引用 */
    final HomeFragment owner;

    MallClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // 判断用户 是否登录,
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
            // TextUtils.isEmpty treats both a null and an empty "uid" as logged out.
            Intent intent = new Intent(owner.getContext(), AccountActivity.class);
            owner.startActivity(intent);
        } else {
            Intent intent = new Intent(owner.getContext(), MntegralMallActivity.class);
            owner.startActivity(intent);
        }
    }
}
