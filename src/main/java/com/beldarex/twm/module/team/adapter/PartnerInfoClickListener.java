/*
 * Opens the partner info screen when the view is clicked. It passes two extras: a title made from
 * the name of the adapter's group at the stored position plus a fixed suffix, and the stored list
 * when one was given. The adapter, parent, position and list are captured at construction and read
 * only at click time.
 */
package com.beldarex.twm.module.team.adapter;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import com.beldarex.twm.module.team.partner.PartnerInfoActivity;

import java.util.ArrayList;
import java.util.List;

class PartnerInfoClickListener implements View.OnClickListener {
    final PartnerDutyAdapter adapter;
    final ViewGroup group;
    final int position;
    final List list;

    PartnerInfoClickListener(PartnerDutyAdapter adapter, ViewGroup group, int position, List list) {
        this.adapter = adapter;
        this.group = group;
        this.position = position;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        // The parent ViewGroup's context both builds the intent and starts the activity.
        Intent intent = new Intent(group.getContext(), PartnerInfoActivity.class);
        intent.putExtra("title", adapter.groups.get(position).getName() + "合伙人");
        if (null != list) {
            // The list must be an ArrayList whose elements are Parcelable, because it is cast
            // here; any other List type fails when the click happens.
            intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) list);
        }
        group.getContext().startActivity(intent);
    }
}
