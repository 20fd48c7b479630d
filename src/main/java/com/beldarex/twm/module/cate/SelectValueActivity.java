/*
 * Coupon picker that shows every offered coupon in a list, with the chosen ones in a two-column
 * grid placed in that list's header. The caller passes both sets as JSON extras, "list" and
 * "coupons". Each chosen coupon keeps its index in the full list as listId, and markSelected uses
 * that index to mark it again when the screen reopens. The confirm view returns the chosen list as
 * JSON with result code 100.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.SelectValueBean;
import com.beldarex.twm.module.cate.adapter.SelectValueAdapter;
import com.beldarex.twm.module.cate.adapter.SelectValueItemAdapter;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券
 */
public class SelectValueActivity extends ToolbarActivity {
    private RecyclerView listRecycler;
    private RecyclerView valueRecycler;
    private TextView selectHint;
    private String shopId;
    private SelectValueAdapter valueAdapter;
    private SelectValueItemAdapter selectedAdapter;
    /**
     * Each entry's listId must be a valid index into allValues, because markSelected looks it up
     * there.
     */
    List<SelectValueBean.ChoiceCouponListBean> selectedCoupons;
    List<SelectValueBean.ChoiceCouponListBean> allValues;
    private View headerView;

    final void updateAdapters(){
        // The hint shows only while nothing is chosen. setNewData receives the current list
        // objects, because the load methods replace the lists that initData created.
        selectHint.setVisibility(selectedCoupons.size() > 0 ? View.GONE : View.VISIBLE);
        selectedAdapter.setNewData(selectedCoupons);
        valueAdapter.setNewData(allValues);
    }

    private void loadValues(){
        if (getIntent().getStringExtra("list") != null) {
            Gson gson = new Gson();
            // Replaces the list from initData, so the adapter's couponList and data are pointed at
            // the new list as well.
            allValues = gson.fromJson(getIntent().getStringExtra("list"), new SelectValueCouponTypeToken(this).getType());
            valueAdapter.couponList = allValues;
            valueAdapter.setNewData(allValues);
        }
    }

    private void loadSelectedCoupons(){
        if (getIntent().getStringExtra("coupons") != null) {
            Gson gson = new Gson();
            selectedCoupons = gson.fromJson(
                    getIntent().getStringExtra("coupons"),
                    new SelectValueCouponListToken(this).getType());
            if (selectedCoupons.size() > 0) {
                // When there are chosen coupons but no loaded values, the method returns here and
                // skips updateAdapters.
                if (allValues.size() <= 0) {
                    return;
                }
                for (int i = 0; i < selectedCoupons.size(); i++) {
                    // A listId outside allValues throws. For example, listId 3 with two values
                    // raises IndexOutOfBoundsException.
                    markSelected(i);
                }
            }
        }
        updateAdapters();
    }

    private void returnSelectedCoupons(){
        Intent intent = new Intent();
        Gson gson = new Gson();
        String json = gson.toJson(selectedCoupons);
        intent.putExtra("coupons", json);
        setResult(100, intent);
        finish();
    }

    private void markSelected(int index){
        allValues.get(selectedCoupons.get(index).getListId()).setIsSelect("1");
    }

    /**
     * Duplicate check by coupon id. If allValues[2] has id "c7" and a chosen coupon already has
     * "c7", a toast appears and nothing is added. An empty allValues returns at once.
     */
    final void addCouponIfAbsent(int position){
        if (allValues.size() <= 0) {
            return;
        }
        for (int i = 0; i < selectedCoupons.size(); i++) {
            if (allValues.get(position).getId().equals(selectedCoupons.get(i).getId())) {
                ToastUtils.showShort("已经添加过了");
                return;
            }
        }
        selectCoupon(position);
    }

    private void selectCoupon(int position){
        allValues.get(position).setIsSelect("1");
        // Records the position as listId so that markSelected can find this coupon on a later
        // reopen.
        allValues.get(position).setListId(position);
        selectedCoupons.add(allValues.get(position));
        updateAdapters();
        selectedAdapter.setNewData(selectedCoupons);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shop_id");
        // Needs listRecycler and headerView, which initViews sets.
        listRecycler.setLayoutManager(new LinearLayoutManager(this));
        selectedCoupons = new ArrayList<>();
        allValues = new ArrayList<>();
        valueAdapter = new SelectValueAdapter(allValues);
        listRecycler.setAdapter(valueAdapter);
        // The header holds the grid of chosen coupons, so both recyclers scroll as one list.
        valueAdapter.addHeaderView(headerView);
        valueRecycler = (RecyclerView) headerView.findViewById(R.id.rv_select_value);
        selectedAdapter = new SelectValueItemAdapter(selectedCoupons);
        valueRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        valueRecycler.setAdapter(selectedAdapter);
        valueAdapter.setOnItemChildClickListener(new ValueChildClickListener(this));
        selectedAdapter.setOnItemChildClickListener(new CouponSelectRemoveListener(this));
        // loadValues must run first, because loadSelectedCoupons indexes allValues.
        loadValues();
        loadSelectedCoupons();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_ok:
                returnSelectedCoupons();
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_value;
    }

    @Override
    protected void initViews() {
        titleView.setText("优惠券选择");
        titleView.setTextSize(18);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.black333));
        listRecycler = (RecyclerView) findViewById(R.id.rv_value);
        selectHint = (TextView) findViewById(R.id.tv_select);
        headerView = View.inflate(this, R.layout.view_add_value, null);
        addClickViewById(R.id.tv_select_ok);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

}
