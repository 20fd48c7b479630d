/*
 * Fills the shop card of a RecommendedOrBinding screen from a RecommenderBean response, reading
 * only its bound-business record. A failed request, a response without data, or data without a
 * bound business all hide rlItem and show noData. Otherwise the shop name, mobile, detailed
 * address and photo go into the card's views.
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

class BindingBusinessCallback extends DialogCallback<ExResults<RecommenderBean>> {
    final RecommendedOrBinding binding;

    BindingBusinessCallback(RecommendedOrBinding binding, Dialog dialog) {
        super(dialog);
        this.binding = binding;
    }

    @Override
    public void onError(Response<ExResults<RecommenderBean>> response) {
        // The DialogCallback error handling runs first, then the card is swapped for the
        // empty-state view.
        super.onError(response);

        binding.rlItem.setVisibility(View.GONE);
        binding.noData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Response<ExResults<RecommenderBean>> response) {
        ExResults<RecommenderBean> results = response.body();
        RecommenderBean data = results.getData();
        // A missing data object and a missing bound business lead to the same empty state. The
        // early return keeps the setters below from reading a null record.
        if (data == null || data.getMyBindingBusiness() == null) {
            binding.rlItem.setVisibility(View.GONE);
            binding.noData.setVisibility(View.VISIBLE);
            return;
        }
        binding.tvShopName.setText(data.getMyBindingBusiness().getShop_name());
        binding.tvShopTel.setText(data.getMyBindingBusiness().getMobile());
        binding.tvShopAddress.setText(data.getMyBindingBusiness().getDetailed_address());
        // An empty shop_photo shows the bundled shop image. Otherwise shop_photo is loaded using the
        // application context.
        if (TextUtils.isEmpty(data.getMyBindingBusiness().getShop_photo())) {
            binding.ivShopImg.setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(binding.getApplicationContext(), data.getMyBindingBusiness().getShop_photo(), binding.ivShopImg);
        }
    }

}
