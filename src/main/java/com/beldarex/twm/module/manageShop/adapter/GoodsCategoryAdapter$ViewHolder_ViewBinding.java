/*
 * Binds the title and delete views of a GoodsCategoryAdapter.ViewHolder from a row view, and
 * clears them later. The constructor looks up each id and fails if a view is missing or has the
 * wrong type. unbind nulls both fields and also clears the target reference, so a second unbind
 * throws IllegalStateException.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class GoodsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodsCategoryAdapter.ViewHolder target;

    public GoodsCategoryAdapter$ViewHolder_ViewBinding(GoodsCategoryAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvGoodsCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_category_title, "field 'tvGoodsCategoryTitle'", TextView.class);
        target.ivGoodsCategoryDel = Utils.findRequiredViewAsType(source, R.id.iv_goods_category_del, "field 'ivGoodsCategoryDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        GoodsCategoryAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsCategoryTitle = null;
        target.ivGoodsCategoryDel = null;
    }
}
