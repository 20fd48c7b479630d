/*
 * Shows the user's shops with their fan counts by reusing MakerInfoAdapter's row layout and
 * ViewHolder; the list comes in through the constructor and is read for each row.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.FanBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * Lists the user's shops with their fan counts, in the maker info row layout.
 */
public class MyFansAdapter extends BaseAdapter {
    List<FanBean.MyFanslistBean> shopList;

    public MyFansAdapter(List<FanBean.MyFanslistBean> shopList) {
        this.shopList = shopList;
    }

    @Override
    public int getCount() {
        // There is no null check here, so the constructor must be given a list, which may be
        // empty.
        return shopList.size();
    }

    @Override
    public Object getItem(int i) {
        return shopList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so ids follow row order, not the shops.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The row is item_makerinfo, so MakerInfoAdapter's holder is reused, and a recycled view's
        // tag must hold that holder type.
        MakerInfoAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_makerinfo, null);
            viewHolder = new MakerInfoAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MakerInfoAdapter.ViewHolder) view.getTag();
        }
        viewHolder.tvMakerinfoName.setText(shopList.get(i).getShop_name());
        viewHolder.tv_shop_num.setText(shopList.get(i).getFans_num());
        // The logo is loaded again each time a row is bound, including recycled rows, so the image
        // view is always refreshed for the current shop.
        AppImageLoader.LoadImage(viewGroup.getContext(), shopList.get(i).getShop_logo(), viewHolder.ivMakerinfoImage);
        return view;
    }
}
