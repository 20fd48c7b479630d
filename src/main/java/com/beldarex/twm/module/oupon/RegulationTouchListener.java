/*
 * Lets the rules text box scroll its own text inside a scrolling parent: while it has text to
 * scroll, the parent is told not to intercept touches until finger up, and returning false keeps
 * normal handling.
 */
package com.beldarex.twm.module.oupon;

import android.view.MotionEvent;
import android.view.View;

import com.beldarex.twm.R;

class RegulationTouchListener implements View.OnTouchListener {
    final UpLoadCouponActivity activity;

    RegulationTouchListener(UpLoadCouponActivity activity) {
        this.activity=activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_regulation) {
            if (activity.isTextScrollable(activity.regulationEdit)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction()==MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
