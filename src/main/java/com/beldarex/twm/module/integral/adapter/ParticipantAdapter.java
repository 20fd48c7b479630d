/*
 * Binds each participant record to an item_participant row, showing an avatar loaded by
 * AppImageLoader, the nickname, the points consumed inside fixed text, and the creation time.
 */
package com.beldarex.twm.module.integral.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.ParticipantBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ParticipantAdapter extends BaseQuickAdapter<ParticipantBean.AllParticipateUserListBean.RecordsBean, BaseViewHolder> {

    public ParticipantAdapter(List<ParticipantBean.AllParticipateUserListBean.RecordsBean> data) {
        super(R.layout.item_participant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ParticipantBean.AllParticipateUserListBean.RecordsBean item) {

        ImageView iv= helper.getView(R.id.iv_photo);
        AppImageLoader.LoadImageUserHead(mContext,item.getAvatar(),iv);
        helper.setText(R.id.tv_participant_name,item.getNickname());
        // Example: a consumption of 50 is shown as "消费50积分".
        helper.setText(R.id.tv_integral_num,"消费"+item.getConsumptionIntegral()+"积分");
        helper.setText(R.id.tv_participant_time,item.getCreateTime());
    }
}
