/*
 * Receives the WeChat Pay result that the SDK delivers here and turns it into a result screen.
 * onCreate and onNewIntent hand each intent to the SDK, which calls onResp. onResp reads and
 * clears the saved "payType" and "payOrderId". On a failed payment it shows a toast and closes; on
 * success it queries the order. PayOrderQueryCallback then calls showPayResult, which picks the
 * listener for the complete button, and each listener decides where the user goes next.
 */
package com.beldarex.twm.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.utils.DialogUtils;
import com.lzy.okgo.model.HttpParams;

public class WXPayEntryActivity extends Activity implements com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    private com.tencent.mm.opensdk.openapi.IWXAPI wxApi;
    private Dialog loadingDialog;
    private TextView completeText;
    private LinearLayout payResultLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        payResultLayout = (LinearLayout) findViewById(R.id.ll_pay_success);
        completeText = (TextView) findViewById(R.id.tv_complete);

        wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // handleIntent dispatches to onReq or onResp on this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent just handed to the SDK.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(com.tencent.mm.opensdk.modelbase.BaseReq req) {
    }

    @Override
    public void onResp(com.tencent.mm.opensdk.modelbase.BaseResp resp) {
        // Casts to PayResp only to log errCode. A response of any other type would throw
        // ClassCastException before the saved keys are cleared.
        LogUtils.e("onPayFinish, errCode = " + ((com.tencent.mm.opensdk.modelpay.PayResp) resp).errCode);

        int payType = SPUtils.getInstance().getInt("payType");
        String orderId = SPUtils.getInstance().getString("payOrderId");

        // Both keys are cleared before the switch. A repeated callback therefore reads an empty
        // order id and pay type 0, and showPayResult has no case for 0.
        SPUtils.getInstance().put("payOrderId", "");
        SPUtils.getInstance().put("payType", 0);

        // In the WeChat SDK, 0 is success, -1 a general error and -2 a user cancel. Every code but
        // 0 shows a toast and closes the screen.
        switch (resp.errCode) {
            case 0:
                // The dialog is cancelable, and cancelling it cancels the query through
                // DialogCancelListener.
                showLoadingDialog();

                HttpParams params = new HttpParams();
                params.put("orderId", orderId);

                // The result panel appears only when PayOrderQueryCallback reports back, on either
                // success or error.
                HttpUtils.post(this, "https://api.example/web/ManagementShopInfoController_4M/queryOrderInfoById.action", params, new PayOrderQueryCallback(this, payType));

                break;
            case -1:
                ToastUtils.showShort("支付发生错误");
                finish();
                break;
            case -2:
                ToastUtils.showShort("取消支付");
                finish();
                break;
            default:
                ToastUtils.showShort("支付发生错误" + resp.errCode);
                finish();
                break;
        }
    }

    public void showLoadingDialog() {
        // Returns early while a dialog is showing, so repeated calls never stack two dialogs.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }

        loadingDialog = DialogUtils.createLoadingDialog(this, "加载中", true);
        loadingDialog.setOnCancelListener(new DialogCancelListener(this));

        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showCateIndentButton() {
        // Pay types 1 and 6 empty the cart; types 2, 3 and 4 leave it as it is.
        CartManager.getInstance().clear();
        completeText.setOnClickListener(new CateIndentClickListener(this));
    }

    private void showImmediatelyPayButton() {
        //跳转到订单列表
        CartManager.getInstance().clear();
        completeText.setOnClickListener(new OrderClickListener(this));
    }

    private void showOrderButton() {
        completeText.setOnClickListener(new ImmediatelyPayClickListener(this));
    }

    private void showOrderDetailButton() {
        completeText.setOnClickListener(new OrderDetailClickListener(this));
    }

    private void bindRechargeStatus(String rechargeStatus) {
        completeText.setOnClickListener(new RechargeClickListener(this, rechargeStatus));
    }

    /**
     * Shows the success panel first, then attaches the listener for the pay type: 1 CateIndent, 2
     * ImmediatelyPay, 3 OrderDetail, 4 Recharge, 6 Order. Any other value, such as 0 or 5, shows
     * the panel with no listener on the button.
     */
    void showPayResult(int payType) {
        payResultLayout.setVisibility(View.VISIBLE);
        switch (payType) {
            case 1:
                showCateIndentButton();
                break;

            case 2:
                showOrderButton();
                break;

            case 3:
                showOrderDetailButton();
                //订单详情支付
                break;

            case 4:
                bindRechargeStatus("交易成功");
                //充值支付
                break;

            case 6:
                showImmediatelyPayButton();
                break;
        }
    }
}
