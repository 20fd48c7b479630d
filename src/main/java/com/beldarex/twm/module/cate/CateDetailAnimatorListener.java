package com.beldarex.twm.module.cate;

import android.animation.Animator;
import android.view.View;

import com.beldarex.twm.view.PointImageView;

/**
 * Controls a temporary PointImageView: shown during the animation, then hidden and removed from
 * animLayout so finished views do not accumulate.
 */
class CateDetailAnimatorListener implements Animator.AnimatorListener {
  final CateDetailActivity activity;
  final PointImageView view;

  CateDetailAnimatorListener(CateDetailActivity activity, PointImageView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    view.setVisibility(View.VISIBLE);
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    view.setVisibility(View.GONE);
    activity.animLayout.removeView(view);
  }

  /**
   * Nothing to do here, because Animator still calls onAnimationEnd after a cancel.
   */
  @Override
  public void onAnimationCancel(Animator animation) {

  }

  @Override
  public void onAnimationRepeat(Animator animation) {

  }
}
