/*
 * When a request succeeds, tells the adapter's quantityListener through onGoodsNumChanged which
 * group and child position changed. Only onSuccess is overridden, so every other outcome is left
 * to DialogCallback.
 */
package com.beldarex.twm.module.store.adapter;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

// 删除请求回调
    class DeleteResultCallback extends DialogCallback<BaseResults> {
        final ShopCarAdapter adapter;
        final int groupPosition;
        final int childPosition;

        DeleteResultCallback(ShopCarAdapter adapter, int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        @Override
        public void onSuccess(Response<BaseResults> response) {
            adapter.quantityListener.onGoodsNumChanged(groupPosition, childPosition);
        }
    }
