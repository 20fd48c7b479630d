/*
 * Shows the recharge screen as a list with two item types: a RechargeItem of type 0 becomes a
 * three-column grid of phone top-up options, and type 1 becomes a grid of data-flow packages. Each
 * grid is backed by one child adapter that lives as long as this adapter. Taps in either grid come
 * back through TelItemClickListener or FlowItemClickListener to a single RechargeItemClickListener
 * as (which, position). setSelectMode switches both grids between themed and gray styling.
 */
package com.beldarex.twm.module.recharge.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;

import java.util.ArrayList;
import java.util.List;

public class RechargeAdapter extends BaseMultiItemQuickAdapter<RechargeItem, BaseViewHolder> {
    /**
     * Package-private so the click forwarders can read it. Set it through setItemClickListener
     * before any cell is tapped, because the forwarders call it directly.
     */
    RechargeItemClickListener itemClickListener;
    private RechargeMobileInfoAdapter mobileInfoAdapter = new RechargeMobileInfoAdapter(R.layout.item_recharge_tel_recharge_info, new ArrayList<>());
    private RechargeFlowInfoAdapter flowInfoAdapter = new RechargeFlowInfoAdapter(R.layout.item_recharge_net_quantity_info, new ArrayList<>());
    private List<RechargeItem> rechargeItems;

    public RechargeAdapter(List<RechargeItem> data) {
        super(data);
        rechargeItems = data;

        addItemType(0, R.layout.item_tel_rechagre);
        addItemType(1, R.layout.item_net_quantity);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeItem item) {
        // The view type comes from RechargeItem.getItemType and is matched to the layouts
        // registered in the constructor. Any other value binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                RecyclerView recyclerView = helper.getView(R.id.rv_recharge_tel_charge);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                // One child adapter serves every type-0 row, so each bind replaces its whole list
                // with this item's phone list.
                mobileInfoAdapter.setNewData(item.getRechargeBean().getPhonelist());
                recyclerView.setAdapter(mobileInfoAdapter);
                mobileInfoAdapter.setOnItemClickListener(new TelItemClickListener(this));
                break;
            case 1:
                RecyclerView recyclerView1 = helper.getView(R.id.rv_recharge_net_quantity);
                recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 3));
                flowInfoAdapter.setNewData(item.getRechargeBean().getFlowlist());
                recyclerView1.setAdapter(flowInfoAdapter);
                flowInfoAdapter.setOnItemClickListener(new FlowItemClickListener(this));
                break;
            default:
                break;
        }
    }

    public void setItemClickListener(RechargeItemClickListener listener){
        itemClickListener = listener;
    }

    public void setSelectMode(boolean b) {
        if (mobileInfoAdapter != null) {
            mobileInfoAdapter.setSelected(b);
        }
        if (flowInfoAdapter != null) {
            flowInfoAdapter.setSelected(b);
        }
    }

    public interface RechargeItemClickListener{
        void onSubItemClick(int which,int position);
    }
}
