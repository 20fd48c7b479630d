/*
 * Adapts partner entries, the same entry type PartnerDutyAdapter counts per area, to rows of the
 * fan layout using MyFansListAdapter.ViewHolder kept in each row's tag. Rows show the real name
 * with the mobile in brackets, the creation time and the avatar loaded through AppImageLoader.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * Lists the partners of one level or area, in the fan row layout.
 */
public class PartnerInfoAdapter extends BaseAdapter {
    List<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> partnerList;

    public PartnerInfoAdapter(List<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> partnerList) {
        this.partnerList = partnerList;
    }

    @Override
    public int getCount() {
        // Needs a non-null list, since size() is called on it directly.
        return partnerList.size();
    }

    @Override
    public Object getItem(int i) {
        return partnerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyFansListAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_fans_serch_list, null);
            viewHolder = new MyFansListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyFansListAdapter.ViewHolder) view.getTag();
        }
        // Uses the real name, not a nickname, before the bracketed mobile, e.g. Li( 555 ).
        viewHolder.tvFanName.setText(partnerList.get(i).getRealname() + "( " + partnerList.get(i).getMobile() + " )");
        viewHolder.tvTime.setText(partnerList.get(i).getCreateTime());
        AppImageLoader.LoadImageUserHead(viewGroup.getContext(), partnerList.get(i).getAvatar(), viewHolder.ivIcon);
        return view;
    }
}
