/*
 * Binds logistics trace entries to item_integral_logistics rows. Only the row at adapter position
 * 0 shows a state label, which maps the entry's state code "0" to "7" to a fixed status text.
 * Every row shows the entry's context and time.
 */
package com.beldarex.twm.module.integral.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.order.LogisticsRealBean;

import java.util.List;

public class IntegralLogisticsAdapter extends BaseQuickAdapter<LogisticsRealBean.DataBean, BaseViewHolder> {


    public IntegralLogisticsAdapter(List<LogisticsRealBean.DataBean> data) {
        super(R.layout.item_integral_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogisticsRealBean.DataBean item) {
        TextView state=helper.getView(R.id.item_integral_logistics_state);
        TextView text=helper.getView(R.id.item_integral_logistics_text);
        TextView time=helper.getView(R.id.item_integral_logistics_time);
        // Only the entry at adapter position 0 shows the label; every other row hides it with
        // GONE, so it takes up no space.
        if(helper.getAdapterPosition()==0){
            state.setVisibility(View.VISIBLE);
            // A code outside "0" to "7" matches no case and leaves the label text unchanged;
            // switching on a String throws NullPointerException if getState returns null.
            switch (item.getState()){
                case "0":
                    state.setText("在途中");
                    break;
                case "1":
                    state.setText("已揽收");
                    break;
                case "2":
                    state.setText("疑难");
                    break;
                case "3":
                    state.setText("已签收");
                    break;
                case "4":
                    state.setText("退件");
                    break;
                case "5":
                    state.setText("同城派送中");
                    break;
                case "6":
                    state.setText("退回");
                    break;
                case "7":
                    state.setText("转单");
                    break;
            }
        }else {
            state.setVisibility(View.GONE);
        }
        text.setText(item.getContext());
        time.setText(item.getTime());
    }
}
