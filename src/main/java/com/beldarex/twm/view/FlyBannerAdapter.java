/*
 * Pager adapter over the banner's ready-made ImageViews: each page object is the ImageView itself,
 * added to the pager when shown and removed when dropped.
 */
package com.beldarex.twm.view;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * The pictures of a FlyBanner, one page each.
 */
class FlyBannerAdapter extends PagerAdapter {
    final List<ImageView> images;

    FlyBannerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // True only for the same instance, since instantiateItem returns the view as its page
        // object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(images.get(position));
        return images.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing it lets the same ImageView be added again when the page returns, since a view
        // can have only one parent.
        container.removeView((View) object);
    }
}
