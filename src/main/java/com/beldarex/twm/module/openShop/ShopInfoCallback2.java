/*
 * Fills the business-info form from the user's saved shop application. On success, each text field
 * is set from the returned record. The fragment's selection state is restored as well: the
 * industry id in shopName, the coordinates, area id, city and area. ApplySubmitCallback2 copies
 * that state into the next submission. Loading is dismissed on both success and error.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.ShopInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopInfoCallback2 extends DialogCallback<ExResults<ShopInfoBean>> {
    final BusinessInfoFragment fragment;

    ShopInfoCallback2(BusinessInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onError(Response<ExResults<ShopInfoBean>> response) {
        super.onError(response);
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<ShopInfoBean>> response) {
        fragment.dismissLoading();
        // Only the apply_open_shop_info part is read. A null record returns right after the
        // loading indicator is hidden, leaving the form untouched.
        ShopInfoBean.ApplyOpenShopInfoBean bean = response.body().getData().getApply_open_shop_info();
        if (bean == null) {
            return;
        }
        fragment.shopNameEdit.setText(bean.getShop_name());
        fragment.shopMasterEdit.setText(bean.getShop_manager());
        fragment.phoneEdit.setText(bean.getMobile());
        fragment.recommendCodeEdit.setText(bean.getBuild_number());
        fragment.legalNameEdit.setText(bean.getLegal_person_name());
        fragment.creditCodeEdit.setText(bean.getPt_id_number());
        fragment.industryText.setText(bean.getIndustry_info());
        // The industry display text and its id arrive separately; the id goes into shopName, the
        // same field the industry picker writes.
        fragment.shopName = bean.getIndustry();
        fragment.businessLicenseEdit.setText(bean.getBusiness_license_number());
        fragment.registerAddressEdit.setText(bean.getRegistered_address());
        fragment.addressText.setText(bean.getAddress());
        fragment.detailAddressEdit.setText(bean.getDetailed_address());
        fragment.latitude = bean.getLatitude();
        fragment.longitude = bean.getLongitude();
        // Concatenating with "" turns the area id into the string form that areaId holds.
        fragment.areaId = bean.getArea_id()+"";
        fragment.city = bean.getCity();
        fragment.area = bean.getArea();

    }
}
