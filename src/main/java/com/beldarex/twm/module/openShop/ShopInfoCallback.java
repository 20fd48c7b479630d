/*
 * Fills PartnerApplyInfoFragment's form from a previously submitted shop application. On success
 * it sets the text inputs, the industry label and industryId, and the WeChat and agreement
 * checkboxes. It also starts four Glide loads whose targets show each image and save it to a local
 * path on the fragment. The loading indicator is hidden on both success and error, and if the
 * reply has no application object the form stays unchanged.
 */
package com.beldarex.twm.module.openShop;

import com.bumptech.glide.Glide;
import com.beldarex.twm.bean.OnlineShopInfoBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopInfoCallback extends DialogCallback<ExResults<OnlineShopInfoBean>> {

    final PartnerApplyInfoFragment owner;


    ShopInfoCallback(PartnerApplyInfoFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onError(Response<ExResults<OnlineShopInfoBean>> response) {
        super.onError(response);
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<OnlineShopInfoBean>> response) {
        // The indicator is hidden before parsing, so it closes even if the body turns out empty.
        owner.dismissLoading();

        OnlineShopInfoBean.ApplyOpenShopBeanBean applyInfo = response.body().getData()
                .getApply_open_shop_bean();

        if (applyInfo != null) {
            owner.shopNameInput.setText(applyInfo.getShopName());
            owner.shopMasterInput.setText(applyInfo.getShopMaster());
            owner.phoneInput.setText(applyInfo.getPhone());
            // The recommend-code input is filled from the reply's build_number field.
            owner.recommendCodeInput.setText(applyInfo.getBuild_number());
            owner.addressInput.setText(applyInfo.getAddress());
            owner.industryText.setText(applyInfo.getIndustry_info());
            // The industry picker stores the code in industryId too.
            owner.industryId = applyInfo.getIndustry(); // 拿到行业code
            owner.businessLicenseInput.setText(applyInfo.getBusinessLicense());
            owner.legalNameInput.setText(applyInfo.getLegal_name());
            owner.idNumberInput.setText(applyInfo.getIdNum());
            // Each load completes after onSuccess returns, so each image's path field on the
            // fragment stays unset until its own target runs.
            Glide.with(owner.context).load(applyInfo.getLogoPath()).asBitmap().into(new LogoImageTarget(this));
            Glide.with(owner.context).load(applyInfo.getBusinessLicensePath()).asBitmap().into(new BusinessLicenseImageTarget(this));
            Glide.with(owner.context).load(applyInfo.getCardFrontPath()).asBitmap().into(new CardFrontImageTarget(this));
            Glide.with(owner.context).load(applyInfo.getCardBehindPath()).asBitmap().into(new CardBackImageTarget(this));
            // Any nonzero apply_weixin value counts as checked.
            if (applyInfo.getApply_weixin() == 0) {
                owner.weixinCheckBox.setChecked(false);
            } else {
                owner.weixinCheckBox.setChecked(true);
            }
            // The agreement box is ticked for any loaded application, whatever the reply contains.
            owner.agreementCheckBox.setChecked(true);
        }

    }
}
