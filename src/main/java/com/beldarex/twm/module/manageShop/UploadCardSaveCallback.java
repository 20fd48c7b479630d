/*
 * Handles the save result for UploadCard. On success it shows a "saved" toast and opens
 * StoredCardManagement, passing the card's shopId as the shop_id extra.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;
import android.content.Intent;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class UploadCardSaveCallback extends DialogCallback<ExResults<LogicBean>> {
    final UploadCard card;

    UploadCardSaveCallback(UploadCard card, Dialog dialog) {
        super(dialog);
        this.card = card;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        card.showToast("保存成功");
        // UploadCard is not finished here, so it stays in the back stack under the new screen.
        card.startActivity(new Intent(card, StoredCardManagement.class).putExtra("shop_id", card.shopId));
    }
}
