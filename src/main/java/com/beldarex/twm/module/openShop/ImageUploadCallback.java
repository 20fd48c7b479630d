/*
 * Handles the reply to one image upload from PartnerApplyInfoFragment. It stores the server
 * filename in the applyInfo path field chosen by imageType. Each success increments the fragment's
 * shared uploadCount, and once the count reaches 4 the fragment's checkMobile is called.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.bean.ImgBean;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.bean.Results;
import com.lzy.okgo.model.Response;

class ImageUploadCallback extends DialogCallback<Results<ImgBean>> {

    final PartnerApplyInfoFragment owner;
    /**
     * 0 is the logo, 1 the business licence, 2 the card front and 3 the card back. Any other value
     * still counts toward uploadCount but stores nothing.
     */
    final int imageType;


    ImageUploadCallback(PartnerApplyInfoFragment owner, int imageType) {
        super();
        this.owner = owner;
        this.imageType = imageType;
    }

    @Override
    public void onError(Response<Results<ImgBean>> response) {
        super.onError(response);
        // On failure only the loading indicator is cleared; uploadCount is left as it was.
        owner.dismissLoading();
    }

    @Override
    public void onSuccess(Response<Results<ImgBean>> response) {
        String fileName = response.body().getData().getFilename();
        owner.uploadCount++;
        switch (imageType) {
            case 0:
                owner.applyInfo.logoPath = fileName;
                break;
            case 1:
                owner.applyInfo.businessLicensePath = fileName;
                break;
            case 2:
                owner.applyInfo.cardFrontPath = fileName;
                break;
            case 3:
                owner.applyInfo.cardBehindPath = fileName;
                break;
        }
        if (owner.uploadCount >= 4) {
            owner.checkMobile();
        }

    }
}
