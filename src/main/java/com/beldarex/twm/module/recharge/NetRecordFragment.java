/*
 * Lists the flow_list records of the RechargeOrderBean found under "data" in the fragment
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
import com.beldarex.twm.module.recharge.adapter.RechargeOrderNetAdapter;
import com.welbevia.base.ui.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class NetRecordFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private RechargeOrderNetAdapter adapter;
    /**
     * Package-visible so NetOrderClickListener can turn a clicked position into its record. It
     * stays null when the arguments hold no bean.
     */
    List<RechargeOrderBean.FlowListBean> flowList;

    private void setupRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RechargeOrderNetAdapter(flowList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new NetOrderClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getArguments() must be non-null here. RechargeRecordActivity sets the bundle when it
        // creates this fragment.
        RechargeOrderBean orderBean = (RechargeOrderBean) getArguments().getSerializable("data");
        if (null != orderBean) {
            // A missing flow_list becomes an empty list, so the adapter never receives null. A
            // null bean skips setup entirely, and no adapter is attached.
            flowList = orderBean.getFlow_list() != null ? orderBean.getFlow_list() : new ArrayList<RechargeOrderBean.FlowListBean>();
            setupRecycler();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_net_quantity;
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.rv_fragment_recharge_net_quantity);
    }

    @Override
    public void onClick(View v) {

    }
}
