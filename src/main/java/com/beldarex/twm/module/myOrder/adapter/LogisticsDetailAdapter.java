/*
 * Binds the tracking entries of a LogisticsRealBean to list rows, splitting each entry's time into
 * date and time and picking the row icon. The first data row, counted after any headers, gets an
 * icon chosen by the bean's overall state. Every other row gets the same fixed icon.
 */
package com.beldarex.twm.module.myOrder.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.order.LogisticsRealBean;

public class LogisticsDetailAdapter extends BaseQuickAdapter<LogisticsRealBean.DataBean, BaseViewHolder> {

    /**
     * Kept only for its state, which is read when binding the first row.
     */
    private LogisticsRealBean logistics;

    public LogisticsDetailAdapter(LogisticsRealBean logistics) {
        super(R.layout.logistics_detail_item_order, logistics.getData());
        this.logistics = logistics;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsRealBean.DataBean item) {
        // the time is "date time"; both parts are needed
        if (item.getTime().split(" ").length > 1) {
            helper.setText(R.id.logistics_date, item.getTime().split(" ")[0])
                    .setText(R.id.logistics_time, item.getTime().split(" ")[1])
                    .setText(R.id.logistics_content, item.getContext());
        }

        // Subtracting the header count makes index 0 the first entry even when headers are added.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {
            // States other than 0, 1, 3 and 4 set no background, so a recycled row keeps its old
            // icon.
            switch (logistics.getState()) {
                case "0":
                    helper.getView(R.id.logistics_icon).setBackgroundResource(R.drawable.logistics_gray_order);
                    break;
                case "1":
                    helper.getView(R.id.logistics_icon).setBackgroundResource(R.drawable.yilanshou);
                    break;
                case "3":
                    helper.getView(R.id.logistics_icon).setBackgroundResource(R.drawable.ic_goods_check);
                    break;
                case "4":
                    helper.getView(R.id.logistics_icon).setBackgroundResource(R.drawable.yilanshou);
                    break;
            }

        } else {
            helper.getView(R.id.logistics_icon).setBackgroundResource(R.drawable.yilanshou);
        }

    }


}
