/*
 * Adapts a list of fan records to rows built from the item_fans_serch_list layout, reusing
 * recycled rows through a ViewHolder kept in each row's tag. Each row shows the nickname with the
 * mobile number in brackets, the creation time, and the avatar loaded through AppImageLoader.
 * MyRecommendAdapter and PartnerInfoAdapter inflate the same layout and reuse this ViewHolder, so
 * its three view ids must stay in that layout.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.FanBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Lists the fans of one shop. Its ViewHolder is shared by the search adapters beside it.
 */
public class MyFansListAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every adapter call, so a caller that changes it must call
     * notifyDataSetChanged for the list to follow.
     */
    List<FanBean.MyFanslistBean.MyFansdetailresultlistBean> fanList;

    public MyFansListAdapter(List<FanBean.MyFanslistBean.MyFansdetailresultlistBean> fanList) {
        this.fanList = fanList;
    }

    @Override
    public int getCount() {
        return fanList.size();
    }

    @Override
    public Object getItem(int i) {
        return fanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable when items are added or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Only a newly inflated row runs findViewById; a recycled row already carries its holder
        // in its tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_fans_serch_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Renders as nickname, then the mobile inside "( " and " )", e.g. Ann( 555 ); a null value
        // is printed as the text null by the concatenation.
        viewHolder.tvFanName.setText(fanList.get(i).getNickname() + "( " + fanList.get(i).getMobile() + " )");
        viewHolder.tvTime.setText(fanList.get(i).getCreate_time());
        AppImageLoader.LoadImageUserHead(viewGroup.getContext(), fanList.get(i).getAvatar(), viewHolder.ivIcon);
        return view;
    }

    static class ViewHolder {
        RoundedImageView ivIcon;
        TextView tvTime;
        TextView tvFanName;

        ViewHolder(View view) {
            ivIcon = view.findViewById(R.id.iv_icon);
            tvTime = view.findViewById(R.id.tv_time);
            tvFanName = view.findViewById(R.id.tv_fan_name);
        }
    }
}
