/*
 * Shows a full-screen intro pager of three images, with a row of gray dots and a red dot that
 * slides over them. initViews finds the views and registers a one-shot layout listener that
 * measures the dot spacing into pageOffset. It also attaches the page listener and the start
 * button. initData then builds the images and dots and sets the adapter. While paging, the red
 * dot's left margin follows the scroll, and on the last page the dots give way to the start
 * button.
 */
package com.beldarex.twm.module.splash;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.beldarex.twm.R;
import com.welbevia.base.ui.BaseActivity;

import java.util.ArrayList;

public class GuideActivity extends BaseActivity {
    ViewPager viewPager;
    LinearLayout indicatorContainer;
    ImageView redPoint;
    private ArrayList<ImageView> guideImages;
    TextView startButton;
    /**
     * Pixel distance between the left edges of two adjacent dots, set by PageOffsetMeasurer after
     * the first layout; it stays 0 until then, so the red dot does not move before that
     * measurement.
     */
    int pageOffset;
    private GuidePagerAdapter pagerAdapter;
    private GuidePageListener pageListener;

    @Override
    protected void initData(Bundle savedInstanceState) {
        guideImages = new ArrayList<>();

        // Page order follows this array, not the numbers in the resource names.
        int[] guideIds = new int[]{R.drawable.bg_guide2, R.drawable.bg_guide3, R.drawable.bg_guide1};
        for (int i = 0; i < guideIds.length; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setBackgroundResource(guideIds[i]);
            guideImages.add(imageView);

            ImageView pointView = new ImageView(this);
            pointView.setImageResource(R.drawable.shape_point_gray);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams
                    .WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first dot has no left margin and each later one gets 10dp, so the spacing later
            // measured into pageOffset is the dot width plus 10dp.
            params.leftMargin = i == 0 ? 0 : SizeUtils.dp2px(10);
            pointView.setLayoutParams(params);

            // The container is found in initViews, so initViews must run before initData adds dots
            // to it.
            indicatorContainer.addView(pointView);
        }

        pagerAdapter = new GuidePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void beforeInit() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initViews() {
        viewPager = (ViewPager) findViewById(R.id.vp_guide);
        indicatorContainer = (LinearLayout) findViewById(R.id.ll_contain);
        redPoint = (ImageView) findViewById(R.id.iv_redpoint);
        startButton = (TextView) findViewById(R.id.bt_start);

        // The dot spacing is only known after layout, so it is measured in a global layout
        // callback rather than here.
        redPoint.getViewTreeObserver().addOnGlobalLayoutListener(new PageOffsetMeasurer(this));

        pageListener = new GuidePageListener();
        viewPager.setOnPageChangeListener(pageListener);

        startButton.setOnClickListener(new StartClickListener(this));
    }

    private class GuidePageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The margin is pageOffset times the fractional page position; with pageOffset 40,
            // position 1 and positionOffset 0.5, the red dot sits at 20 + 40 = 60 pixels.
            int offset = (int) (pageOffset * positionOffset) + pageOffset * position;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)
                    redPoint.getLayoutParams();
            params.leftMargin = offset;
            redPoint.setLayoutParams(params);
        }

        @Override
        public void onPageSelected(int position) {
            // Only the last page shows the start button; with three images that is index 2, and
            // paging back hides the button and restores the dots.
            if (position == guideImages.size() - 1) {
                startButton.setVisibility(View.VISIBLE);
                indicatorContainer.setVisibility(View.GONE);
                redPoint.setVisibility(View.GONE);
            } else {
                // INVISIBLE keeps the button's space, so the layout does not shift between pages.
                startButton.setVisibility(View.INVISIBLE);
                indicatorContainer.setVisibility(View.VISIBLE);
                redPoint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return guideImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is the image view itself, so the key returned by instantiateItem is the
            // view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page reuses the same ImageView from the list; destroyItem removes it from the
            // container so it can be added again when the page returns, since a view can have only
            // one parent.
            ImageView imageView = guideImages.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
