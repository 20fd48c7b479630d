/*
 * Handles ticking a shop's group checkbox while keeping all chosen items inside one shop. When the
 * group is being chosen, it looks for any child that is already chosen. One in the same group lets
 * the tick through; one in another group shows a toast and resets the bean and the storeCheckBox
 * to unchosen. With nothing chosen yet, or when the group is being unticked, the checkbox state is
 * copied to the bean and reported through checkListener.onGroupChecked.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.store.CartInfo;

// 选择组监听器
class GroupCheckListener implements View.OnClickListener {
    final ShopCarAdapter adapter;
    final CartInfo.ShoppingCartInfoBean bean;
    final int position;
    final ShopCarAdapter.GroupViewHolder holder;

    GroupCheckListener(ShopCarAdapter adapter, CartInfo.ShoppingCartInfoBean bean, int position, ShopCarAdapter.GroupViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.position = position;
        this.holder = holder;
    }

    public void onClick(View v) {
        // The scan checks chosen children, not chosen groups, so a group with no chosen items does
        // not block this one.
        if (!bean.isChoosed()) {
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                    CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean child = (CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean) adapter.getChild(i, j);
                    if (child.isChoosed()) {
                        //已选商品与点击的组属于同一组时才更新选中状态,否则提示
                        if (position == i) {
                            bean.setChoosed(((CheckBox) v).isChecked());
                            adapter.checkListener.onGroupChecked(position, ((CheckBox) v).isChecked());
                        } else {
                            ToastUtils.showShort("暂不支持多个商家同时结算");
                            bean.setChoosed(false);
                            holder.storeCheckBox.setChecked(false);
                        }
                        // Only the first chosen child found decides; e.g. an item chosen in group
                        // 2 and a tap on group 0 gives the toast.
                        return;
                    }
                }
            }

        }
        bean.setChoosed(((CheckBox) v).isChecked());
        adapter.checkListener.onGroupChecked(position, ((CheckBox) v).isChecked());
    }
}
