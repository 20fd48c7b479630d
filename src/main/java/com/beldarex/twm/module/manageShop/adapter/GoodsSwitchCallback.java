/*
 * Finishes a goods storage-state switch request: on success it shows the server's message, and on
 * error it runs the base error handling and sets the switch back to where it was before the tap.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.widget.Switch;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class GoodsSwitchCallback extends DialogCallback<ExResults<LogicBean>> {
    final GoodsListAdapter adapter;
    final Switch toggle;
    /**
     * This is the switch's state after the tap, that is, the value that was sent to the server.
     */
    final boolean wasChecked;

    GoodsSwitchCallback(GoodsListAdapter goodsListAdapter, Switch switchView, boolean checked) {
        adapter = goodsListAdapter;
        toggle = switchView;
        wasChecked = checked;
    }

    @Override
    public void onError(Response<ExResults<LogicBean>> response) {
        super.onError(response);
        // Setting the opposite of the sent value undoes the tap, for example a switch turned on
        // and sent as true is turned off again.
        toggle.setChecked(!wasChecked);
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        LogicBean logicBean = response.body().getData();
        ToastUtils.showShort(logicBean.getMsg());
    }
}
