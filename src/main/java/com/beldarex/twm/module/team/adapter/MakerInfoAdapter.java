/*
 * Backs a list of duty holders, each row showing an avatar, a name with a phone number, and a shop
 * count. The constructor picks either the partner or the area duty list and sets mode, and every
 * later count, item and row call reads only that list. Rows are recycled by keeping the ViewHolder
 * in the view's tag.
 */
package com.beldarex.twm.module.team.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class MakerInfoAdapter extends BaseAdapter {
    ArrayList<AreaPlaceListBean.AreaplacelistBean.AreaDutylistBean> areaDutyList;
    ArrayList<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> partnerDutyList;
    /**
     * "1" selects partnerDutyList and "2" selects areaDutyList; any other value falls through to
     * areaDutyList, which is null unless the area constructor ran.
     */
    String mode="0";

    public MakerInfoAdapter(ArrayList<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> partnerDutyList) {
        this.partnerDutyList = partnerDutyList;
        mode="1";
    }

    public MakerInfoAdapter(Context context, ArrayList<AreaPlaceListBean.AreaplacelistBean.AreaDutylistBean> areaDutyList) {
        this.areaDutyList = areaDutyList;
        mode="2";
    }
    @Override
    public int getCount() {

        return mode.equals("1")?partnerDutyList.size():areaDutyList.size();
    }

    @Override
    public Object getItem(int i) {

        return mode.equals("1")?partnerDutyList.get(i):areaDutyList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {

            view = View.inflate(viewGroup.getContext(), R.layout.item_makerinfo, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mode.equals("1")){//伙伴列表
            // Realname and mobile must both be non-empty. For example, realname "X" and mobile
            // "100" become "X( 100 )"; if either one is missing, the row shows the fixed fallback
            // label instead.
            if (!TextUtils.isEmpty(partnerDutyList.get(i).getRealname())&&!TextUtils.isEmpty(partnerDutyList.get(i).getMobile()))  {
                viewHolder.tvMakerinfoName.setText(partnerDutyList.get(i).getRealname()+"(" + " "+partnerDutyList.get(i).getMobile()+" )");
            }else {
                viewHolder.tvMakerinfoName.setText("未命名");
            }
            // Every field is set on each call because a recycled row still shows the previous
            // item's text and image.
            AppImageLoader.LoadImageUserHead(viewGroup.getContext(),partnerDutyList.get(i).getAvatar(),viewHolder.ivMakerinfoImage);
            // A null shop count shows "0"; otherwise the row shows its string form, so 7 shows
            // "7".
            viewHolder.tv_shop_num.setText(partnerDutyList.get(i).getShop_num()==null?"0":partnerDutyList.get(i).getShop_num()+"");
        }else {
            // The naming rule of the partner branch is applied here to the area duty entry.
            if (!TextUtils.isEmpty(areaDutyList.get(i).getRealname())&&!TextUtils.isEmpty(areaDutyList.get(i).getMobile()))  {
                viewHolder.tvMakerinfoName.setText(areaDutyList.get(i).getRealname()+"(" + " "+areaDutyList.get(i).getMobile()+" )");
            }else {
                viewHolder.tvMakerinfoName.setText("未命名");
            }
            AppImageLoader.LoadImageUserHead(viewGroup.getContext(),areaDutyList.get(i).getAvatar(),viewHolder.ivMakerinfoImage);
            viewHolder.tv_shop_num.setText(areaDutyList.get(i).getShop_num()==null?"0":areaDutyList.get(i).getShop_num()+"");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_makerinfo_image)
        RoundedImageView ivMakerinfoImage;
        @BindView(R.id.tv_makerinfo_name)
        TextView tvMakerinfoName;
        @BindView(R.id.tv_shop_num)
        TextView tv_shop_num;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
