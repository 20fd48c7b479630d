/*
 * Takes the user's goods categories from the server. If there is at least one, it shows them in a
 * bottom popup anchored to tv_category in AddGoodsActivity. Otherwise it asks the user to add a
 * category first. The popup holds a RecyclerView driven by UserCategoryAdapter, and row taps go to
 * UserCategoryClickListener.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.UserCategoryBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PopupHelper;
import com.lzy.okgo.model.Response;

class CategoryPickerCallback extends DialogCallback<ExResults<UserCategoryBean>> {
    final AddGoodsActivity activity;

    CategoryPickerCallback(AddGoodsActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<UserCategoryBean>> response) {
        UserCategoryBean body = response.body().getData();
        if (body.getUser_commodity_class().size() > 0) {
            // Each successful load replaces the activity's popupHelper with a new one, which then
            // becomes the one stored on the activity.
            activity.popupHelper = new PopupHelper(activity);
            View menu = activity.popupHelper.inflateAndShowBottom(R.id.tv_category, R.layout.pop_industry);
            RecyclerView rvIndustry = (RecyclerView) menu.findViewById(R.id.rv_industry);
            UserCategoryAdapter adapter = new UserCategoryAdapter(body.getUser_commodity_class());
            // The listener gets this callback and the same adapter that the RecyclerView shows.
            adapter.setOnItemChildClickListener(new UserCategoryClickListener(this, adapter));
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
            // A RecyclerView lays out nothing without a layout manager; the default
            // LinearLayoutManager stacks the rows vertically.
            rvIndustry.setLayoutManager(layoutManager);
            rvIndustry.setAdapter(adapter);
        } else {
            activity.showToast("请先添加商品分类");
        }

    }
}
