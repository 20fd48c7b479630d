/*
 * Shows the detail of one treasure order. This covers the time and prize tabs, the consignee
 * address, points, draw progress, winner or non-winner info, lottery codes in a two-column grid
 * and up to two treasure pictures. initViews binds the views, and initData then sets the title,
 * sends the detail request and wires the adapter and click listeners. TreasureOrderDetailCallback
 * handles the reply and fills the package-private views along with shareLink, prizeName and
 * prizePhoto, which ShareClickListener2 reads later. PrizeTabClickListener toggles the tab views
 * directly.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.integral.adapter.TreasureDetailAdapter;
import com.beldarex.twm.view.SaleProgressViewRed;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class TreasureDetailActivity extends ToolbarActivity {
    private LinearLayout timeTabLayout;
    TextView timeTabText;
    View timeTabLine;

    private LinearLayout prizeTabLayout;
    TextView prizeTabText;
    View prizeTabLine;

    LinearLayout timeContentLayout;
    private LinearLayout placeAddrLayout;
    TextView placeAddrName;
    TextView placeAddrPhone;
    TextView placeAddrDetail;
    TextView createTimeText;
    TextView pointsText;
    TextView openTimeText;
    SaleProgressViewRed progressView;
    TextView allText;

    //中奖部分
    LinearLayout winnerLayout;
    RoundedImageView winnerPhoto;
    TextView winnerName;
    TextView winnerNum;

    //未中奖部分
    LinearLayout notWonLayout;
    RoundedImageView notWonPhoto;
    TextView notWonName;
    TextView notWonNum;

    private RecyclerView recyclerView;

    LinearLayout picLayout;
    /**
     * Starts with an empty list and receives the lottery codes through setNewData when the detail
     * reply arrives.
     */
    TreasureDetailAdapter treasureAdapter;
    TextView shareText;
    ImageView firstPic;
    ImageView secondPic;

    /**
     * Set by TreasureOrderDetailCallback from the reply and null until then; ShareClickListener2
     * checks it before sharing.
     */
    String shareLink;

    TextView drawResultText;

    TextView customText;

    RelativeLayout openTimeLayout;

    /**
     * prizeName and prizePhoto come from the first order detail entry and are passed on to the
     * share call.
     */
    String prizeName;

    String prizePhoto;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_treasure_detail;
    }

    @Override
    protected void initViews() {
        timeTabLayout = findViewById(R.id.treasure_detail_t_layout);
        timeTabText = findViewById(R.id.treasure_detail_t_tv);
        timeTabLine = findViewById(R.id.treasure_detail_t_line);
        prizeTabLayout = findViewById(R.id.treasure_detail_p_layout);
        prizeTabText = findViewById(R.id.treasure_detail_p_tv);
        prizeTabLine = findViewById(R.id.treasure_detail_p_line);
        timeContentLayout = findViewById(R.id.treasure_detail_tvt_layout);
        placeAddrLayout = findViewById(R.id.place_addr_layout);
        placeAddrName = findViewById(R.id.place_addr_name);
        placeAddrPhone = findViewById(R.id.place_addr_phone);
        placeAddrDetail = findViewById(R.id.place_addr_detail);
        createTimeText = findViewById(R.id.treasure_detail_create_time);
        pointsText = findViewById(R.id.treasure_detail_jifen);
        openTimeText = findViewById(R.id.treasure_detail_open_time);
        progressView = findViewById(R.id.treasure_detail_progress);
        allText = findViewById(R.id.treasure_detail_all);

        // The winner and non-winner blocks are bound separately; the detail callback shows one and
        // hides the other according to the entry's win flag.
        winnerLayout = findViewById(R.id.treasure_detail_zhongjiang_layout);
        winnerPhoto = findViewById(R.id.treasure_detail_zhongjiang_photo);
        winnerName = findViewById(R.id.treasure_detail_zhongjiang_name);
        winnerNum = findViewById(R.id.treasure_detail_zhongjiang_num);

        notWonLayout = findViewById(R.id.treasure_detail_wei_layout);
        notWonPhoto = findViewById(R.id.treasure_detail_wei_photo);
        notWonName = findViewById(R.id.treasure_detail_wei_name);
        notWonNum = findViewById(R.id.treasure_detail_wei_num);

        recyclerView = findViewById(R.id.treasure_detail_recycle);
        picLayout = findViewById(R.id.treasure_detail_pic_layout);
        shareText = findViewById(R.id.treasure_detail_share);
        customText = findViewById(R.id.treasure_detail_custom);
        openTimeLayout = findViewById(R.id.treasure_detail_open_time_layout);

        firstPic = findViewById(R.id.treasure_detail_pic1);
        secondPic = findViewById(R.id.treasure_detail_pic2);

        drawResultText = findViewById(R.id.treasure_detail_kaijiang);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("订单详情");
        // Keep treasureAdapter created in this method, because the detail callback calls
        // setNewData on it.
        loadOrderDetail();

        ArrayList<String> list = new ArrayList<>();
        treasureAdapter = new TreasureDetailAdapter(list);
        // Two-column grid for the lottery codes. Nested scrolling and focus are turned off so the
        // grid does not scroll on its own or take focus when the page loads.
        recyclerView.setLayoutManager(new NonScrollingGridLayoutManager(this, this, 2));
        recyclerView.setAdapter(treasureAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        timeTabLayout.setOnClickListener(new TabSwitchListener(this));
        // PrizeTabClickListener shows picLayout and hides timeContentLayout, reading the tab
        // fields that are left package-private for it.
        prizeTabLayout.setOnClickListener(new PrizeTabClickListener(this));

        shareText.setOnClickListener(new ShareClickListener2(this));
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Requests the order detail using the order id passed as the "id" Intent extra and the user id
     * stored under "uid" in SPUtils. The reply goes to TreasureOrderDetailCallback, with a loading
     * dialog shown during the request.
     */
    private void loadOrderDetail() {
        HttpParams params = new HttpParams();
        params.put("treasureOrderId", getIntent().getStringExtra("id"));
        params.put("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.get(this, "http://www.mall.example/mall-web/treasure/treasureOrderDetail", params, new TreasureOrderDetailCallback(this, createLoadingDialog(true)));
    }
}
