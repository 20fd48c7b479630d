/*
 * Turns a click on an area row of MakerActivity into a MakerInfoActivity launch. The launch
 * carries the area name with the 创客 suffix as title, the area's maker duty list, a "type" string
 * and the area id. The activity's int type picks the source: 1 or 2 reads areaPlaceList from the
 * network callback and sends type "1". Any other value reads partnerAreas from the intent and
 * sends "2", and MakerInfoActivity treats that as its PartnerProviceBean branch.
 */
package com.beldarex.twm.module.team.partner;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.PartnerProviceBean;

import java.util.ArrayList;

class MakerItemClickListener implements AdapterView.OnItemClickListener {
    final MakerActivity activity;

    MakerItemClickListener(MakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if (activity.type == 1 || activity.type == 2) {
            // A click at index list size is the footer row and is ignored.
            if (position >= activity.areaPlaceList.size()) return;
            intent = new Intent(activity, MakerInfoActivity.class);
            intent.putExtra("title", activity.areaPlaceList.get(position).getName()+"创客");
            // Without a duty list only the title is sent; the list, type and area id extras stay
            // absent.
            if (activity.areaPlaceList.get(position).getMakerdutylist() != null) {
                intent.putParcelableArrayListExtra("list",  (ArrayList<AreaPlaceListBean.AreaplacelistBean.AreaDutylistBean>) activity.areaPlaceList.get(position).getMakerdutylist());
                intent.putExtra("type", "1");
                String id1 = activity.areaPlaceList.get(position).getId();
                intent.putExtra("administrative_area_id",id1);

            }
        } else {
            if (position >= activity.partnerAreas.size()) return;
            intent = new Intent(activity, MakerInfoActivity.class);
            intent.putExtra("title", activity.partnerAreas.get(position).getName()+"创客");
            if (activity.partnerAreas.get(position).getMakerdutylist() != null) {
                intent.putParcelableArrayListExtra("list", (ArrayList<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean>) activity.partnerAreas.get(position).getMakerdutylist());
                intent.putExtra("type", "2");
                String id1 = activity.partnerAreas.get(position).getId();
                intent.putExtra("administrative_area_id",id1);
            }
        }
        activity.startActivity(intent);
    }
}
