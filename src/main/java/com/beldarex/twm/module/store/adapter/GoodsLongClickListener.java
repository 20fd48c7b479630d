/*
 * On a long press of a cart item, shows a confirmation dialog built on the adapter's context. Its
 * confirm button hands this listener to DeleteConfirmListener, which reads the bean, adapter and
 * positions kept here to delete the item.
 */
package com.beldarex.twm.module.store.adapter;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.beldarex.twm.bean.store.CartInfo;

    // 商品长按监听器
    class GoodsLongClickListener implements View.OnLongClickListener {
        final ShopCarAdapter adapter;
        final CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean bean;
        final int groupPosition;
        final int childPosition;

        GoodsLongClickListener(ShopCarAdapter adapter, CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean bean, int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.bean = bean;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        public boolean onLongClick(View v) {
            AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
            builder.setMessage("确定要删除该商品吗");
            // A null listener means the cancel button only closes the dialog.
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DeleteConfirmListener(this));
            builder.create().show();
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        }

    }
