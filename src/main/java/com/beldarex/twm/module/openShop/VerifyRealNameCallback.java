/*
 * Handles the real-name check for SelectShopTypeFragment. When the reported logic status is "01",
 * it saves the face photo under "photo", which PartnerApplyUploadFragment reads later, and asks
 * the owner to load the application with infoId; other statuses do nothing here.
 */
package com.beldarex.twm.module.openShop;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class VerifyRealNameCallback extends DialogCallback<ExResults<VerifyRealNameBean>> {

    final SelectShopTypeFragment owner;
    final String infoId;


    VerifyRealNameCallback(SelectShopTypeFragment fragment, String infoId) {
        super();
        this.owner = fragment;
        this.infoId = infoId;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onError(Response<ExResults<VerifyRealNameBean>> response) {
        super.onError(response);
        // An error only dismisses the owner's loading indicator after the base handling.
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<VerifyRealNameBean>> response) {
        ExResults<VerifyRealNameBean> exResults = response.body();
        if (exResults.getData().getLogicStatus().equals("01")) {
            SPUtils.getInstance().put("photo", exResults.getData().getReal_name().getFace_id());
            owner.requestApplyInfo(infoId);
        }
    }
}
