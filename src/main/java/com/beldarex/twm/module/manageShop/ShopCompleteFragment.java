/*
 * Shows only those of a shop's orders, taken from the "order" argument, that have one pay state.
 * onCreate reads shop_id and shop_type, onCreateView binds the RecyclerView and builds the list,
 * and the shop type decides the bean, the adapter and the state code kept. When the source list is
 * missing or empty, the RecyclerView is hidden and the no-data view shown.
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

public class ShopCompleteFragment extends Fragment{

    @BindView(R.id.rv_shop_order)
    RecyclerView rv_order;
    private String shopId;
    private String shopType;

    private ShopOnlineOrderAdapter onlineOrderAdapter;
    private ShopCateOrderAdapter cateOrderAdapter;
    private ShopOnLineOrderBean onlineOrderBean;
    private ShopCateOrderBean cateOrderBean;
    private View noDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SPUtils.getInstance().getString("uid");
        // shop_type must be present since initOrderList calls equals on it.
        Bundle bundle = getArguments();
        shopId = bundle.getString("shop_id");
        shopType = bundle.getString("shop_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_new, null);
        ButterKnife.bind(this,view);//初始化butterknife
        noDataView = view.findViewById(R.id.no_data);
        rv_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        initOrderList();
        return view;
    }

    private void initOrderList() {
        // Type "20" reads the catering bean; any other type reads the online bean.
        if (shopType.equals("20")){
            cateOrderBean = (ShopCateOrderBean) getArguments().getSerializable("order");
        }else {
            onlineOrderBean = (ShopOnLineOrderBean) getArguments().getSerializable("order");
        }
        //根据支付状态筛选订单
        if (shopType.equals("20")){
            List<ShopCateOrderBean.ShopOrderListBean> allList = new ArrayList<>();
            List<ShopCateOrderBean.ShopOrderListBean> payList = new ArrayList<>();
            if (cateOrderBean != null && cateOrderBean.getShop_order_list() != null && cateOrderBean.getShop_order_list().size() > 0){
                allList.addAll(cateOrderBean.getShop_order_list());
                for (int i = 0; i < allList.size(); i++) {
                    // Catering orders are kept when their pay state is "30", e.g. states
                    // "20","30","30" leave two orders; a null pay state would throw here.
                    if (allList.get(i).getPayState().equals("30")){
                        payList.add(allList.get(i));
                    }
                }
                // The adapter is set even when nothing matched; the check below then hides the
                // list.
                cateOrderAdapter = new ShopCateOrderAdapter(payList);
                rv_order.setAdapter(cateOrderAdapter);
                if (payList.isEmpty()) {
                    rv_order.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            }else {
                // Reached for a null bean, a null list or a zero-size list.
                rv_order.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }else if (shopType.equals("10")){
            List<ShopOnLineOrderBean.ShopOrderListBean> allList = new ArrayList<>();
            List<ShopOnLineOrderBean.ShopOrderListBean> payList = new ArrayList<>();
            if (onlineOrderBean != null && onlineOrderBean.getShop_order_list() != null && onlineOrderBean.getShop_order_list().size() > 0){
                allList.addAll(onlineOrderBean.getShop_order_list());
                for (int i = 0; i < allList.size(); i++) {
                    // Online orders are kept when their pay state is "60", a different code from
                    // the catering branch.
                    if (allList.get(i).getPayState().equals("60")){
                        payList.add(allList.get(i));
                    }
                }
                onlineOrderAdapter = new ShopOnlineOrderAdapter(payList);
                rv_order.setAdapter(onlineOrderAdapter);
            }else {
                rv_order.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

}
