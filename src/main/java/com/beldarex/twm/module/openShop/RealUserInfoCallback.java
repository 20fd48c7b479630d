/*
 * Caches the real-name details from the user info reply in SharedPreferences under pt_id_number
 * and real_name. ApplyOpenShopCallback later reads these values into the next step's arguments.
 * Each value is written only when it is non-null, so a null field leaves any earlier cached value
 * in place.
 */
package com.beldarex.twm.module.openShop;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.RealUserInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class RealUserInfoCallback extends DialogCallback<ExResults<RealUserInfo>> {

    final PartnerApplyInfoFragment owner;


    RealUserInfoCallback(PartnerApplyInfoFragment owner) {
        super();
        this.owner = owner;
    }

    /**
     * onFinish and onError add nothing to what DialogCallback already does.
     */
    @Override
    public void onFinish() {
        super.onFinish();

    }

    @Override
    public void onError(Response<ExResults<RealUserInfo>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<RealUserInfo>> response) {
        // The response data and its real-name auth info are assumed non-null; only the two leaf
        // fields are checked.
        if(null!=response.body().getData().getRealNameAuthInfo().getPt_id_number()){
            SPUtils.getInstance().put("pt_id_number",response.body().getData().getRealNameAuthInfo().getPt_id_number());
        }
        if(null!=response.body().getData().getRealNameAuthInfo().getName()) {
            SPUtils.getInstance().put("real_name",response.body().getData().getRealNameAuthInfo().getName());
        }
    }
}
