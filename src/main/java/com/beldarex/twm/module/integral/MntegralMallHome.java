/*
 * Points mall landing screen. It styles the toolbar, plays a bundled gif and shows the points
 * value passed in the jifen extra. Every tappable area is wired to onClick. onClick either starts
 * another screen, restyles one of three sort labels (ren, price, shai), or shows a toast for the
 * two side areas. The three select helpers share the same indicator and text fields, and the ren
 * label is styled as selected first in initViews.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.ui.ToolbarActivity;

public class MntegralMallHome extends ToolbarActivity {

    private LinearLayout priceLayout;
    private LinearLayout shaiLayout;
    private LinearLayout renLayout;
    private LinearLayout rightLayout;
    private LinearLayout leftLayout;
    private LinearLayout shareLayout;
    private LinearLayout detailsLayout;
    private ImageView renIndicator;
    private ImageView priceIndicator;
    private ImageView shaiIndicator;
    private TextView renText;
    private TextView priceText;
    private TextView shaiText;
    private TextView integralText;
    private ImageView gifView;

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.jifen);
        titleView.setText("积分商城");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(18);

        rightView.setText("积分规则");
        rightView.setTextColor(getResources().getColor(R.color.white));
        rightView.setTextSize(14);
        // rightView clicks go to onClick like every other view wired here.
        rightView.setOnClickListener(this);
        toolbar.setBackgroundColor(getResources().getColor(R.color.jifen));

        gifView = (ImageView) findViewById(R.id.iv_gif);
        // Tapping gifView later opens MntegralMallActivity through onClick.
        AppImageLoader.LoadGif(this, R.drawable.gif_jifen, 0, gifView);

        priceLayout = (LinearLayout) findViewById(R.id.ll_price);
        shaiLayout = (LinearLayout) findViewById(R.id.ll_shai);
        renLayout = (LinearLayout) findViewById(R.id.ll_ren);
        renIndicator = (ImageView) findViewById(R.id.iv_ren);
        priceIndicator = (ImageView) findViewById(R.id.iv_prive);
        shaiIndicator = (ImageView) findViewById(R.id.iv_shai);
        renText = (TextView) findViewById(R.id.tv_ren);
        priceText = (TextView) findViewById(R.id.tv_price);
        shaiText = (TextView) findViewById(R.id.tv_shai);
        // Only ren is styled as selected at start. The price and shai indicators keep whatever
        // visibility the layout gives them until one of the labels is tapped.
        renText.setTextColor(getResources().getColor(R.color.jifenc));
        renIndicator.setBackgroundResource(R.drawable.fl);

        rightLayout = (LinearLayout) findViewById(R.id.ll_right);
        leftLayout = (LinearLayout) findViewById(R.id.ll_left);
        shareLayout = (LinearLayout) findViewById(R.id.ll_share);
        detailsLayout = (LinearLayout) findViewById(R.id.ll_integral_details);

        shareLayout.setOnClickListener(this);
        detailsLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        shaiLayout.setOnClickListener(this);
        renLayout.setOnClickListener(this);
        leftLayout.setOnClickListener(this);
        rightLayout.setOnClickListener(this);

        integralText = (TextView) findViewById(R.id.tv_integral);
        // The points value arrives as a String extra. If it is absent, getStringExtra returns null
        // and the view shows no text.
        integralText.setText(getIntent().getStringExtra("jifen"));
        gifView.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mntegralmall_home;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui_bai;
    }

    /**
     * Each select helper shows its own indicator with the fl background and highlight colour. It
     * gives the other two labels the recharge_fail colour and hides their indicators with GONE, so
     * the label tapped last decides the look. Nothing is reloaded.
     */
    private void selectRenTab() {
        renIndicator.setVisibility(View.VISIBLE);
        renText.setTextColor(getResources().getColor(R.color.jifenc));
        renIndicator.setBackgroundResource(R.drawable.fl);
        priceText.setTextColor(getResources().getColor(R.color.recharge_fail));
        shaiText.setTextColor(getResources().getColor(R.color.recharge_fail));
        priceIndicator.setVisibility(View.GONE);
        shaiIndicator.setVisibility(View.GONE);
    }

    private void selectPriceTab() {
        priceIndicator.setVisibility(View.VISIBLE);
        priceText.setTextColor(getResources().getColor(R.color.jifenc));
        priceIndicator.setBackgroundResource(R.drawable.fl);
        renText.setTextColor(getResources().getColor(R.color.recharge_fail));
        shaiText.setTextColor(getResources().getColor(R.color.recharge_fail));
        renIndicator.setVisibility(View.GONE);
        shaiIndicator.setVisibility(View.GONE);
    }

    private void selectShaiTab() {
        shaiIndicator.setVisibility(View.VISIBLE);
        shaiText.setTextColor(getResources().getColor(R.color.jifenc));
        shaiIndicator.setBackgroundResource(R.drawable.fl);
        renText.setTextColor(getResources().getColor(R.color.recharge_fail));
        priceText.setTextColor(getResources().getColor(R.color.recharge_fail));
        renIndicator.setVisibility(View.GONE);
        priceIndicator.setVisibility(View.GONE);
    }

    /**
     * All setup happens in initViews, so nothing is loaded here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Override
    public void onClick(View v) {
        // Cases that only restyle or show a toast return early, so startActivity is reached only
        // from the four navigation cases with a non-null intent.
        Intent i = null;
        switch (v.getId()) {
            case R.id.iv_gif:
                i = new Intent(this, MntegralMallActivity.class);
                break;
            case R.id.toolbar_right:
                i = new Intent(this, RuleActivity.class);
                break;
            case R.id.ll_share:
                i = new Intent(this, InviteWithGiftActivity.class);
                break;
            case R.id.ll_integral_details:
                i = new Intent(this, IntegralDetailActivity.class);
                break;
            case R.id.ll_price:
                selectPriceTab();
                return;
            case R.id.ll_shai:
                selectShaiTab();
                return;
            case R.id.ll_ren:
                selectRenTab();
                return;
            // Both side areas fall through to the same placeholder toast and open nothing.
            case R.id.ll_left:
            case R.id.ll_right:
                showToast("敬请期待");
                return;
            default:
                return;
        }

        startActivity(i);
    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
