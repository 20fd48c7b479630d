/*
 * ButterKnife view binding for StoreInfoActivity. The constructor looks up each view by id in the
 * source view and assigns it to the matching activity field; unbind nulls every field again.
 * findRequiredViewAsType throws when a view is missing or has another type, using the quoted field
 * name in the message. The fields are valid only between construction and unbind, and unbind may
 * run only once.
 */
package com.beldarex.twm.module.store;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;
import com.beldarex.twm.view.CustomScrollView;
import com.beldarex.twm.view.FlyBanner;

public class StoreInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled. unbind sets this to null, which is how a second
     * unbind is detected.
     */
    private StoreInfoActivity target;

    /**
     * Every id below must exist in the layout under source, or the lookup throws immediately and
     * the activity cannot finish binding.
     */
    public StoreInfoActivity_ViewBinding(StoreInfoActivity target, View source) {
        this.target = target;

        // FlyBanner and CustomScrollView are project view classes. The class passed here must
        // match the view's real type, or the cast check fails.
        target.fbGoodBg = Utils.findRequiredViewAsType(source, R.id.fb_good_bg, "field 'fbGoodBg'", FlyBanner.class);
        target.ivGoodBack = Utils.findRequiredViewAsType(source, R.id.iv_good_back, "field 'ivGoodBack'", ImageView.class);
        target.ivGoodMore = Utils.findRequiredViewAsType(source, R.id.iv_good_more, "field 'ivGoodMore'", ImageView.class);
        target.ivGoodShopcat = Utils.findRequiredViewAsType(source, R.id.iv_good_shopcat, "field 'ivGoodShopcat'", ImageView.class);
        target.ivGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'ivGoodImg'", ImageView.class);
        target.tlGood = Utils.findRequiredViewAsType(source, R.id.tl_good, "field 'tlGood'", TabLayout.class);
        target.llGoodDetailTablayout = Utils.findRequiredViewAsType(source, R.id.ll_good_detail_tablayout, "field 'llGoodDetailTablayout'", LinearLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.llAppraise = Utils.findRequiredViewAsType(source, R.id.ll_appraise, "field 'llAppraise'", LinearLayout.class);
        target.rvAppraiseInfo = Utils.findRequiredViewAsType(source, R.id.rv_appraise_info, "field 'rvAppraiseInfo'", RecyclerView.class);
        // The field name differs from the id here: nestedScrollView comes from R.id.nsv, so
        // renaming either side must keep this pairing.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", CustomScrollView.class);
        target.tvAddCar = Utils.findRequiredViewAsType(source, R.id.tv_add_car, "field 'tvAddCar'", TextView.class);
        target.tvImmediatelyPay = Utils.findRequiredViewAsType(source, R.id.tv_immediately_pay, "field 'tvImmediatelyPay'", TextView.class);
        target.llStore = Utils.findRequiredViewAsType(source, R.id.ll_store, "field 'llStore'", LinearLayout.class);
        target.llStoreInfo = Utils.findRequiredViewAsType(source, R.id.ll_store_info, "field 'llStoreInfo'", LinearLayout.class);
        target.rvStoreRecommend = Utils.findRequiredViewAsType(source, R.id.rv_store_recommend, "field 'rvStoreRecommend'", RecyclerView.class);
        target.llStoreRecommend = Utils.findRequiredViewAsType(source, R.id.ll_store_recommend, "field 'llStoreRecommend'", LinearLayout.class);
        target.tvStoreAllAppraise = Utils.findRequiredViewAsType(source, R.id.tv_store_all_appraise, "field 'tvStoreAllAppraise'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_old_price, "field 'tvGoodsOldPrice'", TextView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvReturnShop = Utils.findRequiredViewAsType(source, R.id.tv_return_shop, "field 'tvReturnShop'", TextView.class);
        target.tvKeFu = Utils.findRequiredViewAsType(source, R.id.tv_ke_fu, "field 'tvKeFu'", TextView.class);
        // tv_miaoshu and iv_1 to iv_6 keep their underscore names. The quoted strings feed only
        // the error messages, but they should still match the field names so the messages point at
        // the right field.
        target.tv_miaoshu = Utils.findRequiredViewAsType(source, R.id.tv_miaoshu, "field 'tv_miaoshu'", TextView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.iv_2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv_2'", ImageView.class);
        target.iv_3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv_3'", ImageView.class);
        target.iv_4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv_4'", ImageView.class);
        target.iv_5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv_5'", ImageView.class);
        // Adding a view takes three matching edits: a field in the activity, a lookup here, and a
        // null-out in unbind.
        target.iv_6 = Utils.findRequiredViewAsType(source, R.id.iv_6, "field 'iv_6'", ImageView.class);

    }

    @Override
    public void unbind() {
        StoreInfoActivity target = this.target;
        // A second call finds target already null and fails here, instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The field is cleared before the views are released, so even if a later line fails, the
        // binding counts as unbound.
        this.target = null;


        // Nulling each field drops the activity's references to the views, so the activity no
        // longer holds the view tree after unbinding.
        target.fbGoodBg = null;
        target.ivGoodBack = null;
        target.ivGoodMore = null;
        target.ivGoodShopcat = null;
        target.ivGoodImg = null;
        target.tlGood = null;
        target.llGoodDetailTablayout = null;
        target.toolbar = null;
        target.appbar = null;
        target.llAppraise = null;
        target.rvAppraiseInfo = null;
        target.nestedScrollView = null;
        target.tvAddCar = null;
        target.tvImmediatelyPay = null;
        target.llStore = null;
        target.llStoreInfo = null;
        target.rvStoreRecommend = null;
        target.llStoreRecommend = null;
        target.tvStoreAllAppraise = null;
        target.tvGoodsPrice = null;
        target.tvGoodsOldPrice = null;
        target.tvGoodsName = null;
        target.tvReturnShop = null;
        target.tvKeFu = null;
        target.tv_miaoshu = null;
        target.iv_1 = null;
        target.iv_2 = null;
        target.iv_3 = null;
        target.iv_4 = null;
        target.iv_5 = null;
        // This list must mirror the constructor. Any field left out here keeps its view after
        // unbind.
        target.iv_6 = null;

    }
}
