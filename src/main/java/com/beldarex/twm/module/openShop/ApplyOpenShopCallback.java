/*
 * Handles the reply to the shop-opening application request made by PartnerApplyInfoFragment.
 * Whatever the outcome, onFinish hides the fragment's loading indicator. An error shows a toast. A
 * success moves the step view to step 1, copies the fragment's form fields into its shared
 * applyInfo object, and opens the next step's fragment with that object and cached identity values
 * as arguments.
 */
package com.beldarex.twm.module.openShop;

import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

class ApplyOpenShopCallback extends DialogCallback<BaseResults> {

    final PartnerApplyInfoFragment owner;


    ApplyOpenShopCallback(PartnerApplyInfoFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        owner.dismissLoading();
    }

    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
        // Timeouts, refused connections or no connectivity show the generic network message. Any
        // other failure shows a fixed prompt to enter a correct maker number.
        if (response.getException() instanceof SocketTimeoutException || response.getException() instanceof ConnectException || !NetworkUtils.isConnected()) {
            ToastUtils.showShort(BaseApplication.appContext.getString(R.string.net_error_tip));
        } else {
            ToastUtils.showShort("请输入正确的创客编号");
        }
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        ((OpenShopActivity) owner.context).stepView.setStep(1);
        owner.applyInfo.shopName = owner.shopName;
        owner.applyInfo.shopMaster = owner.shopMaster;
        owner.applyInfo.phone = owner.phone;
        owner.applyInfo.address = owner.address;
        // industryId holds the industry id set by the picker or by ShopInfoCallback.
        owner.applyInfo.industry = owner.industryId;
        owner.applyInfo.recommedCode = owner.recommendCode;
        // The checkbox state is stored as 1 when checked and 0 when unchecked.
        owner.applyInfo.apply_weixin = owner.weixinCheckBox.isChecked() ? 1 : 0;
        owner.applyInfo.businessLicense = owner.businessLicense;
        owner.applyInfo.legal_name = owner.legalName;
        owner.applyInfo.idNum = owner.idNumber;
        Bundle args = new Bundle();
        args.putSerializable("info", owner.applyInfo);
        // Both values come from the SharedPreferences keys that RealUserInfoCallback writes. If
        // that request never succeeded, they are whatever SPUtils returns for an absent key.
        args.putString("username", "" + SPUtils.getInstance().getString("real_name"));
        args.putString("pt_id_number", "" + SPUtils.getInstance().getString("pt_id_number"));
        // The second personal step title serves both as the fragment's tag and as the key
        // FragmentFactory uses to build it.
        owner.addFragment(
                                SelectShopTypeFragment.personalStepTitles[1],
                                FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.personalStepTitles[1], args));
    }
}
