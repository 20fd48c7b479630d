/*
 * Binds treasure order records to item_treasure_wait rows and adds an after-sales and logistics
 * control area whose visibility follows the order's delivery and arrival status. Row clicks go to
 * TreasureRecordClickListener. The two control buttons are registered through the adapter's
 * child-click mechanism, so the hosting screen handles them with its item child click listener.
 */
package com.beldarex.twm.module.integral.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class TreasureRecordAdapter extends BaseQuickAdapter<TreOrderBean.TreasureOrderListBean, BaseViewHolder> {

    public TreasureRecordAdapter(List<TreOrderBean.TreasureOrderListBean> data) {
        super(R.layout.item_treasure_wait, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreOrderBean.TreasureOrderListBean item) {

        ImageView img = (ImageView) helper.getView(R.id.item_tre_order_img);
        TextView name = (TextView) helper.getView(R.id.item_tre_order_name);
        TextView count = (TextView) helper.getView(R.id.item_tre_order_count);
        TextView time = (TextView) helper.getView(R.id.item_tre_order_time);
        AppImageLoader.LoadImageUserHead(mContext, item.getPrizePhoto(), img);
        name.setText(item.getPrizeName());
        count.setText(item.getConsumptionIntegral());
        time.setText(item.getCreateTime());
//      售后和物流
        helper.getView(R.id.item_treasure_ctrl).setVisibility(View.VISIBLE);
        helper.itemView.setOnClickListener(new TreasureRecordClickListener(this, item));
        // addOnClickListener sends clicks on these ids to the adapter's OnItemChildClickListener
        // instead of the row listener.
        helper.addOnClickListener(R.id.item_treasure_sh);
        helper.addOnClickListener(R.id.item_treasure_wl);

        // A null or "0" delivery status hides the whole control area, including both buttons.
        if (item.getDeliveryStatus() == null || item.getDeliveryStatus().equals("0")) {
            helper.getView(R.id.item_treasure_ctrl).setVisibility(View.GONE);
        } else {
            //售后和物流
            helper.getView(R.id.item_treasure_ctrl).setVisibility(View.VISIBLE);
            // Arrival status "2" hides only the after-sales button; the logistics button stays
            // visible whenever the delivery status is set and is not "0".
            if (item.getArrivalStatus() != null && item.getArrivalStatus().equals("2")) {
                helper.getView(R.id.item_treasure_sh).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.item_treasure_sh).setVisibility(View.VISIBLE);
            }
        }
    }

}
