/*
 * One-shot layout listener that records the distance between the first two indicator dots into the
 * guide activity's pageOffset.
 */
package com.beldarex.twm.module.splash;

import android.view.ViewTreeObserver;

class PageOffsetMeasurer implements ViewTreeObserver.OnGlobalLayoutListener {
        final GuideActivity activity;

        PageOffsetMeasurer(GuideActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onGlobalLayout() {
            // It removes itself first, so later layout passes do not recompute the offset.
            activity.redPoint.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            // Needs at least two dots in the container; dots with left edges at 0 and 40 give a
            // pageOffset of 40.
            activity.pageOffset = activity.indicatorContainer.getChildAt(1).getLeft() - activity.indicatorContainer.getChildAt(0).getLeft();
        }
    }
