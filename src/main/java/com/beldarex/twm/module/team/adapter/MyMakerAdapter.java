/*
 * Adapts maker records to rows of the item_makerinfo layout, borrowing MakerInfoAdapter's
 * ViewHolder and storing it in each row's tag for reuse. Each row shows the real name with the
 * mobile in brackets, the shop count and the avatar loaded through AppImageLoader.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.MarkerBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * Lists the user's makers, in the maker info row layout.
 */
public class MyMakerAdapter extends BaseAdapter {
    List<MarkerBean.MyIsMakerlistBean> makerList;

    public MyMakerAdapter(List<MarkerBean.MyIsMakerlistBean> makerList) {
        this.makerList = makerList;
    }

    @Override
    public int getCount() {
        return makerList.size();
    }

    @Override
    public Object getItem(int i) {
        return makerList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The cast on recycled rows relies on every row this adapter inflates holding this holder
        // type.
        MakerInfoAdapter.ViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_makerinfo, null);
            viewHolder = new MakerInfoAdapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (MakerInfoAdapter.ViewHolder) view.getTag();
        }
        viewHolder.tvMakerinfoName.setText(makerList.get(i).getRealname() + "( " + makerList.get(i).getMobile() + " )");
        // A null shop count is shown as 0 rather than being passed to setText.
        viewHolder.tv_shop_num.setText(makerList.get(i).getShop_num() == null ? "0" : makerList.get(i).getShop_num());
        AppImageLoader.LoadImageUserHead(viewGroup.getContext(), makerList.get(i).getAvatar(), viewHolder.ivMakerinfoImage);
        return view;
    }
}
