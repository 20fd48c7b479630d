/*
 * Carries the shop application fields typed on the business-info form through a submit request.
 * When the request succeeds, it packs them into one ApplyInfo together with the industry, area and
 * coordinates still held on the fragment. It then moves the step indicator to the second step and
 * opens the second shop step page with that object as its "info" argument. On failure it lets the
 * dialog callback's error handling run first and then shows a toast chosen by the kind of failure.
 */
package com.beldarex.twm.module.openShop;

import android.app.Dialog;
import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.ApplyInfo;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

class ApplySubmitCallback2 extends DialogCallback<BaseResults> {
    final BusinessInfoFragment fragment;
    final String shopName;
    final String shopMaster;
    final String phone;
    final String recommendCode;
    final String name;
    final String userNumber;
    final String businessLicense;
    final String registerAddress;
    final String detailedAddress;

    /**
     * The form values are captured when the request is sent, so edits made while it is in flight
     * do not reach the ApplyInfo built on success. The fragment is kept so its selected industry,
     * area and coordinates can be read at that later point.
     */
    ApplySubmitCallback2(BusinessInfoFragment fragment, Dialog loadingPop, String shopName, String shopMaster, String phone, String recommendCode, String name, String userNumber, String businessLicense, String registerAddress, String detailedAddress) {
        super(loadingPop);
        this.fragment = fragment;
        this.shopName = shopName;
        this.shopMaster = shopMaster;
        this.phone = phone;
        this.recommendCode = recommendCode;
        this.name = name;
        this.userNumber = userNumber;
        this.businessLicense = businessLicense;
        this.registerAddress = registerAddress;
        this.detailedAddress = detailedAddress;
    }

    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
        // Timeouts, refused connections and an offline device all get the generic network-error
        // string. Any other error while connected gets the fixed hint about the number entered.
        ToastUtils.showShort((!(response.getException() instanceof SocketTimeoutException) && !(response.getException() instanceof ConnectException)) && (NetworkUtils.isConnected()) ? "请输入正确的创客编号" : BaseApplication.appContext.getString(R.string.net_error_tip));
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        ApplyInfo info = new ApplyInfo();
        info.shopName = shopName;
        info.shopMaster = shopMaster;
        info.phone = phone;
        info.recommedCode = recommendCode;
        info.name = name;
        info.userNumber = userNumber;
        // The industry id comes from the fragment's shopName field, set by the industry picker or
        // the loaded draft. It is not this callback's shopName, which holds the typed shop name.
        info.industry = fragment.shopName;
        info.businessLicense = businessLicense;
        info.registerAddress = registerAddress;
        info.detailed_address = detailedAddress;
        info.area_id = fragment.areaId;
        info.latitude = fragment.latitude;
        info.longitude = fragment.longitude;
        Bundle bundle = new Bundle();
        bundle.putSerializable("info",info);
        ((OpenShopActivity)fragment.context).stepView.setCurrentStep(1);
        fragment.addFragment(SelectShopTypeFragment.shopStepTitles[1],FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.shopStepTitles[1],bundle));
    }
}
