/*
 * After a successful status change, discards the fragment's card list, closes the confirmation
 * dialog if it is still open, and reloads the cards from the server so rows show the new status.
 */
package com.beldarex.twm.module.manageShop.valuecard;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class UpdateStatusCallback extends DialogCallback<ExResults<LogicBean>> {
    final CardFragment owner;

    UpdateStatusCallback(CardFragment owner, Dialog dialog) {
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        this.owner.cards.clear();
        this.owner.cards = new ArrayList();
        // The showing check skips dismiss when the dialog has already been closed.
        if (this.owner.confirmDialog.isShowing()) {
            this.owner.confirmDialog.dismiss();
        }
        this.owner.loadCards();
    }
}
