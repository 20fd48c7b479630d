/*
 * Fills the recommender card of a RecommendedOrBinding screen from a RecommenderBean response,
 * reading only its recommender record. A response without data or without a recommender hides the
 * ll_item view and shows noData. Otherwise the name with mobile, the creation time and the avatar
 * are shown. Failures get only DialogCallback's onError.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.fan.RecommenderBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class RecommenderInfoCallback extends DialogCallback<ExResults<RecommenderBean>> {
    final RecommendedOrBinding binding;

    RecommenderInfoCallback(RecommendedOrBinding binding, Dialog dialog) {
        super(dialog);
        this.binding = binding;
    }

    @Override
    public void onError(Response<ExResults<RecommenderBean>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<RecommenderBean>> response) {
        ExResults<RecommenderBean> results = response.body();
        RecommenderBean data = results.getData();
        if (data == null || data.getMyRecommender() == null) {
            binding.findViewById(R.id.ll_item).setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            return;
        }
        // Name and mobile share one line: nickname "nick" and mobile "555" give "nick( 555 )".
        binding.tvName.setText(data.getMyRecommender().getNickname() + "( " + data.getMyRecommender().getMobile() + " )");
        binding.tvTime.setText(data.getMyRecommender().getCreatetimeStr());
        // An empty avatar uses the bundled default head image instead of a network load.
        if (TextUtils.isEmpty(data.getMyRecommender().getAvatar())) {
            binding.ivIcon.setImageResource(R.drawable.ic_head_default);
        } else {
            AppImageLoader.LoadImageUserHead(binding.getApplicationContext(), data.getMyRecommender().getAvatar(), binding.ivIcon);
        }
    }
}
