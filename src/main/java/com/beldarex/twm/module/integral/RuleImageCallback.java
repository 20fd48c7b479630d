/*
 * Handles the rule-image response. On success it loads the returned rulePic into the activity's
 * ruleImageView. On error it shows the bundled integralrule image instead. Both paths turn off
 * Glide's disk cache.
 */
package com.beldarex.twm.module.integral;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ShopDetailsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class RuleImageCallback extends DialogCallback<ExResults<ShopDetailsBean>>
{
	
	final RuleActivity activity;
	
	RuleImageCallback(RuleActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onError(Response<ExResults<ShopDetailsBean>> response)
	{
		super.onError(response);
		// fall back to the bundled rule image
		DrawableTypeRequest builder = Glide.with(activity).load(Integer.valueOf(R.mipmap.integralrule));
		builder.diskCacheStrategy(DiskCacheStrategy.NONE);
		builder.into(activity.ruleImageView);
	}
	
	@Override
	public void onSuccess(Response<ExResults<ShopDetailsBean>> response)
	{
		// A rulePic that fails to load also falls back to the bundled image through error(), and
		// the text drawable is shown while loading.
		ShopDetailsBean bean = response.body().getData();
		DrawableTypeRequest builder = Glide.with(activity).load(bean.getRulePic());
		builder.placeholder(R.drawable.text);
		builder.error(R.mipmap.integralrule);
		builder.diskCacheStrategy(DiskCacheStrategy.NONE);
		builder.into(activity.ruleImageView);
	}
}
