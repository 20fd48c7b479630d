/*
 * Shows fuzzy-search results for a shop's fans, one row per entry with an avatar, the nickname
 * plus mobile, and the creation time. getView recycles rows by storing a
 * MyFansListAdapter.ViewHolder in the view's tag, then refills all three views for position i,
 * using a fixed label when the name cannot be built.
 */
package com.beldarex.twm.module.team.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.Fuzzy_searchBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyShop_FansSerchAdapter extends BaseAdapter {
    List<Fuzzy_searchBean.Fuzzy_searchListBean> searchList;

    public MyShop_FansSerchAdapter(List<Fuzzy_searchBean.Fuzzy_searchListBean> searchList) {
        this.searchList = searchList;
    }


    @Override
    public int getCount() {
        return searchList.size();
    }

    @Override
    public Object getItem(int i) {
        return searchList.get(i);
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
        // Nickname and mobile must both be non-empty. For example, "X" and "100" give "X( 100 )";
        // if either one is null or empty, the row shows the fixed fallback label.
        if (!TextUtils.isEmpty(searchList.get(i).getNickname())&&!TextUtils.isEmpty(searchList.get(i).getMobile()))  {
            viewHolder.tvFanName.setText(searchList.get(i).getNickname()+"( "+searchList.get(i).getMobile()+" )");
        }else {
            viewHolder.tvFanName.setText("未命名");
        }

        // The time and the avatar are rewritten on every call so that a recycled row never keeps
        // the previous entry's values.
        viewHolder.tvTime.setText(searchList.get(i).getCreate_time());
        AppImageLoader.LoadImageUserHead(viewGroup.getContext(),searchList.get(i).getAvatar(),viewHolder.ivIcon);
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
