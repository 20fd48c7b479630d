/*
 * Handles the delete-confirm button: closes the dialog, removes the goods the owner collected as
 * checked, redraws the list, reports success and unchecks the select-all box.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

class DeleteCateGoodsClickListener implements View.OnClickListener {
    final AddCateGoodsActivity owner;

    DeleteCateGoodsClickListener(AddCateGoodsActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.confirmDialog.dismiss();
        owner.adapter.getData().removeAll(owner.checkedGoods);
        owner.adapter.notifyDataSetChanged();
        owner.showToast("删除成功！");
        owner.selectAllBox.setChecked(false);
    }
}
