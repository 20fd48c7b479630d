/*
 * A payment method picker shown as a full-screen popup. The constructor inflates the layout, hides
 * the card option when showCard is false, and wires up the label clicks and the radio group.
 * Tapping a label checks its radio button, and PayMethodCheckListener records the choice in
 * payMethod. The go-pay button then calls the PayActionListener method that matches the current
 * payMethod. Like GoodsCarPopup, it displays through its inner popupWindow field rather than
 * itself.
 */
package com.beldarex.twm.view;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldarex.twm.R;

public class PayMethodPopup extends PopupWindow implements View.OnClickListener {

    private Context context;
    private PopupWindow popupWindow;
    private PayActionListener listener;
    private final ImageView dismissButton;
    private final TextView priceText;
    private final TextView goPayButton;
    private final TextView wechatText;
    private final TextView alipayText;
    private final TextView cardText;
    private View contentView;
    RadioGroup payMethodGroup;
    /**
     * Package-visible so PayMethodCheckListener can write it. It starts at 0, so go-pay with no
     * selection made calls the WeChat callback.
     */
    int payMethod = 0;
    private RadioButton cardRadio;

    public PayMethodPopup(Context context, int type, boolean showCard) {
        super();
        this.context = context;
        contentView = View.inflate(context, R.layout.dialog_cate_pay, null);
        payMethodGroup = contentView.findViewById(R.id.rg_select_pay_method);
        goPayButton = contentView.findViewById(R.id.tv_go_pay);
        priceText = contentView.findViewById(R.id.tv_price);
        dismissButton = contentView.findViewById(R.id.iv_dismiss_dialog2);
        wechatText = contentView.findViewById(R.id.tv_wechat);
        alipayText = contentView.findViewById(R.id.tv_alipay);
        cardText = contentView.findViewById(R.id.tv_card);
        cardRadio = contentView.findViewById(R.id.rb_card);
        // The card label and its radio button are both set to GONE, so they take no space in the
        // layout either.
        int hasCard = showCard ? View.VISIBLE : View.GONE;
        cardText.setVisibility(hasCard);
        cardRadio.setVisibility(hasCard);
        goPayButton.setOnClickListener(this);
        dismissButton.setOnClickListener(this);
        wechatText.setOnClickListener(this);
        alipayText.setOnClickListener(this);
        cardText.setOnClickListener(this);
        payMethodGroup.setOnCheckedChangeListener(new PayMethodCheckListener(this));
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    /**
     * resId must name a view in the activity's current layout. That view only anchors
     * showAtLocation, and the popup is placed at the bottom.
     */
    public void show(Activity activity, int resId) {
        popupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = activity.findViewById(resId);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        popupWindow.setFocusable(true);
        // ADJUST_RESIZE lets the window resize when a soft keyboard opens over it.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.update();
    }

    public void setPayListener(PayActionListener payActionListener) {
        this.listener = payActionListener;
    }

    public void setPrice(String priceText) {
        // The string is shown as given after the ￥ sign, so callers must format the amount
        // themselves.
        this.priceText.setText("￥" + priceText);
    }

    public interface PayActionListener {
        void onWechatPay();

        void onAlipayPay();

        void onCardPay();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wechat:
                // When the selection changes, checking the group fires PayMethodCheckListener, so
                // a label tap updates payMethod the same way as tapping the radio button itself.
                payMethodGroup.check(R.id.rb_wechat);
                break;
            case R.id.tv_alipay:
                payMethodGroup.check(R.id.rb_alipay);
                break;
            case R.id.tv_card:
                payMethodGroup.check(R.id.rb_card);
                break;
            case R.id.tv_go_pay:
                // Without a listener set, go-pay does nothing; in every case the popup stays open.
                switch (payMethod) {
                    case 0:
                        if (listener != null) {
                            listener.onWechatPay();
                        }
                        break;
                    case 1:
                        if (listener != null) {
                            listener.onAlipayPay();
                        }
                        break;
                    case 2:
                        if (listener != null) {
                            listener.onCardPay();
                        }
                    default:
                        break;
                }
                break;
            case R.id.iv_dismiss_dialog:
            case R.id.iv_dismiss_dialog2:
                dismissPopup();
                break;
            default:
                break;
        }
    }
}
