/*
 * Handles ticking a single cart item while keeping all chosen items inside one shop group. When
 * the item is being chosen, it scans every child of every group for one already chosen. A chosen
 * child in the same group lets the tick through; one in another group shows a toast and leaves the
 * item unticked. With nothing chosen yet, or when the item is being unticked, the checkbox state
 * is copied to the bean and the holder and reported through checkListener.onChildChecked.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.store.CartInfo;

// 选择子商品监听器
    class ChildCheckListener implements View.OnClickListener {
        final ShopCarAdapter adapter;
        final CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean bean;
        final ShopCarAdapter.ChildViewHolder holder;
        final int groupPosition;
        final int childPosition;

        ChildCheckListener(ShopCarAdapter adapter, CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean bean, ShopCarAdapter.ChildViewHolder holder, int groupPosition, int childPosition) {
            this.adapter = adapter;
            this.bean = bean;
            this.holder = holder;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }

        /**
         * v is cast to CheckBox throughout, so this listener must only be attached to a CheckBox.
         */
        public void onClick(View v) {
            if (!bean.isChoosed()) {
                for (int i = 0; i < adapter.getGroupCount(); i++) {
                    for (int j = 0; j < adapter.getChildrenCount(i); j++) {
                        CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean child = (CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean) adapter.getChild(i, j);
                        if (child.isChoosed()) {
                            //已选商品与点击的商品属于同一组时才更新选中状态,否则提示
                            if (groupPosition == i) {
                                bean.setChoosed(((CheckBox) v).isChecked());
                                holder.singleCheckBox.setChecked(((CheckBox) v).isChecked());
                                adapter.checkListener.onChildChecked(groupPosition, childPosition, ((CheckBox) v).isChecked());
                            } else {
                                ToastUtils.showShort("暂不支持多个商家同时结算");
                                bean.setChoosed(false);
                                holder.singleCheckBox.setChecked(false);
                            }
                            // The first chosen child found decides the outcome; e.g. an item
                            // chosen in group 1 and a tap on an item in group 0 gives the toast
                            // and a false state.
                            return;
                        }
                    }
                }

            }

            // Reached when the bean was already chosen (an untick) or when the scan found no
            // chosen child anywhere.
            bean.setChoosed(((CheckBox) v).isChecked());
            holder.singleCheckBox.setChecked(((CheckBox) v).isChecked());
            adapter.checkListener.onChildChecked(groupPosition, childPosition, ((CheckBox) v).isChecked());
        }

    }
