/*
 * Shows fan search results, one row per entry with an avatar, the nickname plus mobile, and the
 * creation time. getView recycles rows by storing a MyFansListAdapter.ViewHolder in the view's
 * tag, then refills all three views for position i.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.FanBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyFansSerchAdapter extends BaseAdapter {
    List<FanBean.MyFanslistBean.MyFansdetailresultlistBean> fanList;

    public MyFansSerchAdapter(List<FanBean.MyFanslistBean.MyFansdetailresultlistBean> fanList) {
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The holder type is MyFansListAdapter.ViewHolder, so the tag cast on recycled rows works
        // only for views created here with that same type.
        MyFansListAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_fans_serch_list, null);
            viewHolder = new MyFansListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (MyFansListAdapter.ViewHolder) view.getTag();
        }
        // Both parts are joined as they are: nickname "X" and mobile "100" give "X( 100 )", and a
        // null part prints as "null".
        viewHolder.tvFanName.setText(fanList.get(i).getNickname()+"( "+fanList.get(i).getMobile()+" )");
        viewHolder.tvTime.setText(fanList.get(i).getCreate_time());
        AppImageLoader.LoadImageUserHead(viewGroup.getContext(),fanList.get(i).getAvatar(),viewHolder.ivIcon);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        RoundedImageView ivIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_fan_name)
        TextView tvFanName;

    }
}
