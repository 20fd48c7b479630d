/*
 * Starts HeadLineActivity when the headline entry is tapped. Nothing happens until the fragment's
 * journalismList has been set.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.headline.HeadLineActivity;

class MainHeadLineEntryClickListener implements View.OnClickListener {
    final HomeFragment host;

    MainHeadLineEntryClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.journalismList != null) {
            host.startActivity(new Intent(host.getContext(), HeadLineActivity.class));
        }
    }
}
