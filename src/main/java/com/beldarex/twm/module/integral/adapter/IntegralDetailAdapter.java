/*
 * Binds each consumer detail record to an item_integral_detail row: an image loaded from the
 * record's address, the amount text coloured by its sign, a shop name cut to ten characters, and
 * the remark and creation time together on one line.
 */
package com.beldarex.twm.module.integral.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.IntegralDetailBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailBean.ConsumerPreferenceDetailBean,BaseViewHolder> {
    public IntegralDetailAdapter(List<IntegralDetailBean.ConsumerPreferenceDetailBean> data) {
        super(R.layout.item_integral_detail,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailBean.ConsumerPreferenceDetailBean item) {
        ImageView icon= helper.getView(R.id.iv_photo);
        AppImageLoader.LoadImage(mContext,item.getAddress(),icon);

        TextView price =   helper.getView(R.id.tv_money);

        String s=item.getAmount_money();
        // The sign is found with a substring check, and "-" is tested first; text that holds
        // neither sign gets no colour set here.
        if(s.contains("-")){
            price.setTextColor(ContextCompat.getColor(mContext,R.color.black333));
        }else if(s.contains("+")){
            price.setTextColor(ContextCompat.getColor(mContext,R.color.color_detail));
        }
        price.setText(s);

        String shopName = item.getShop_name();

        // Example: a 12-character name shows its first 10 characters followed by "..."; a name of
        // exactly 10 characters is shown whole.
        helper.setText(R.id.tv_name,  shopName.length() > 10 ? shopName.substring(0, 10) + "..." : shopName);

        helper.setText(R.id.tv_time,item.getRemark()+" "+item.getCreatetimeStr());

    }
}
