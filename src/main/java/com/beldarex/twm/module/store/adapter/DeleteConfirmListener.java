/*
 * Handles the confirm button of the delete dialog that GoodsLongClickListener opens. It closes the
 * dialog, then asks the adapter to delete the item by its shop_cart_goods_id at the parent's
 * stored group and child positions.
 */
package com.beldarex.twm.module.store.adapter;

import android.content.DialogInterface;

//删除确定
class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final GoodsLongClickListener parent;

    DeleteConfirmListener(GoodsLongClickListener parent) {
        this.parent = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        String shopCartGoodsID = parent.bean.getShop_cart_goods_id();
        parent.adapter.deleteGoods(shopCartGoodsID, parent.groupPosition, parent.childPosition);
    }
}
