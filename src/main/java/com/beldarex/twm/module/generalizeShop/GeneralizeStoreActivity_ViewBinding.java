/*
 * Connects each @BindView field of GeneralizeStoreActivity to the view with the matching id under
 * source, and clears those fields again on unbind. Each lookup is required and typed, so a missing
 * view or a view of another class fails during binding. The quoted field description is the text
 * ButterKnife puts in that failure message. Once unbind has run, the activity's view fields are
 * null, so a network callback that arrives afterwards and touches them would find no view.
 */
package com.beldarex.twm.module.generalizeShop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;
import com.beldarex.twm.view.FlyBanner;

public class GeneralizeStoreActivity_ViewBinding implements Unbinder {
  private GeneralizeStoreActivity target;

  /**
   * Sets all eleven fields at once, in declaration order; the activity uses none of them before
   * this constructor returns.
   */
  public GeneralizeStoreActivity_ViewBinding(GeneralizeStoreActivity target, View source) {
    this.target = target;

    target.flb_store = Utils.findRequiredViewAsType(source, R.id.flb_store_background, "field 'flb_store'", FlyBanner.class);
    target.ivMyShopUrl = Utils.findRequiredViewAsType(source, R.id.iv_my_shop_url, "field 'ivMyShopUrl'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivStoreBack = Utils.findRequiredViewAsType(source, R.id.iv_store_back, "field 'ivStoreBack'", ImageView.class);
    target.etStoreSearch = Utils.findRequiredViewAsType(source, R.id.et_store_search, "field 'etStoreSearch'", EditText.class);
    target.ivStoreClass = Utils.findRequiredViewAsType(source, R.id.iv_store_class, "field 'ivStoreClass'", ImageView.class);
    target.ivStoreMore = Utils.findRequiredViewAsType(source, R.id.iv_store_more, "field 'ivStoreMore'", ImageView.class);
    target.tvShopManner = Utils.findRequiredViewAsType(source, R.id.tv_shop_manner, "field 'tvShopManner'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rv_storeall, "field 'rvStore'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeneralizeStoreActivity target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a repeated unbind be detected.
    this.target = null;

    target.flb_store = null;
    target.ivMyShopUrl = null;
    target.tvShopName = null;
    target.tvMobile = null;
    target.ivStoreBack = null;
    target.etStoreSearch = null;
    target.ivStoreClass = null;
    target.ivStoreMore = null;
    target.tvShopManner = null;
    target.tvShopAddress = null;
    target.rvStore = null;
  }
}
