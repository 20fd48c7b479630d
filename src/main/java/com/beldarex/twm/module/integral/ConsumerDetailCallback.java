/*
 * Shows the user's available points in PlaceActivity and makes its submit button clickable again.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.detail.ConsumerDetailBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

class ConsumerDetailCallback extends DialogCallback<ExResults<ConsumerDetailBean>> {

  final PlaceActivity activity;

  ConsumerDetailCallback(PlaceActivity activity, Dialog dialog) {
    super(dialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<ExResults<ConsumerDetailBean>> response) {
    ConsumerDetailBean data = response.body().getData();
    // The total arrives as a string and is parsed to a double and formatted here.
    // SubmitClickListener later parses the haveView text back to cap the entry.
    activity.haveView.setText(MoneyUtils.formatMoney(Double.parseDouble(data.getConsumerPreferenceAllNum())));
    activity.enterButton.setClickable(true);
  }
}
