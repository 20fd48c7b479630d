/*
 * Shows one treasure's detail page. initData posts a detail request for the intent extra "id" and,
 * when the intent's "flag" is "0", also fetches up to six participants for the avatar pile.
 * ShopDetailsCallback and ParticipantListCallback then fill the package-private views and the
 * share fields. onScroll shows or hides a return-to-top button by comparing the scroll offset with
 * the banner height. onClick routes the share, rule, more, join and return-to-top views by id.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.ShareUtils;
import com.beldarex.twm.view.FlyBanner;
import com.beldarex.twm.view.MyScrollView;
import com.beldarex.twm.view.PileLayout;
import com.beldarex.twm.view.SaleProgressView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

/**
 * Implements the scroll listener so that scrollView can report its vertical offset to onScroll.
 */
public class ShopDetailsActivity extends ToolbarActivity implements com.beldarex.twm.view.MyScrollView.OnScrollListener {
    FlyBanner banner;
    MyScrollView scrollView;
    ImageView endImageView;
    ImageView secondDetailImage;
    ImageView firstDetailImage;
    private ImageView shareButton;
    TextView joinButton;
    TextView moreButton;
    private TextView returnTopButton;
    private TextView ruleButton;
    TextView personCountView;
    TextView titleView3;
    TextView pointsView;
    TextView timeView;

    View headerView;
    RelativeLayout timeLayout;
    RelativeLayout titleLayout;
    PileLayout avatarPileLayout;
    SaleProgressView saleProgressView;
    FrameLayout endLayout;
    /**
     * Replaced in initData with the intent's value, and set to "0" by ShopDetailsCallback when the
     * treasure status is "1".
     */
    String flag = "";
    /**
     * Both share fields start empty and are filled by ShopDetailsCallback, and the share click
     * refuses to share until both are non-empty.
     */
    String shareLinks = "";
    String sharePhotoUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    protected void initViews() {
        banner = findViewById(R.id.banner);
        titleView.setText("商品详情");
        saleProgressView = findViewById(R.id.spv);
        shareButton = findViewById(R.id.iv_share);
        // Views that get this activity as their click listener are dispatched by id in onClick.
        shareButton.setOnClickListener(this);
        avatarPileLayout = findViewById(R.id.pile_layout);
        firstDetailImage = findViewById(R.id.image1);
        secondDetailImage = findViewById(R.id.image2);
        moreButton = findViewById(R.id.tv_more);
        moreButton.setOnClickListener(this);
        scrollView = findViewById(R.id.scrollView);
        scrollView.setOnScrollListener(this);
        returnTopButton = findViewById(R.id.tv_return_top);
        returnTopButton.setOnClickListener(this);
        ruleButton = findViewById(R.id.tv_rule);
        ruleButton.setOnClickListener(this);
        personCountView = findViewById(R.id.tv_ren);
        titleView3 = findViewById(R.id.tv_title);
        pointsView = findViewById(R.id.tv_jifen);
        endImageView = findViewById(R.id.iv_end);
        timeLayout = findViewById(R.id.rl_time);
        timeView = findViewById(R.id.tv_time);
        joinButton = findViewById(R.id.tv_can);
        joinButton.setOnClickListener(this);
        endLayout = findViewById(R.id.fl_end);
        titleLayout = findViewById(R.id.rl_title);
        headerView = findViewById(R.id.view);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The caller must supply the "flag" extra, because flag.equals is called on it below.
        flag = getIntent().getStringExtra("flag");
        HttpParams httpParams = new HttpParams();
        httpParams.put("treasureId", getIntent().getStringExtra("id"));
        httpParams.put("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.mall.example/mall-web/treasure/homepageDetail", httpParams,
                new ShopDetailsCallback(this, createLoadingDialog(true)));

        // Only flag "0" loads the avatar preview, with page 1 and a page size of 6. This check
        // runs right after the detail request is sent, so a flag set later by ShopDetailsCallback
        // does not affect it.
        if (flag.equals("0")) {
            HttpParams params = new HttpParams();
            params.put("treasureId", getIntent().getStringExtra("id"));
            params.put("pageSize", "6");
            params.put("pageNum", "1");
            String url = "http://www.mall.example/mall-web/treasure/allParticipateUserList";
            HttpUtils.post(this, url, params, new ParticipantListCallback(this, createLoadingDialog(true)));
        }
    }

    @Override
    public void onScroll(int scrollY) {
        // With a banner 400px tall, a scrollY of 401 shows the button and 400 hides it.
        if (scrollY > banner.getHeight()) {
            returnTopButton.setVisibility(View.VISIBLE);
        } else {
            returnTopButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_share:
                // Sharing needs both the link and the photo URL from the detail reply; without
                // them a toast is shown instead.
                if (!TextUtils.isEmpty(shareLinks) && !TextUtils.isEmpty(sharePhotoUrl)) {
                    ShareUtils.share(this, R.id.ll_foot, shareLinks,
                            titleView3.getText().toString(), "下载注册换积分，星河豪礼来敲门！", sharePhotoUrl);
                } else {
                    showToast("暂无数据");
                }
                // Cases that return skip the startActivity at the end, while every case that
                // breaks leaves an intent for it to start.
                return;

            case R.id.tv_rule:
                intent = new Intent(this, DialogActivity.class);
                break;

            case R.id.tv_more:
                intent = new Intent(this, ParticipantActivity.class);
                // The treasure id is passed on under the key "treasureId", which
                // ParticipantActivity reads.
                intent.putExtra("treasureId", getIntent().getStringExtra("id"));
                break;

            case R.id.tv_can:
                intent = new Intent();
                // PlaceActivity reads the treasure id from this "id" extra.
                intent.putExtra("id", getIntent().getStringExtra("id"));
                intent.setClass(this, PlaceActivity.class);
                break;

            case R.id.tv_return_top:
                scrollView.smoothScrollTo(0, 0);
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

}
