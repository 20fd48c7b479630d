/*
 * Handles the industry list reply by showing the list in a bottom popup. A new PopupHelper is
 * stored as the fragment's industryPicker so IndustryClickListener can close it later. The popup's
 * RecyclerView gets an IndustryAdapter over the returned list. An IndustryClickListener, given
 * both this callback and the adapter, handles row taps.
 */
package com.beldarex.twm.module.openShop;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.IndustryList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.openShop.adapter.IndustryAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.PopupHelper;
import com.lzy.okgo.model.Response;

import java.util.List;

class IndustryListCallback extends DialogCallback<ExResults<IndustryList>> {

    final PartnerApplyInfoFragment owner;

    IndustryListCallback(PartnerApplyInfoFragment owner, Dialog dialog) {
        // Unlike the other callbacks here, this one passes a dialog to the DialogCallback
        // constructor.
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<IndustryList>> response) {
        List<IndustryList.IndustryInfoBean> industry_info = response.body().getData().getIndustry_info();
        // The cast assumes the fragment's context is an Activity.
        owner.industryPicker = new PopupHelper((Activity) owner.context);
        // 获取得到的View
        View contentView = owner.industryPicker.inflateAndShowBottom(R.id.tv_industry, R.layout.pop_industry);
        RecyclerView industryListView = (RecyclerView) contentView.findViewById(R.id.rv_industry);
        IndustryAdapter industryAdapter = new IndustryAdapter(industry_info);
        industryAdapter.setOnItemChildClickListener(new IndustryClickListener(this, industryAdapter));
        industryListView.setLayoutManager(new LinearLayoutManager(owner.context));
        industryListView.setAdapter(industryAdapter);
    }
}
