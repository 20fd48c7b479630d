/*
 * After the industry list request succeeds, this builds a bottom popup anchored to the industry
 * text view and fills its RecyclerView with the returned industries. Row taps go to
 * IndustryItemClickListener, which closes the popup and records the choice on the fragment. The
 * popup is stored on the fragment so that listener can dismiss it.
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

class IndustryListCallback2 extends DialogCallback<ExResults<IndustryList>> {
    final BusinessInfoFragment fragment;

    IndustryListCallback2(BusinessInfoFragment fragment, Dialog loadingPop) {
        super(loadingPop);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<IndustryList>> response) {
        List<IndustryList.IndustryInfoBean> industries = response.body().getData().getIndustry_info();

        // A new popup is created on every successful response and replaces any earlier one on the
        // fragment. The fragment's context is cast to Activity, so it must be attached to an
        // activity.
        fragment.industryPicker = new PopupHelper((Activity) fragment.context);
        View view = fragment.industryPicker.inflateAndShowBottom(R.id.tv_industry, R.layout.pop_industry);
        RecyclerView rvDate = view.findViewById(R.id.rv_industry);
        final IndustryAdapter mIndustryAdapter = new IndustryAdapter(industries);
        // The listener receives this same adapter and reads rows from it by position.
        mIndustryAdapter.setOnItemChildClickListener(new IndustryItemClickListener(this, mIndustryAdapter));
        rvDate.setLayoutManager(new LinearLayoutManager(fragment.context));
        rvDate.setAdapter(mIndustryAdapter);
    }
}
