/*
 * Handles a successful submit for DeliverGoodsActivity: it dismisses that activity's loading
 * dialog, shows a success toast, and finishes the activity.
 */
package com.beldarex.twm.module.manageShop;

import android.widget.Toast;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

/**提交 */
class SubmitCallback extends DialogCallback<BaseResults> {
    final DeliverGoodsActivity activity;

    SubmitCallback(DeliverGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseResults> result) {
        // The response body is not examined, and loadingDialog must be non-null by the time
        // success arrives.
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
