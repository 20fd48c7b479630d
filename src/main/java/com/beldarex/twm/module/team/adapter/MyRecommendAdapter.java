/*
 * Adapts recommended-person records to rows of the fan layout, reusing
 * MyFansListAdapter.ViewHolder kept in each row's tag. Each row shows the nickname with the mobile
 * in brackets, a creation time string and the avatar loaded through AppImageLoader.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.RecommendBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * Lists the people the user recommended, in the fan row layout.
 */
public class MyRecommendAdapter extends BaseAdapter {
    List<RecommendBean.RecommendedPersonlistBean> personList;

    public MyRecommendAdapter(List<RecommendBean.RecommendedPersonlistBean> personList) {
        this.personList = personList;
    }

    @Override
    public int getCount() {
        return personList.size();
    }

    @Override
    public Object getItem(int i) {
        return personList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Borrowed from the fan adapter, so its tvFanName, tvTime and ivIcon fields are filled
        // here with person data.
        MyFansListAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_fans_serch_list, null);
            viewHolder = new MyFansListAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MyFansListAdapter.ViewHolder) view.getTag();
        }
        viewHolder.tvFanName.setText(personList.get(i).getNickname() + "( " + personList.get(i).getMobile() + " )");
        // The time comes from getCreatetimeStr, where the fan list reads getCreate_time.
        viewHolder.tvTime.setText(personList.get(i).getCreatetimeStr());
        AppImageLoader.LoadImageUserHead(viewGroup.getContext(), personList.get(i).getAvatar(), viewHolder.ivIcon);
        return view;
    }
}
