/*
 * Manages a temporary PointImageView for a CateGoodsFragment animation: it becomes visible when
 * the animation starts, then is hidden and taken out of the fragment's rootLayout when the
 * animation ends.
 */
package com.beldarex.twm.module.cate;

import android.animation.Animator;
import android.view.View;

import com.beldarex.twm.view.PointImageView;

class CateGoodsAnimatorListener implements Animator.AnimatorListener {
  final CateGoodsFragment host;
  final PointImageView view;

  CateGoodsAnimatorListener(CateGoodsFragment host, PointImageView view) {
    this.host = host;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(View.GONE);
    // Removing the view after hiding it keeps rootLayout from gaining one leftover view per
    // animation.
    host.rootLayout.removeView(view);
  }

  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
