/*
 * Feeds a list view with one row per partner or per area entry. Which list is used is fixed once
 * by the constructor that runs, and every count, item and row lookup then branches on mode. Each
 * row shows a name and a count, and recycled views are reused through a ViewHolder stored in the
 * view's tag.
 */
package com.beldarex.twm.module.team.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.PartnerProviceBean;

import java.util.ArrayList;

public class MakerAdapter extends BaseAdapter {
    ArrayList<AreaPlaceListBean.AreaplacelistBean> areaList;
    ArrayList<PartnerProviceBean.AreaplacelistBean> partnerList;
    /**
     * "1" means partnerList is set and "2" means areaList is set; the other list stays null, and
     * any value besides "1" reads areaList.
     */
    private String mode="0";

    public MakerAdapter(ArrayList<PartnerProviceBean.AreaplacelistBean> partnerList) {
        this.partnerList = partnerList;
        mode="1";
    }
    public MakerAdapter(Context context, ArrayList<AreaPlaceListBean.AreaplacelistBean> areaList) {
        this.areaList = areaList;
        mode="2";
    }

    @Override
    public int getCount() {
        return mode.equals("1")?partnerList.size():areaList.size();
    }

    @Override
    public Object getItem(int i) {
        return  mode.equals("1")?partnerList.get(i):areaList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Inflating and binding happen only for a fresh row; a recycled row already carries its
        // ViewHolder as its tag.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_maker, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mode.equals("1")){//伙伴列表
            viewHolder.tvName.setText(partnerList.get(i).getName());
            // A partner with a null duty list shows "0"; otherwise the count is that list's size,
            // so three entries show "3".
            viewHolder.tvNum.setText(partnerList.get(i).getMakerdutylist()==null?"0":""+partnerList.get(i).getMakerdutylist().size());
        }else {
            viewHolder.tvName.setText(areaList.get(i).getName());
            viewHolder.tvNum.setText(areaList.get(i).getMaker_sum());
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
