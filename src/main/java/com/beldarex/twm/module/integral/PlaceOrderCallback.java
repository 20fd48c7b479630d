/*
 * Receives the result of placing an order from PlaceActivity. On success it opens
 * PlaceSuccessActivity with the first order-detail entry and closes PlaceActivity. A missing or
 * empty detail list only shows a short toast and leaves the activity open.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.TreOrderDetailBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**
 * Both overrides re-enable the enter button and call dismissLoading, so the button is released
 * whichever of the two runs.
 */
class PlaceOrderCallback extends DialogCallback<ExResults<TreOrderDetailBean>> {
    final PlaceActivity activity;

    PlaceOrderCallback(PlaceActivity activity,Dialog dialog){
        super(dialog);
        this.activity=activity;
    }

    @Override
    public void onError(Response<ExResults<TreOrderDetailBean>> response) {
        // The base DialogCallback error handling runs before the button is released and the
        // loading view is dismissed.
        super.onError(response);
        activity.enterButton.setClickable(true);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<TreOrderDetailBean>> response) {
        activity.enterButton. setClickable (true);
        activity.dismissLoading();

        Intent intent = new Intent(activity, PlaceSuccessActivity.class);
        // Only the first entry of the detail list is read; the null and size checks keep get(0)
        // from failing when the list is absent or empty.
        if (response.body().getData().getTreasureOrderDetail() != null && response.body().getData().getTreasureOrderDetail().size() > 0) {
            intent.putExtra("id", response.body().getData()
                    .getTreasureOrderDetail().get(0).getTreasureOrderId());
            intent.putExtra("photo", response.body().getData().getTreasureOrderDetail().get(0).getPrizePhoto());
            intent.putExtra("name", response.body().getData().getTreasureOrderDetail().get(0).getPrizeName());
            intent.putExtra("count", response.body().getData().getTreasureOrderDetail().get(0).getParticipationNumber());
            // The share link comes from the top-level data, not from the detail entry.
            intent.putExtra("shareUrl", response.body().getData().getShareLinks());
            intent.putExtra("all", response.body().getData().getTreasureOrderDetail().get(0).getPrizeNumber());
            activity.startActivity(intent);
            //结束界面
            activity.finish();
        } else {
            // Reached when the server sends no order detail; the user sees a data error message
            // and stays on the form.
            ToastUtils.showShort("返回数据错误");
        }
    }
}
