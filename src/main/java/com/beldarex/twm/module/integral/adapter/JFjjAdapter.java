/*
 * Binds upcoming prize entries to item_jf_jj rows, showing the photo, name, total points and start
 * time, and makes each row open ShopDetailsActivity through JFjjItemClickListener.
 */
package com.beldarex.twm.module.integral.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class JFjjAdapter extends BaseQuickAdapter<DuoBaoBean.HomepageListBean, BaseViewHolder> {
    public JFjjAdapter(List<DuoBaoBean.HomepageListBean> data) {
        super(R.layout.item_jf_jj, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,final DuoBaoBean.HomepageListBean item) {

        ImageView icon= helper.getView(R.id.item_ing_img);
        AppImageLoader.LoadImageUserHead(mContext,item.getPrizePhoto(),icon);
        TextView name = helper.getView(R.id.item_ing_shop_name);
        name.setText(item.getPrizeName());

        TextView sum_jf = helper.getView(R.id.item_ing_sum_jf);
        sum_jf.setText("共"+item.getPrizeNumber()+"星果积分");


        TextView time = helper.getView(R.id.item_jj_time);
        // The start time string is shown as it arrives, followed by two spaces and a fixed start
        // label.
        time.setText(item.getStartTime()+"  开始");
        // A new listener on each bind keeps the click tied to the item that the recycled row
        // currently shows.
        helper.itemView.setOnClickListener(new JFjjItemClickListener(this, item));
    }
}
