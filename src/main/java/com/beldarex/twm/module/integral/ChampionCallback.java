/*
 * Receives the champion-list reply, fills the fragment's pager with a wrapping adapter over that
 * list, and starts the auto-scroll loop. Success and error both dismiss the fragment's loading
 * indicator.
 */
package com.beldarex.twm.module.integral;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.ChampionBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ChampionCallback extends DialogCallback<ExResults<ChampionBean>> {
    final IntegralFragment integralFragment;

    ChampionCallback(IntegralFragment integralFragment) {
        super();
        this.integralFragment = integralFragment;
    }

    @Override
    public void onError(Response<ExResults<ChampionBean>> response) {
        super.onError(response);
        // Dismissing here as well keeps the loading indicator from staying up after a failed
        // request.
        integralFragment.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<ChampionBean>> response) {
        // Replaces any previous adapter. ChampionPagerAdapter maps each page position back onto
        // this list by remainder.
        integralFragment.viewPager.setAdapter(integralFragment.new ChampionPagerAdapter(integralFragment.getContext(), response.body().getData().getUsedChampionList()));
        // The loop starts only after the pager has an adapter, so every scroll it posts lands on a
        // populated pager.
        new Thread(new ChampionLoopTask(this)).start();
        integralFragment.dismissLoading();
    }
}
