/*
 * Lets the goods detail input scroll its own text inside a scrolling parent. While
 * activity.canScroll allows it, the parent is asked not to intercept touches, and that request is
 * released on finger up.
 */
package com.beldarex.twm.module.manageShop;

import android.view.MotionEvent;
import android.view.View;

import com.beldarex.twm.R;

class GoodsDetailTouchListener implements View.OnTouchListener {
    final AddGoodsActivity activity;

    GoodsDetailTouchListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_goods_detail && activity.canScroll(activity.detailInput)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the event to the view's own handling, so the input still receives
        // the touch.
        return false;
    }
}
