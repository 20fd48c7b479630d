/*
 * Handles taps on child views of a goods row in CateGoodsFragment, choosing by view id. The row
 * body opens CateDetailActivity with shop data and the goods item in a Bundle. The add and reduce
 * buttons change the item's count in foodsAdapter.mData, update CartManager and then the
 * fragment's cart total. Any other id is ignored.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;

class CateGoodsItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CateGoodsFragment host;

  CateGoodsItemClickListener(CateGoodsFragment host) {
    this.host = host;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // num is shared by the add and reduce branches; for example, an item with num 2 becomes 3 on
    // add and 1 on reduce.
    int num;
    switch (view.getId()) {
      case R.id.rl_food:
        Intent intent = new Intent(host.context, CateDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", host.shopId);
        bundle.putString("shopName", host.shopName);
        bundle.putString("logoPath", host.logoPath);
        bundle.putString("znum", host.zNum);
        bundle.putInt("position", position);
        bundle.putSerializable("goods", host.foodsAdapter.mData.get(position));
        intent.putExtras(bundle);
        host.startActivity(intent);
        // Returning here skips updateCartTotal, because opening the detail screen changes no
        // count.
        return;
      case R.id.fl_cate_add:
        num = host.foodsAdapter.mData.get(position).getNum() + 1;
        host.foodsAdapter.mData.get(position).setNum(num);
        host.foodsAdapter.notifyDataSetChanged();
        // The count is set on the adapter's item before this same object is passed to CartManager,
        // so the cart receives it with the new count.
        CartManager.getInstance().addGoods(host.foodsAdapter.mData.get(position));
        // Only the add branch calls animateAddToCart; reduce updates counts without an animation.
        host.animateAddToCart(view);
        break;
      case R.id.fl_cate_reduce:
        num = host.foodsAdapter.mData.get(position).getNum() - 1;
        host.foodsAdapter.mData.get(position).setNum(num);
        host.foodsAdapter.notifyDataSetChanged();
        CartManager.getInstance().removeGoods(host.foodsAdapter.mData.get(position));
        break;
      default:
        // Unknown ids return early, so the cart total is recomputed only after a count change.
        return;
    }
    host.updateCartTotal();
  }
}
