/*
 * Loads the rule picture into DialogActivity's ruleView with Glide, with disk caching off, based
 * on a shop-detail reply. On success it loads the returned rule image and uses the bundled text
 * drawable both as placeholder and on error. When the request fails, it loads that drawable
 * directly.
 */
package com.beldarex.twm.module.integral;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ShopDetailsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

//规则
class ShopDetailCallback extends DialogCallback<ExResults<ShopDetailsBean>> {
    final DialogActivity activity;

    ShopDetailCallback(DialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ShopDetailsBean>> response) {
        super.onError(response);
        // Integer.valueOf makes Glide treat the value as a drawable resource id rather than a
        // string path.
        com.bumptech.glide.DrawableTypeRequest builder = com.bumptech.glide.Glide.with(activity).load(Integer.valueOf(R.drawable.text));
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.into(activity.ruleView);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopDetailsBean>> response) {
        ShopDetailsBean bean = response.body().getData();
        com.bumptech.glide.DrawableTypeRequest builder = com.bumptech.glide.Glide.with(activity).load(bean.getRulePic());
        builder.placeholder(R.drawable.text);
        builder.error(R.drawable.text);
        builder.diskCacheStrategy(DiskCacheStrategy.NONE);
        builder.into(activity.ruleView);
    }
}
