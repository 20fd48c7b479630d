/*
 * Shows the applicable-commodity reply started by CouponItemClickListener in a popup centred on
 * the title view. The returned list is stored on the MyCouponDetails screen, reached through
 * parent. A PopupHelper is also created and kept there so PopupCloseClickListener can dismiss the
 * popup later. The popup's RecyclerView is filled through ShopThreeAdapter, and DialogCallback is
 * given the loading dialog that the click listener built.
 */
package com.beldarex.twm.module.card_bag;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.MyCouponDetailsShopListBean;
import com.beldarex.twm.module.oupon.adapter.ShopThreeAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PopupHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class CouponShopListCallback extends DialogCallback<ExResults<MyCouponDetailsShopListBean>> {

  final CouponItemClickListener parent;

  CouponShopListCallback(
      CouponItemClickListener parent, Dialog dialog) {
    super(dialog);
    this.parent = parent;
  }

  @Override
  public void onSuccess(Response<ExResults<MyCouponDetailsShopListBean>> response) {
    parent.details.applicableList = new ArrayList<>();
    parent.details.applicableList = response.body().getData().getApplicableCommodityList();
    // Each successful reply replaces the stored helper, and the close listener reads it at click
    // time, so a close tap acts on whichever helper was stored last.
    parent.details.helper = new PopupHelper(parent.details);
    View selectView = parent.details.helper.inflateAndShowCenter(R.id.tv_title, R.layout.pop_industrythree);
    RecyclerView rvIndustry = (RecyclerView) selectView.findViewById(R.id.rv_industry);
    ImageView imageView = (ImageView) selectView.findViewById(R.id.iv_close);
    imageView.setOnClickListener(new PopupCloseClickListener(this));
    BaseQuickAdapter<MyCouponDetailsShopListBean.applicableCommodityList, BaseViewHolder> adapter =
        new ShopThreeAdapter(parent.details.applicableList);
    // GridLayoutManager with a span count of 2 lays the commodity cells out in two columns.
    rvIndustry.setLayoutManager(new GridLayoutManager(parent.details, 2));
    rvIndustry.setAdapter(adapter);
    adapter.setOnItemChildClickListener(new CouponShopItemChildClickListener(this));
  }

}
