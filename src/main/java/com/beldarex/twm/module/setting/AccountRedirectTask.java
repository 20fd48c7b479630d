/*
 * Runnable that sends the user to AccountActivity through the holder's owner fragment, dismisses
 * that fragment's dialog and then calls BaseApplication.finishAllActivities.
 */
package com.beldarex.twm.module.setting;

import android.content.Intent;

import com.beldarex.twm.module.account.AccountActivity;
import com.welbevia.base.app.BaseApplication;

class AccountRedirectTask implements  Runnable  {
    final DiskCacheClearer holder;

    AccountRedirectTask(DiskCacheClearer clearer) {
        holder = clearer;
    }

    @Override
    public void run() {
        Intent intent = new Intent(holder.owner.fragment.context, AccountActivity.class);
        // The value equals Intent.FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(268435456);
        holder.owner.fragment.startActivity(intent);
        holder.owner.fragment.dialog.dismiss();
        BaseApplication.finishAllActivities();
    }
}
