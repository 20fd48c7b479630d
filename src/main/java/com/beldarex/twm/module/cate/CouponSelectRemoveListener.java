/*
 * Unselects a coupon in SelectValueActivity when its row's child view is tapped: the matching
 * allValues entry is cleared, the coupon is dropped from selectedCoupons, and the adapters are
 * refreshed.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponSelectRemoveListener implements BaseQuickAdapter.OnItemChildClickListener{
  final SelectValueActivity activity;

  CouponSelectRemoveListener(SelectValueActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The id is read before remove(position), since afterwards position would point at the next
    // coupon; the id must be the coupon's index in allValues.
    int id = activity.selectedCoupons.get(position).getListId();
    activity.allValues.get(id).setIsSelect("0");// 取消选中
    activity.selectedCoupons.remove(position);
    activity.updateAdapters();
  }
}
