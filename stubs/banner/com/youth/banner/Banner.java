// Stand-in for Banner 1.4.x: a ViewPager of the given images, each page made and filled by the
// ImageLoaderInterface; start() shows them and turns the pages every 2 s; a tap on a page calls
// OnBannerListener.OnBannerClick(position). No indicator or title is drawn.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 2000;

    private final ViewPager viewPager;
    private final List<View> imageViews = new ArrayList<>();
    private final Runnable autoPlayTask = new AutoPlayTask(this);
    private List<?> imageUrls = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        removeCallbacks(autoPlayTask);
        imageViews.clear();
        for (int i = 0; i < imageUrls.size(); i++) {
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            view.setOnClickListener(new PageClickListener(this, i));
            imageViews.add(view);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            }
        }
        viewPager.setAdapter(new BannerPagerAdapter(imageViews));
        // Auto play runs on regardless of touches here, while the library's Banner pauses it while
        // a finger is down and resumes it on release.
        if (imageViews.size() > 1) {
            postDelayed(autoPlayTask, DELAY_TIME);
        }
        return this;
    }

    static class PageClickListener implements View.OnClickListener {
        final Banner banner;
        final int position;

        PageClickListener(Banner banner, int position) {
            this.banner = banner;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            if (banner.listener != null) {
                banner.listener.OnBannerClick(position);
            }
        }
    }

    /**
     * Turns to the next page, after the last back to the first. Posted on the view, so it stops
     * once the banner leaves the window.
     */
    static class AutoPlayTask implements Runnable {
        final Banner banner;

        AutoPlayTask(Banner banner) {
            this.banner = banner;
        }

        @Override
        public void run() {
            int count = banner.imageViews.size();
            if (count > 1) {
                // From the last page this scrolls back across every page to the first, while the
                // library's Banner keeps an extra page at each end so the loop goes on forward.
                banner.viewPager.setCurrentItem((banner.viewPager.getCurrentItem() + 1) % count);
                banner.postDelayed(this, DELAY_TIME);
            }
        }
    }

    static class BannerPagerAdapter extends PagerAdapter {
        final List<View> views;

        BannerPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
