/*
 * Glide target that shows the loaded drawable and then resizes the owning activity's
 * secondDetailImage to the drawable's aspect ratio at the view's width.
 */
package com.beldarex.twm.module.integral;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

class SecondImageFitTarget extends GlideDrawableImageViewTarget
{
	
	final ShopDetailsCallback owner;
	
	SecondImageFitTarget(ShopDetailsCallback owner, ImageView target)
	{
		super(target);
		this.owner = owner;
	}
	
	@Override
	public void onResourceReady(GlideDrawable resource,
			GlideAnimation<? super GlideDrawable> transition)
	{
		super.onResourceReady(resource, transition);
		// Example: a 600x900 image in a 720-pixel-wide view gives 900/600*720 = 1080 pixels of
		// height.
		if (resource != null)
		{
			// scale the view's height to the image's aspect ratio
			float w = resource.getIntrinsicWidth();
			float h = resource.getIntrinsicHeight();
			// A width of 0 means the view is not laid out yet, so the screen width is used
			// instead.
			float vw = owner.activity.secondDetailImage.getWidth();
			int vh = (int) ((h / w) * (vw == 0 ? owner.activity.secondDetailImage.getResources()
					.getDisplayMetrics()
					.widthPixels : vw));
			ViewGroup.LayoutParams p = owner.activity.secondDetailImage.getLayoutParams();
			p.height = vh;
			owner.activity.secondDetailImage.setLayoutParams(p);
		}
	}
}
