/*
 * Handles a successful benefit-detail response: it shows the formatted total on the money label
 * and replaces the activity's detail list with the returned entries before handing that list to
 * the adapter.
 */
package com.beldarex.twm.module.accountDetail;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.detail.BenefitDetailBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.lzy.okgo.model.Response;

class HistoryBenefitDetailCallback extends DialogCallback<ExResults<BenefitDetailBean>> {

    final HistoryBenefitDetailActivity activity;

    HistoryBenefitDetailCallback(HistoryBenefitDetailActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<BenefitDetailBean>> response) {
        BenefitDetailBean detailBean = response.body().getData();
        // The total comes as a string; Double.valueOf turns it into a number for formatMoney and
        // throws on a value that is not numeric.
        activity.moneyText.setText(MoneyUtils.formatMoney(Double.valueOf(detailBean.getAssignedProfitAllNum())));
        // Clearing before addAll makes each response replace the rows rather than append to them.
        activity.details.clear();
        activity.details.addAll(detailBean.getAssignedprofit());
        activity.adapter.setNewData(activity.details);
    }
}
