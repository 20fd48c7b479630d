/*
 * Manages one PopupWindow for an activity. The show and inflate methods create the window around a
 * content view and then reuse or replace it. findView and the bindClickListener methods search the
 * stored content view, so they need one of those methods to have run first. Bottom and center
 * placement dim the activity window to half alpha, and DismissListener restores full alpha however
 * the popup closes.
 */
package com.beldarex.twm.utils;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.beldarex.twm.R;

public class PopupHelper {
    private Activity activity;
    private View contentView;
    /**
     * Null until a show or inflate method creates it; dismiss, showDropDownAtAnchor, showAtBottom
     * and showAtCenter do nothing while it is null.
     */
    public PopupWindow popupWindow;

    public PopupHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Unchecked cast: T must match the real view type, or the caller gets ClassCastException on
     * assignment. It returns null when the id is not in the content view.
     */
    public <T extends View> T findView(int viewId) {
        return (T) contentView.findViewById(viewId);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Changes the alpha of the whole activity window, not the popup: 0.5f dims the screen behind a
     * popup and 1f restores it.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Registered on every window this class creates, so alpha returns to 1 whether the popup
     * closes by a click, the back key or a tap outside.
     */
    public class DismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            PopupHelper.this.dismiss();
            setWindowAlpha(1f);
        }
    }

    public void bindClickListener(int id, View.OnClickListener listener) {
        contentView.findViewById(id).setOnClickListener(listener);
    }

    /**
     * Same as bindClickListener but returns this, so several bindings can be chained after one
     * inflate call.
     */
    public PopupHelper bindClickListenerChain(int id, View.OnClickListener listener) {
        contentView.findViewById(id).setOnClickListener(listener);
        return this;
    }

    /**
     * The content view is used only on the first call. Later calls re-show the existing window and
     * ignore the argument. This is the only variant whose width wraps its content.
     */
    public void showDropDown(final View contentView, View v) {
        if (popupWindow == null) {
            this.contentView = contentView;
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            // A non-null background together with focusable lets a tap outside or the back key
            // close the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new DismissListener());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popupWindow.showAsDropDown(v);
    }

    /**
     * The anchor is looked up in the activity's layout, so viewId must belong to the activity, not
     * to the popup.
     */
    public void showDropDownAtAnchor(int viewId) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(activity.findViewById(viewId), 0, 0);
        }
    }

    /**
     * Like showDropDown, but full width and shifted by xoff and yoff pixels from the anchor's
     * bottom-left corner.
     */
    public void showDropDownAtOffset(final View contentView, View v, int xoff, int yoff) {
        if (popupWindow == null) {
            this.contentView = contentView;
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new DismissListener());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popupWindow.showAsDropDown(v, xoff, yoff);
    }

    /**
     * Dims before showing. The anchor view only supplies the window token, and Gravity.BOTTOM sets
     * the position.
     */
    public void showAtBottom(int viewId) {
        if (popupWindow != null) {
            setWindowAlpha(0.5f);
            popupWindow.showAtLocation((View) activity.findViewById(viewId), Gravity.BOTTOM, 0, 0);
        }
    }

    public void showAtCenter(int viewId) {
        if (popupWindow != null) {
            setWindowAlpha(0.5f);
            popupWindow.showAtLocation((View) activity.findViewById(viewId), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Always builds a new window through initPopup and replaces the stored reference, so the
     * inflated layout is what findView searches from then on.
     */
    public View inflateAndShowDropDown(int viewId, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the layout root's own layout params; the
        // PopupWindow's width and height set the size instead.
        contentView = inflater.inflate(layoutId, null);
        initPopup(contentView);
        showDropDownAtAnchor(viewId);
        return contentView;
    }

    public View inflateAndShowBottom(int viewId, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutId, null);
        initPopup(contentView);
        showAtBottom(viewId);
        return contentView;
    }

    public View inflateAndShowCenter(int viewId, int layoutId) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(layoutId, null);
        initPopup(contentView);
        showAtCenter(viewId);
        return contentView;
    }

    /**
     * Same as showDropDown but full width. It returns the argument even when reused, although the
     * window still shows the content view from the first call.
     */
    public View showViewAsDropDown(View contentView, View v) {
        if (popupWindow == null) {
            this.contentView = contentView;
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupWindow.setOnDismissListener(new DismissListener());
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        popupWindow.showAsDropDown(v);
        return contentView;
    }

    /**
     * The only place that sets the animation style, so windows made by showDropDown,
     * showDropDownAtOffset and showViewAsDropDown open without it.
     */
    private void initPopup(View contentView) {
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setOnDismissListener(new DismissListener());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
