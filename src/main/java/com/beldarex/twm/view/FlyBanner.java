/*
 * Turns a list of picture URLs or drawable ids into ImageViews, hands them to a ViewPager through
 * FlyBannerAdapter, and builds one small round point per picture in a row over the pager's bottom
 * edge. The view is its own page listener and its own Runnable. When there are two or more
 * pictures, show posts run every INTERVAL ms, and run moves the pager one page on and posts itself
 * again. Each page change recolours the points. The loop is stopped by each new show and when the
 * view leaves the window.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture carousel that turns to the next picture every three seconds, with one point per picture
 * over its bottom edge.
 */
public class FlyBanner extends RelativeLayout implements ViewPager.OnPageChangeListener, Runnable {
    /**
     * Time in ms between automatic page turns.
     */
    private static final long INTERVAL = 3000;
    private ViewPager pager;
    private LinearLayout points;
    /**
     * Number of pictures last shown; run wraps the page index with it.
     */
    private int count;

    public FlyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.addOnPageChangeListener(this);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new LinearLayout(context);
        int padding = dp(8);
        points.setPadding(padding, padding, padding, padding);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        // Added after the pager, so the points are drawn over the pictures.
        addView(points, params);
    }

    public void setImagesUrl(List<String> urls) {
        List<ImageView> images = new ArrayList<>();
        for (String url : urls) {
            ImageView image = newImage();
            AppImageLoader.LoadImage(getContext(), url, R.drawable.ic_banner_default, R.drawable.ic_banner_default, image);
            images.add(image);
        }
        show(images);
    }

    public void setImages(List<Integer> resIds) {
        List<ImageView> images = new ArrayList<>();
        for (Integer resId : resIds) {
            ImageView image = newImage();
            image.setImageResource(resId);
            images.add(image);
        }
        show(images);
    }

    public void setPointsIsVisible(boolean visible) {
        points.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 0 puts the points at the left, 1 in the middle, 2 at the right.
     */
    public void setPoinstPosition(int position) {
        LayoutParams params = (LayoutParams) points.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, position == 0 ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, position == 1 ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, position == 2 ? TRUE : 0);
        points.setLayoutParams(params);
    }

    private ImageView newImage() {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return image;
    }

    private void show(List<ImageView> images) {
        // Drops any pending tick first, so a second call does not leave two page-turn loops
        // running.
        removeCallbacks(this);
        count = images.size();
        pager.setAdapter(new FlyBannerAdapter(images));
        points.removeAllViews();
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            points.addView(new View(getContext()), params);
        }
        // Marks the first point as current, since the new adapter starts at page 0.
        onPageSelected(0);
        // With one picture or none, run is never posted, so it never wraps with a count of 0.
        if (count > 1) {
            postDelayed(this, INTERVAL);
        }
    }

    private int dp(int value) {
        // Rounds dp to the nearest pixel: at density 2.75, 6 dp is 16.5 + 0.5, which gives 17 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void run() {
        // Wraps from the last page to the first: with 3 pictures, page 2 goes to (2 + 1) % 3 = 0.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
        postDelayed(this, INTERVAL);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            GradientDrawable point = new GradientDrawable();
            point.setShape(GradientDrawable.OVAL);
            // Builds new drawables on each call: the current point is opaque white and the others
            // are half-transparent white.
            point.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            points.getChildAt(i).setBackground(point);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the page-turn loop so no tick stays pending while detached.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
