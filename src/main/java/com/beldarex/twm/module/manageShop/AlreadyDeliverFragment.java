/*
 * Lists one shop's orders that have a given pay state, taken from an order object passed in the
 * fragment arguments; it sends no request of its own. The shop type picks the bean. Type 20 uses
 * the category order bean and keeps orders whose pay state is 20; type 10 uses the online bean and
 * keeps pay state 50. A missing or empty order list shows the no-data view instead of the list.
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

public class AlreadyDeliverFragment extends Fragment {
    private String shopId, shopType;
    @BindView(R.id.rv_shop_order)
    RecyclerView rv_order;
    private View noDataView;
    private ShopOnLineOrderBean onlineOrder;
    private ShopCateOrderBean cateOrder;
    private ShopOnlineOrderAdapter onlineAdapter;
    private ShopCateOrderAdapter cateAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils.getInstance().getString("uid");
        // The arguments must hold shop_id, shop_type and a serialized order under the key order;
        // shop_type is later compared with equals, so it must not be null.
        shopId = getArguments().getString("shop_id");
        shopType = getArguments().getString("shop_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_new, null);
        // Binding must happen before rv_order is used, because ButterKnife assigns that field
        // here.
        ButterKnife.bind(this, v);
        noDataView = v.findViewById(R.id.no_data);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        setupOrderList();
        return v;
    }

    /**
     * Shop types other than 20 and 10 leave the list without an adapter and leave the no-data view
     * untouched.
     */
    private void setupOrderList() {
        if (shopType.equals("20")) {
            cateOrder = (ShopCateOrderBean) getArguments().getSerializable("order");
        } else {
            onlineOrder = (ShopOnLineOrderBean) getArguments().getSerializable("order");
        }
        if (shopType.equals("20")) {
            List<ShopCateOrderBean.ShopOrderListBean> payedlist = new ArrayList<>();
            List<ShopCateOrderBean.ShopOrderListBean> list = new ArrayList<>();
            // A null bean, a null list and an empty list all lead to the no-data view.
            if (cateOrder == null || cateOrder.getShop_order_list() == null || cateOrder.getShop_order_list().size() <= 0) {
                rv_order.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                return;
            }
            list.addAll(cateOrder.getShop_order_list());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPayState().equals("20")) {
                    payedlist.add(list.get(i));
                }
            }
            cateAdapter = new ShopCateOrderAdapter(payedlist);
            rv_order.setAdapter(cateAdapter);
        } else if (shopType.equals("10")) {
            List<ShopOnLineOrderBean.ShopOrderListBean> payedlist = new ArrayList<>();
            List<ShopOnLineOrderBean.ShopOrderListBean> list = new ArrayList<>();
            if (onlineOrder == null || onlineOrder.getShop_order_list() == null || onlineOrder.getShop_order_list().size() <= 0) {
                rv_order.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                return;
            }
            list.addAll(onlineOrder.getShop_order_list());
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPayState().equals("50")) {
                    payedlist.add(list.get(i));
                }
            }
            onlineAdapter = new ShopOnlineOrderAdapter(payedlist);
            rv_order.setAdapter(onlineAdapter);
            // For this type the no-data view also covers the case where orders exist but none has
            // pay state 50.
            if (payedlist.isEmpty()) {
                rv_order.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

}
