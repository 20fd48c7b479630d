package com.beldarex.twm.module.manageShop.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.CateGoodsBean;
import com.beldarex.twm.module.manageShop.AddCateGoodsActivity;

import java.util.ArrayList;

class AddCateGoodClickListener implements View.OnClickListener {
    final ManageCateGoodsAdapter adapter;
    final int parentPos;

    AddCateGoodClickListener(ManageCateGoodsAdapter manageCateGoodsAdapter, int i) {
        adapter = manageCateGoodsAdapter;
        parentPos = i;
    }

    @Override
    public void onClick(View v) {
        // Opens the add screen for the category at parentPos with its goods; the last sub item is
        // this add row, which the add screen drops.
        CateGoodsBean.UserCommodityClassBean category = (CateGoodsBean.UserCommodityClassBean) adapter.getData().get(parentPos);
        Intent intent = new Intent(v.getContext(), AddCateGoodsActivity.class);
        intent.putExtra("categoryId", category.getId());
        intent.putExtra("categoryName", category.getCategory_name());
        intent.putParcelableArrayListExtra("goods", new ArrayList<>(category.getmSubItems()));
        v.getContext().startActivity(intent);
    }
}
