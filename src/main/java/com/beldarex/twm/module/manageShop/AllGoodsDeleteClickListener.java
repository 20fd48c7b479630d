/*
 * When the confirm button is clicked, sends a delete request for the goods selected in
 * AllGoodsActivity. AllGoodsDeleteCallback applies the result.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.lzy.okgo.model.HttpParams;
import com.welbevia.base.http.HttpUtils;

class AllGoodsDeleteClickListener implements View.OnClickListener {
    final AllGoodsActivity activity;

    AllGoodsDeleteClickListener(AllGoodsActivity allGoodsActivity) {
        activity = allGoodsActivity;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        HttpParams params = new HttpParams();
        params.put("productFlg", "2");// 2：商品删除
        // selectedIds becomes text through string concatenation, so the value sent is whatever its
        // toString gives.
        params.put("prodictId", activity.selectedIds + "");
        // The loading dialog made by the activity is passed to the callback with the request.
        HttpUtils.post(this, "http://api.example/web/Basic_Product_Information_Controller_4M/baseProductDeleteDownline.action", params, new AllGoodsDeleteCallback(this, activity.createLoadingDialog(true)));
    }
}
