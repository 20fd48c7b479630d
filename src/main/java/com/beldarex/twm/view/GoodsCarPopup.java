/*
 * A popup sheet for choosing how many of one product to submit. The constructor inflates the
 * layout once and routes the close, minus, plus and submit clicks to onClick. showPopup fills in
 * the image and price, then wraps that same content view in a new inner PopupWindow shown
 * full-screen over the activity. onClick lowers the count (not below 1) or raises it, and hands
 * the goods id and count to the SubmitListener. The class extends PopupWindow but displays through
 * its popupWindow field.
 */
package com.beldarex.twm.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldarex.twm.R;

public class GoodsCarPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * The count is not reset between showings, so a reopened popup keeps the last quantity.
     */
    private int count = 1;
    private int goodsId;
    private final TextView priceText;
    private final ImageView goodsImage;
    private TextView countText;
    private SubmitListener submitListener;

    public GoodsCarPopup(Context context) {
        super();
        this.context = context;
        contentView = View.inflate(context, R.layout.popupwindow_goodscar, null);
        ImageView carDown = contentView.findViewById(R.id.iv_store_goods_down);
        countText = contentView.findViewById(R.id.tv_store_goods_num);
        ImageView carUp = contentView.findViewById(R.id.iv_store_goods_up);
        Button submit = contentView.findViewById(R.id.bt_store_car_submit);
        goodsImage = contentView.findViewById(R.id.iv_store_goods_img);
        ImageView close = contentView.findViewById(R.id.iv_popupwindow_close);
        priceText = contentView.findViewById(R.id.tv_goods_price);
        countText.setText("1");
        close.setOnClickListener(this);
        submit.setOnClickListener(this);
        carUp.setOnClickListener(this);
        carDown.setOnClickListener(this);
    }

    public void dismissPopup() {
        // Only a window that is showing gets dismissed and dropped; one that was created but is
        // hidden is kept.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    public void showPopup(Activity view, int goodId, String imgUrl, double price) {
        goodsId = goodId;
        if (imgUrl != null) {
            // Glide loads the URL into goodsImage and shows the placeholder until it arrives; a
            // null URL uses a fixed example image instead.
            com.bumptech.glide.DrawableTypeRequest load = com.bumptech.glide.Glide.with(view).load(imgUrl);
            load.placeholder(R.drawable.ic_shop_image);
            load.into(goodsImage);
        } else {
            goodsImage.setImageResource(R.drawable.ic_example_good_img);
        }
        priceText.setText("￥" + price);
        // MATCH_PARENT on both axes makes the window cover the screen, and the transparent
        // background leaves what is visible to the layout.
        popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAtLocation(view.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        popupWindow.update();
    }

    public void setSubmitListener(SubmitListener submitListener) {
        this.submitListener = submitListener;
    }

    public interface SubmitListener {
        void onSubmit(int goodsId, int count);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_popupwindow_close:
                dismissPopup();
                break;
            case R.id.iv_store_goods_down:
                // The lower bound is 1: at count 1 the decrement is ignored and the text is left
                // unchanged.
                if (count <= 1) return;
                count--;
                countText.setText(count + "");
                break;
            case R.id.iv_store_goods_up:
                count++;
                countText.setText(count + "");
                break;
            case R.id.bt_store_car_submit:
                // Submitting does not dismiss the popup. The listener receives the id from the
                // last showPopup call.
                if (submitListener != null) {
                    submitListener.onSubmit(goodsId, count);
                }
                break;
            default:
                break;
        }
    }
}
