/*
 * Shows the shops that accept a coupon in a bottom popup after the shop-list request returns. It
 * creates a new PopupHelper each time, stores it and the shop list on MyCouponFragment, and lays
 * the shops out in a two-column grid. Shop taps go to ShopItemChildClickListener and the close
 * icon to ShopPopupCloseListener, both of which reach the fragment through this callback.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.card_bag.CouponShopListBean;
import com.beldarex.twm.module.manageShop.adapter.ShopTwoAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PopupHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

class ShopListCallback extends DialogCallback<ExResults<CouponShopListBean>> {
    final MyCouponFragment fragment;
    /**
     * Holds the coupon_user_id from loadCouponList; CouponUseConfirmListener passes it to
     * useCoupon.
     */
    final String status;

    ShopListCallback(MyCouponFragment fragment, Dialog dialog, String status) {
        super(dialog);
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void onSuccess(Response<ExResults<CouponShopListBean>> response) {
        fragment.shopList = new ArrayList<>();
        // The popup is stored on the fragment so that useCoupon and the close listener can dismiss
        // it.
        fragment.popup = new PopupHelper(fragment.getActivity());
        View inflate = fragment.popup.inflateAndShowBottom(
                R.id.tv_title, R.layout.pop_industrytwo);
        fragment.shopList = response.body().getData().getAndroidList();
        RecyclerView industry = (RecyclerView) inflate.findViewById(R.id.rv_industry);
        ImageView ivClose = (ImageView) inflate.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new ShopPopupCloseListener(this));
        ShopTwoAdapter sta = new ShopTwoAdapter(fragment.shopList);
        GridLayoutManager managerPro = new GridLayoutManager(fragment.getContext(), 2);
        industry.setLayoutManager(managerPro);
        industry.setAdapter(sta);
        // The listener reads shops by position from fragment.shopList, which is the same list
        // given to this adapter.
        sta.setOnItemChildClickListener(new ShopItemChildClickListener(this));
    }
}
