/*
 * Finishes a category rename request: on success it writes the new name into the row the user
 * picked, refreshes the adapter and closes the edit dialog.
 */
package com.beldarex.twm.module.manageShop.adapter;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.UserCategoryBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class UpdateCategoryCallback extends DialogCallback<ExResults<UserCategoryBean>> {
    final SaveCategoryClickListener listener;
    final String name;

    UpdateCategoryCallback(SaveCategoryClickListener clickListener, String name) {
        listener = clickListener;
        this.name = name;
    }

    @Override
    public void onSuccess(Response<ExResults<UserCategoryBean>> response) {
        // The row is the one CategoryItemClickListener stored in defaultPosition when it opened
        // the dialog, so that value must still point at the edited category.
        GoodsCategory.CommodityBean.UserCommodityBean categoryData = (GoodsCategory.CommodityBean.UserCommodityBean) listener.adapter.items.get(listener.adapter.defaultPosition);
        // The name sent with the request is applied locally, and the response body is not read.
        categoryData.setCategory_name(name);
        listener.adapter.notifyDataSetChanged();
        listener.dialog.dismiss();
    }
}
