/*
 * Shows the tracking details for an order's shipment. The server wraps the tracking record as a
 * JSON string inside its reply. The callback parses that string with Gson into the activity's
 * realInfo field and writes its state label, carrier, tracking number and latest entry into the
 * activity's text views. If parsing yields nothing or any step throws, it shows a short toast and
 * puts the same fallback text in the content view.
 */
package com.beldarex.twm.module.myOrder;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.order.LogisticsDetailBean;
import com.lzy.okgo.model.Response;

class LogisticsInfoCallback extends com.beldarex.twm.utils.DialogCallback<ExResults<LogisticsDetailBean>> {

    final LogisticsActivity activity;

    LogisticsInfoCallback(LogisticsActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<LogisticsDetailBean>> response) {
        // It only delegates, so error handling is whatever DialogCallback does.
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<LogisticsDetailBean>> response) {
        // This payload is read before the try block, so an exception here is not turned into the
        // fallback message below.
        String resp = response.body().getData().getResp();

        try {
            Gson gson = new Gson();
            // A LogisticsRealTypeToken supplies the target type, since Gson needs a TypeToken
            // subclass to know the type to build.
            activity.realInfo = gson.fromJson(resp, new LogisticsRealTypeToken(this).getType());

            if (activity.realInfo != null) {
                // Each state string from "0" to "7" sets its own label. Any other value leaves
                // dateText unchanged, and a null state throws and lands in the catch below.
                switch (activity.realInfo.getState()) {
                    case "0":
                        activity.dateText.setText("在途中");
                        break;
                    case "1":
                        activity.dateText.setText("已揽收");
                        break;
                    case "2":
                        activity.dateText.setText("疑难");
                        break;
                    case "3":
                        activity.dateText.setText("已签收");
                        break;
                    case "4":
                        activity.dateText.setText("退件");
                        break;
                    case "5":
                        activity.dateText.setText("同城派送中");
                        break;
                    case "6":
                        activity.dateText.setText("退回");
                        break;
                    case "7":
                        activity.dateText.setText("转单");
                        break;
                    default:
                        break;
                }
                activity.expressText.setText(activity.realInfo.getCom());
                activity.expressNumText.setText(activity.realInfo.getNu());
                // Only the first tracking entry is shown. A null or empty list leaves contentText
                // as it was.
                if (activity.realInfo.getData() != null && activity.realInfo.getData().size() > 0) {
                    activity.contentText.setText(activity.realInfo.getData().get(0).getContext());
                }
            } else {
                ToastUtils.showShort("暂无物流信息");
                activity.contentText.setText("暂无物流信息");
            }

        } catch (Exception e) {
            // Any exception in parsing or filling the views ends here, with the same message as a
            // null result.
            ToastUtils.showShort("暂无物流信息");
            activity.contentText.setText("暂无物流信息");
        }



    }
}
