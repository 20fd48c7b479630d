/*
 * Binds finished treasure orders to rows that reuse the item_treasure_wait layout, showing the
 * prize photo, name, consumed points and creation time. A click on a row opens
 * TreasureDetailActivity for that order through TreasureFinshItemClickListener.
 */
package com.beldarex.twm.module.integral.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class TreasureFinshAdapter extends BaseQuickAdapter<TreOrderBean.TreasureOrderListBean, BaseViewHolder> {
    public TreasureFinshAdapter(List<TreOrderBean.TreasureOrderListBean> data) {
        // The row layout is shared with TreasureWaitAdapter and TreasureRecordAdapter, so the view
        // ids read here must stay the same across all three.
        super(R.layout.item_treasure_wait, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TreOrderBean.TreasureOrderListBean item) {

        final ImageView img = (ImageView) helper.getView(R.id.item_tre_order_img);
        final TextView name = (TextView) helper.getView(R.id.item_tre_order_name);
        final TextView count = (TextView) helper.getView(R.id.item_tre_order_count);
        final TextView time = (TextView) helper.getView(R.id.item_tre_order_time);
        AppImageLoader.LoadImageUserHead(mContext, item.getPrizePhoto(), img);
        name.setText(item.getPrizeName());
        count.setText(item.getConsumptionIntegral());
        time.setText(item.getCreateTime());
        // The listener holds this bind's item, so a recycled row opens the order it now shows.
        helper.itemView.setOnClickListener(new TreasureFinshItemClickListener(this, item));
    }
}
