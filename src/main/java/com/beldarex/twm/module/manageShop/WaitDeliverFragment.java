/*
 * Shows a filtered subset of the orders passed in the fragment arguments. The shop type argument
 * decides which order bean is read and which pay state is kept: type "10" keeps online orders
 * whose pay state is "30", type "20" keeps category orders whose pay state is "20", and any other
 * type builds no adapter. onCreate reads the arguments, onCreateView binds the views and then runs
 * loadOrders, so the list is rebuilt each time the view is created.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ShopCateOrderBean;
import com.beldarex.twm.bean.manageShop.ShopOnLineOrderBean;
import com.beldarex.twm.module.manageShop.adapter.ShopCateOrderAdapter;
import com.beldarex.twm.module.manageShop.adapter.ShopOnlineOrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class WaitDeliverFragment extends Fragment {
    @BindView(R.id.rv_shop_order)
    RecyclerView rv_order;
    private String shopId;
    private String shopType;
    private ShopOnLineOrderBean onlineOrder;
    private ShopCateOrderBean cateOrder;
    private ShopOnlineOrderAdapter onlineAdapter;
    private ShopCateOrderAdapter cateAdapter;
    private View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils spUtils = SPUtils.getInstance();
        spUtils.getString("uid");
        // Arguments are required: a fragment created without them fails here, and a missing
        // shop_type later fails in loadOrders.
        Bundle bundle = getArguments();
        shopId = bundle.getString("shop_id");
        shopType = bundle.getString("shop_type");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_new, null);
        // Binding must come before rv_order is used on the following lines.
        ButterKnife.bind(this, view);
        emptyView = view.findViewById(R.id.no_data);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadOrders();
        return view;
    }

    private void loadOrders() {
        // The "order" argument must match the type: a category bean for "20" and an online bean
        // for any other type, or the cast throws.
        if (shopType.equals("20")) {
            cateOrder = (ShopCateOrderBean) getArguments().getSerializable("order");
        } else {
            onlineOrder = (ShopOnLineOrderBean) getArguments().getSerializable("order");
        }
        if (shopType.equals("10")) {
            List<ShopOnLineOrderBean.ShopOrderListBean> orderBeans = new ArrayList<>();
            List<ShopOnLineOrderBean.ShopOrderListBean> allOrders = new ArrayList<>();
            if (onlineOrder != null && onlineOrder.getShop_order_list() != null && onlineOrder.getShop_order_list().size() > 0) {
                allOrders.addAll(onlineOrder.getShop_order_list());
                for (int i = 0; i < allOrders.size(); i++) {
                    // Each online order needs a non-null pay state. Example: states "10", "30",
                    // "30" leave two orders in the list.
                    if (allOrders.get(i).getPayState().equals("30")) {
                        orderBeans.add(allOrders.get(i));
                    }
                }
                onlineAdapter = new ShopOnlineOrderAdapter(orderBeans);
                rv_order.setAdapter(onlineAdapter);
                if (orderBeans.isEmpty()) {
                    rv_order.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                rv_order.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

        } else if (shopType.equals("20")) {
            List<ShopCateOrderBean.ShopOrderListBean> orderBeans = new ArrayList<>();
            List<ShopCateOrderBean.ShopOrderListBean> allOrders = new ArrayList<>();
            if (cateOrder != null && cateOrder.getShop_order_list() != null && cateOrder.getShop_order_list().size() > 0) {
                allOrders.addAll(cateOrder.getShop_order_list());
                for (int i = 0; i < allOrders.size(); i++) {
                    if (allOrders.get(i).getPayState().equals("20")) {
                        orderBeans.add(allOrders.get(i));
                    }
                }
                // Unlike the online branch, an empty filtered result here still sets the adapter
                // and leaves the list and empty view visibility unchanged.
                cateAdapter = new ShopCateOrderAdapter(orderBeans);
                rv_order.setAdapter(cateAdapter);
            } else {
                rv_order.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            }

        }
    }
}
