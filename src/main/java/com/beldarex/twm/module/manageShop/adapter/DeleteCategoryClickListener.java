/*
 * Handles a tap on a category's delete control by reading the category at the captured position
 * and posting its id to the delete endpoint, with DeleteCategoryCallback applying the result.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.beldarex.twm.bean.GoodsCategory;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class DeleteCategoryClickListener implements View.OnClickListener {
    final GoodsCategoryAdapter adapter;
    final int position;

    DeleteCategoryClickListener(GoodsCategoryAdapter goodsCategoryAdapter, int i) {
        adapter = goodsCategoryAdapter;
        position = i;
    }


    @Override
    public void onClick(View v) {
        // Items are stored untyped on the adapter, so the entry is cast to the category bean type.
        GoodsCategory.CommodityBean.UserCommodityBean bean = (GoodsCategory.CommodityBean.UserCommodityBean) adapter.items.get(position);
        String categoryId = bean.getId();
        //商品类别-删除
        HttpUtils.post(adapter.activity, "http://www.merchant-portal.example/twweb/User_Commodity_Class_Controller_4M/delete_user_commodity_class.action",
                new HttpParams("id", categoryId), new DeleteCategoryCallback(this, bean));
        // This refresh runs as soon as the request is sent, before any response arrives; the list
        // itself changes only when DeleteCategoryCallback succeeds.
        adapter.notifyDataSetChanged();
    }
}
