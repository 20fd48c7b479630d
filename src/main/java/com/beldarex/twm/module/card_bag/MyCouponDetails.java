/*
 * Coupon detail screen that reads one coupon from a serialized list in the launching Intent. It
 * shows the coupon's name, dates and usage rule, and lists the shops where it applies. initData
 * picks the coupon at the given position and copies each of its shops into a MyCouponDetalisBean.
 * It then hands the new list to the adapter that initViews attached to the list view. Item taps go
 * to CouponItemClickListener, which is constructed with this activity.
 */
package com.beldarex.twm.module.card_bag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyCouponDetalisBean;
import com.beldarex.twm.bean.card_bag.MyStoredCouponListBean;
import com.beldarex.twm.bean.oupon.MyCouponDetailsShopListBean;
import com.beldarex.twm.module.card_bag.adapter.MyOuponDetailsAdapter;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.MyListView;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCouponDetails extends ToolbarActivity {

    private MyListView couponListView;
    private MyOuponDetailsAdapter adapter;
    private TextView nameText;
    private TextView numberText;
    private TextView dateText;
    private TextView cardNameText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView ruleText;
    List<MyCouponDetailsShopListBean.applicableCommodityList> applicableList;
    private MyCouponDetalisBean detailBean;
    /**
     * Rebuilt in initData with one entry per shop of the selected coupon. It is package-visible.
     */
    List<MyCouponDetalisBean> detailList;
    /**
     * Empty until initData copies the selected coupon's id into it.
     */
    String couponId = "";
    private String remark = "";
    PopupHelper helper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon_details;
    }

    @Override
    protected void initViews() {

        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18f);
        titleView.setText("优惠券详情");

        couponListView = findViewById(R.id.listView);
        // Created and attached before any data exists. initData fills it later through setDetails.
        adapter = new MyOuponDetailsAdapter<>(this);
        couponListView.setAdapter(adapter);
        nameText = findViewById(R.id.tv_name);
        numberText = findViewById(R.id.tv_number);
        cardNameText = findViewById(R.id.card_name);
        startTimeText = findViewById(R.id.tv_time);
        endTimeText = findViewById(R.id.tv_end_time);
        ruleText = findViewById(R.id.tv_rule);
        dateText = findViewById(R.id.tv_date);

        // The click listener receives this activity, so it can read package-visible state such as
        // couponId and detailList.
        couponListView.setOnItemClickListener(new CouponItemClickListener(this));
    }

    @Override
    protected void initData(Bundle bundle) {

        // The extras must carry a MyStoredCouponListBean under the key "enty". getExtras() returns
        // null for an Intent without extras.
        MyStoredCouponListBean b = (MyStoredCouponListBean) getIntent().getExtras().getSerializable("enty");

        // Defaults to 0 when no position is passed. A position outside the coupon list makes each
        // get(position) below throw.
        int position = getIntent().getIntExtra("position",0);
        // The deadline line prefixes the end time with a label. The same end time also fills the
        // separate end-time view further down.
        dateText.setText("截止时间" + b.getMyStoredCouponList().get(position).getEnd_time());
        nameText.setText(b.getMyStoredCouponList().get(position).getCoupon_name());
        cardNameText.setText(b.getMyStoredCouponList().get(position).getCoupon_name());
        startTimeText.setText(b.getMyStoredCouponList().get(position).getStart_time());
        endTimeText.setText(b.getMyStoredCouponList().get(position).getEnd_time());
        ruleText.setText(b.getMyStoredCouponList().get(position).getUse_rule());
        couponId = b.getMyStoredCouponList().get(position).getCoupon_id();
        detailList = new ArrayList<>();
        // Copies each shop's name, address, applicable commodity and shop id. A coupon with an
        // empty shop list leaves the adapter with an empty list. A new bean is made on every pass,
        // so the list holds distinct objects even though detailBean is a single field.
        for (int i = 0; i < b.getMyStoredCouponList().get(position).getUse_shop_list().size(); i++) {
            detailBean = new MyCouponDetalisBean();
            detailBean.setName(b.getMyStoredCouponList().get(position).getUse_shop_list().get(i).getUse_shop_name());
            detailBean.setDetails(b.getMyStoredCouponList().get(position).getUse_shop_list().get(i).getDetailed_address());
            detailBean.setApplicable_commodity(b.getMyStoredCouponList().get(position).getUse_shop_list().get(i).getApplicable_commodity());
            detailBean.setShop_id(b.getMyStoredCouponList().get(position).getUse_shop_list().get(i).getShop_id());

            detailList.add(detailBean);
        }
        // Replaces the adapter's data with the freshly built list.
        adapter.setDetails(detailList);
    }

    @Override
    public void onClick(View v) {
    }


    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
