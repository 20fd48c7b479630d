/*
 * Shows the signed-in user's shipping addresses. initData posts the user id stored under "uid",
 * and AddressListCallback fills the adapter. Row taps go to AddressItemClickListener and the add
 * button opens the edit screen; both reach back into the package-private recyclerView, noDataView,
 * adapter and selectMode fields. EventBus delivers address beans to refresh, which reloads the
 * list.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.module.setting.adapter.AddressAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressListFragment extends BaseFragment {


    RecyclerView recyclerView;
    View noDataView;
    AddressAdapter adapter;
    /**
     * Set from the "select" argument, and false when no arguments were given. When true, tapping a
     * row posts it and finishes the activity.
     */
    boolean selectMode;
    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("地址管理");
        String url = "http://www.mall.example/web/User_Shipping_Add_Controller_4M/select_user_shipping_add.action";
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, url, params, new AddressListCallback(this,createLoadingDialog(true)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_addresslist;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_address);
        noDataView = findViewById(R.id.no_data);
        addClickViewById(R.id.tv_add_address);
        Bundle bundle = getArguments();
        if(bundle != null){
            selectMode = bundle.getBoolean("select");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; AddressListCallback supplies the rows.
        adapter = new AddressAdapter(null);
        adapter.setOnItemChildClickListener(new AddressItemClickListener(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_add_address) {
            Bundle bundle = new Bundle();
            // Passes the current count so the edit screen can force a first address to be the
            // default.
            bundle.putInt("addressSize", adapter.getData().size());
            bundle.putBoolean("isAdd", true);
            addFragment(SettingActivity.TITLES[7], FragmentFactory.fragmentByTitleWithArgs(SettingActivity.TITLES[7], bundle));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AddressList.UserShippingAddBean bean) {
        // Beans marked with setIndent(true), as AddressItemClickListener does when a row is
        // picked, skip the reload. The refresh callback gets no loading dialog, unlike the first
        // load.
        if(!bean.isIndent()){
            String url = "http://www.mall.example/web/User_Shipping_Add_Controller_4M/select_user_shipping_add.action";
            HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            HttpUtils.post(this, url, params, new AddressListRefreshCallback(this));
        }

    }
}
