/*
 * Handles the participant-list reply that ShopDetailsActivity asks for, turning each record into
 * an avatar view in that activity's avatarPileLayout. For every record it inflates the item
 * layout, loads the record's avatar into it and appends it. It never clears the layout, so each
 * successful reply adds its avatars after the ones already there.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ParticipantBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.view.roundimage.CircleImageView;
import com.lzy.okgo.model.Response;

import java.util.List;

class ParticipantListCallback extends DialogCallback<ExResults<ParticipantBean>> {
    final ShopDetailsActivity activity;

    ParticipantListCallback(ShopDetailsActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ParticipantBean>> response) {
        List<ParticipantBean.AllParticipateUserListBean.RecordsBean> records
                = response.body().getData().getAllParticipateUserList().getRecords();
        View view;
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < records.size(); i++) {
            // Inflating with attachToRoot false gives the view the pile layout's params, while
            // addView below does the attaching. The root is cast to CircleImageView, so
            // item_praise must have one as its root.
            view = inflater.inflate(R.layout.item_praise,
                    activity.avatarPileLayout, false);
            AppImageLoader.LoadImageUserHead(activity,records.get(i).getAvatar(),
                    (CircleImageView) view);
            activity.avatarPileLayout.addView(view);
        }
    }
}
