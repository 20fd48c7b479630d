/*
 * On a successful insert, the first returned user category is copied into a new node and appended
 * to the activity's userCommodities. That list is set back on the current commodity and the
 * third-level adapter redraws. Only after the list update and the toast is the add dialog, held by
 * the owning listener, dismissed.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.UserCategoryBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class AddUserCategoryCallback extends DialogCallback<ExResults<UserCategoryBean>> {
    final AddCategoryClickListener owner;

    AddUserCategoryCallback(AddCategoryClickListener owner, Dialog dialog) {
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<UserCategoryBean>> response) {
        // 添加成功
        GoodsCategory.CommodityBean.UserCommodityBean temp = response.body().getData().getUser_commodity_class().get(0);
        // Only id, parent id, name, creation text and delete flag are copied, so any other field
        // of the returned entry stays unset on the node.
        GoodsCategory.CommodityBean.UserCommodityBean node = new GoodsCategory.CommodityBean.UserCommodityBean();
        node.setCategories_of_id(temp.getCategories_of_id());
        node.setCategory_name(temp.getCategory_name());
        node.setCreatetime_str(temp.getCreatetime_str());
        node.setId(temp.getId());
        node.setIs_delete(temp.getIs_delete());
        owner.activity.userCommodities.add(node);
        // The list is set on the commodity again after the add, so the commodity holds the updated
        // list before the adapter redraws.
        owner.activity.commodity.setUser_commodity_classes(owner.activity.userCommodities);
        owner.activity.thirdLevelAdapter.notifyDataSetChanged();
        owner.activity.showToast("添加成功");

        owner.dialog.dismiss();
    }
}
