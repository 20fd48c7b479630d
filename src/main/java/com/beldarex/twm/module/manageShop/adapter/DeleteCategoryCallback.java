/*
 * Finishes a category delete request: on success it removes the deleted bean from the adapter's
 * items, refreshes the list and shows the server's message in a toast.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.widget.Toast;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class DeleteCategoryCallback extends DialogCallback<BaseResults> {

    final DeleteCategoryClickListener parent;
    final GoodsCategory.CommodityBean.UserCommodityBean bean;

    DeleteCategoryCallback(DeleteCategoryClickListener clickListener,
            GoodsCategory.CommodityBean.UserCommodityBean categoryData){
        parent = clickListener;
        bean = categoryData;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        LogicBean logicBean = response.body().getData();
        // Removal is by object, not index, so the right entry is found even if positions changed
        // while the request was in flight.
        parent.adapter.items.remove(bean);
        parent.adapter.notifyDataSetChanged();
        // The toast text is the msg field of the response's data, and the toast uses the adapter's
        // activity as its context.
        Toast.makeText(parent.adapter.activity, logicBean.getMsg(), Toast.LENGTH_SHORT).show();
    }
}
