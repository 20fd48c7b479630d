/*
 * Adapts area groups to rows of the item_maker layout through MakerAdapter's ViewHolder; each row
 * shows the area name and how many partner entries the area has. Every bind attaches a fresh
 * PartnerInfoClickListener carrying the adapter, the parent, the position and that area's partner
 * list, so a recycled row opens the list of the position it now shows.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.PartnerProviceBean;

import java.util.List;

/**
 * Lists areas with their partner counts. A row opens the partners of its area.
 */
public class PartnerDutyAdapter extends BaseAdapter {
    List<PartnerProviceBean.AreaplacelistBean> groups;

    public PartnerDutyAdapter(List<PartnerProviceBean.AreaplacelistBean> groups) {
        this.groups = groups;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int i) {
        return groups.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MakerAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_maker, null);
            viewHolder = new MakerAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MakerAdapter.ViewHolder) view.getTag();
        }
        // A null partner list counts as zero and is still handed to the click listener as null.
        List<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> dutyList = groups.get(i).getAreaDutylist();
        viewHolder.tvName.setText(groups.get(i).getName());
        // The empty-string prefix turns the count into text, because setText(int) would take the
        // number as a resource id; an area with 3 entries shows 3.
        viewHolder.tvNum.setText(dutyList == null ? "0" : "" + dutyList.size());
        // Replaced on each bind, since a recycled row would otherwise keep the listener of the
        // position it showed before.
        view.setOnClickListener(new PartnerInfoClickListener(this, viewGroup, i, dutyList));
        return view;
    }
}
