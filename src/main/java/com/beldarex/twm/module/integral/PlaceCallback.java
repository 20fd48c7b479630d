/*
 * Loads the prize that PlaceActivity's entry page is for and shows its name, photo and remaining
 * points. The loading indicator is dismissed on both the success and the error path.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.PlaceBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class PlaceCallback extends DialogCallback<ExResults<PlaceBean>> {

  final PlaceActivity activity;

  PlaceCallback(PlaceActivity activity, Dialog dialog) {
    super(dialog);
    this.activity = activity;
  }

  @Override
  public void onError(Response<ExResults<PlaceBean>> response) {
    super.onError(response);
    activity.dismissLoading();
  }

  @Override
  public void onSuccess(Response<ExResults<PlaceBean>> response) {
    activity.dismissLoading();
    PlaceBean placeBean = response.body().getData();
    if (placeBean != null) {
      // Only the first entry of the list is used; an empty or null list leaves the views
      // unchanged.
      if (placeBean.getGetParticipateInTreasure() != null && placeBean.getGetParticipateInTreasure().size() > 0) {
        activity.goodNameView.setText(placeBean.getGetParticipateInTreasure().get(0).getPrizeName());
        AppImageLoader.LoadImageUserHead(activity, placeBean.getGetParticipateInTreasure().get(0).getPrizePhoto(), activity.goodImageView);
        activity.remainingView.setText("剩余" + placeBean.getGetParticipateInTreasure().get(0).getConsumptionSurplus() + "积分开奖");
        // The same remaining amount becomes the stock cap that SubmitClickListener checks quantity
        // against.
        activity.stock = placeBean.getGetParticipateInTreasure().get(0).getConsumptionSurplus();
      }
    }
  }
}
