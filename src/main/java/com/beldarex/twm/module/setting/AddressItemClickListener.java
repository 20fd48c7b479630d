/*
 * Handles taps on the child views of each address row in AddressListFragment, reading the row's
 * bean from the owner's adapter by position. Setting a default and deleting go to the server, and
 * the position is handed to the callback that later updates the adapter. Picking a row posts its
 * bean on EventBus in select mode. Editing opens a screen with the row and the current list size
 * as arguments.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

class AddressItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddressListFragment owner;

    AddressItemClickListener(AddressListFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HttpParams httpParams;
        String url;
        DialogCallback<BaseResults> callback;
        switch (view.getId()) {

            case R.id.fl_main_address:
                httpParams = new HttpParams();
                httpParams.put("user_id", SPUtils.getInstance().getString("uid"));
                // Only the user id, record id and is_address are sent; SetDefaultAddressCallback
                // then updates the flags in the local list.
                httpParams.put("id", owner.adapter.getData().get(position).getId());
                httpParams.put("is_address", 1);
                url = "http://www.mall.example/web/User_Shipping_Add_Controller_4M/update_user_shipping_add.action";
                callback = new SetDefaultAddressCallback(this, owner.createLoadingDialog(true), position);
                HttpUtils.post(this, url, httpParams, callback);
                break;
            case R.id.ll_address:
                if(owner.selectMode){
                    AddressList.UserShippingAddBean item = owner.adapter.getData().get(position);
                    // Marks the bean so AddressListFragment.refresh, which also receives this
                    // event, skips its reload.
                    item.setIndent(true);
                    EventBus.getDefault().post(item);
                    owner.finishActivity();
                }
                break;
            case R.id.tv_address_delete:
                httpParams = new HttpParams("id", owner.adapter.getData().get(position).getId());
                url = "http://www.mall.example/web/User_Shipping_Add_Controller_4M/delete_user_shipping_add.action";
                callback = new DeleteAddressCallback(this, owner.createLoadingDialog(true), position);
                HttpUtils.post(this, url, httpParams, callback);
                break;
            case R.id.tv_address_edit:
                Bundle bundle = new Bundle();
                // These argument keys match the ones AddressEditFragment.initData reads; isAdd
                // false and the full list size drive its toggleDefault checks.
                bundle.putSerializable("address", (Serializable) owner.adapter.getData().get(position));
                bundle.putBoolean("isAdd", false);
                bundle.putInt("addressSize", owner.adapter.getData().size());
                owner.addFragment(SettingActivity.TITLES[7], FragmentFactory.fragmentByTitleWithArgs(SettingActivity.TITLES[7], bundle));

                break;
        }

    }
}
