/*
 * Binds ongoing prize entries to item_jf_ing rows: the prize photo and name, a progress bar and
 * percentage taken from the participation number, the collected and total point counts, and a go
 * button styled by the treasure status. The go button and the whole row each get their own
 * listener holding the same item, and both open ShopDetailsActivity with flag "0".
 */
package com.beldarex.twm.module.integral.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.view.SaleProgressViewRed;

import java.util.List;

public class JFingAdapter extends BaseQuickAdapter<DuoBaoBean.HomepageListBean, BaseViewHolder> {
    public JFingAdapter(List<DuoBaoBean.HomepageListBean> data) {
        super(R.layout.item_jf_ing, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper,final DuoBaoBean.HomepageListBean item) {
        ImageView icon = helper.getView(R.id.item_ing_img);
        AppImageLoader.LoadImageUserHead(mContext, item.getPrizePhoto(), icon);
        TextView name = helper.getView(R.id.item_ing_shop_name);
        name.setText(item.getPrizeName());
        SaleProgressViewRed progress = helper.getView(R.id.item_ing_progress);
        //以100为总数显示进度
        if(item.getParticipationNumber()!=1){
            progress.setTotalAndCurrent(100,item.getParticipationNumber());
        } else {
            progress.setTotalAndCurrent(100,1);
        }

        //已集齐  已消费积分
        TextView yjq = helper.getView(R.id.item_ing_yjq);
        yjq.setText("已集齐"+item.getAlreadyIntegral());
        //进度百分比数
        TextView  bfb= helper.getView(R.id.item_ing_bfb);
        bfb.setText(item.getParticipationNumber()+"%");
        //共多少积分
        TextView sum_jf = helper.getView(R.id.item_ing_sum_jf);
        sum_jf.setText("共"+item.getPrizeNumber()+"星果积分");
        TextView tv_go = helper.getView(R.id.item_ing_go);
        //点击跳转
        helper.getView(R.id.item_ing_go).setOnClickListener(new JFingGoClickListener(this,item));
        // A null status leaves the button's background and text as they already were; "0" shows
        // the active red style, and any other value shows the grey ended style.
        if (item.getTreasureStatus() != null) {
            if (item.getTreasureStatus().equals("0")) {
                tv_go.setBackgroundResource(R.drawable.red_shape_16);
                tv_go.setText("去夺宝");
            } else {
                tv_go.setBackgroundResource(R.drawable.grey_shape_16);
                tv_go.setText("已结束");
            }
        }
        helper.itemView.setOnClickListener(new JFingItemClickListener(this, item));
    }
}
