/*
 * Lists the mobile_list records of the RechargeOrderBean found under "data" in the fragment
 * arguments. initViews binds the RecyclerView, and initData then builds the adapter and click
 * listener around it. setupRecycler needs recyclerView, so initViews must have run before
 * initData.
 */
package com.beldarex.twm.module.recharge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.recharge.RechargeOrderBean;
import com.beldarex.twm.module.recharge.adapter.RechargeOrderTelAdapter;
import com.welbevia.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TelRecordFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private RechargeOrderTelAdapter adapter;

    /**
     * Package-visible so TelOrderClickListener can turn a clicked position into its record. It
     * stays null when the arguments hold no bean.
     */
    List<RechargeOrderBean.MobileListBean> mobileList;

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RechargeOrderTelAdapter(mobileList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new TelOrderClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null here. RechargeRecordActivity sets the bundle when it
        // creates this fragment.
        RechargeOrderBean orderBean = (RechargeOrderBean) getArguments().getSerializable("data");
        if (null != orderBean) {
            // A missing mobile_list becomes an empty list, so the adapter never receives null. A
            // null bean skips setup entirely, and no adapter is attached.
            mobileList = orderBean.getMobile_list() != null ? orderBean.getMobile_list() : new ArrayList<RechargeOrderBean.MobileListBean>();
            setupRecycler();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tel_recharge;
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.rv_fragment_recharge_tel_charge);
    }

    @Override
    public void onClick(View v) {
    }
}
