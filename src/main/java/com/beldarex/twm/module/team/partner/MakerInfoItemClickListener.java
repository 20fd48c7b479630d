/*
 * Opens GenGuestShopActivity for the clicked duty entry of MakerInfoActivity, passing that entry's
 * user_id when it has one. On each click it reads the list from the activity's own intent. It
 * chooses the bean class by the "type" extra, the same way MakerInfoActivity.initData does.
 */
package com.beldarex.twm.module.team.partner;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.module.team.GenGuestShopActivity;

import java.util.ArrayList;

class MakerInfoItemClickListener implements AdapterView.OnItemClickListener {
    final MakerInfoActivity activity;

    MakerInfoItemClickListener(MakerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (activity.getIntent().getStringExtra("type").equals("1")) {
            ArrayList<AreaPlaceListBean.AreaplacelistBean.AreaDutylistBean> list = activity.getIntent().getParcelableArrayListExtra("list");
            // The footer row sits at index list.size(), so clicks there are ignored. For example,
            // with 3 entries, a click at position 3 returns here.
            if (position >= list.size()) return;
            intent = new Intent(activity, GenGuestShopActivity.class);
            if (list.get(position).getUser_id() != null) {
                intent.putExtra("user_id", list.get(position).getUser_id());
            }
        } else {
            ArrayList<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> list = activity.getIntent().getParcelableArrayListExtra("list");
            if (position >= list.size()) return;
            intent = new Intent(activity, GenGuestShopActivity.class);
            if (list.get(position).getUser_id() != null) {
                intent.putExtra("user_id", list.get(position).getUser_id());
            }
        }
        activity.startActivity(intent);
    }
}
