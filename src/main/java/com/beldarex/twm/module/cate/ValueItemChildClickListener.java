/*
 * Item-child click listener for the stored-value card list; it switches on the clicked child
 * view's id but has no cases, so every click falls through.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ValueItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CateValueFragment valueFragment;

    ValueItemChildClickListener(CateValueFragment valueFragment) {
        this.valueFragment = valueFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
        }
    }
}
