/*
 * Receives the full bank list for SelectBankActivity and builds the alphabet-indexed picker from
 * it. It tags and sorts the list. It then wires that same list into the adapter, a header-wrapping
 * adapter, the sticky section decoration and the index bar. Last, it registers the item click that
 * returns the chosen bank. The loading indicator is dismissed on both success and error.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.view.View;

import com.beldarex.twm.bean.bank.SelectBankBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.withdrawBankCard.adapter.SelectBankAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.Collections;

/**
 * @description 获得所有银行的回调
 */
class SelectBankCallback extends DialogCallback<ExResults<SelectBankBean>> {

    final SelectBankActivity activity;

    SelectBankCallback(SelectBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<SelectBankBean>> response) {
        activity.bankList = activity.sortBankList(response.body().getData());

        // An empty or missing list skips all setup, so the recycler view gets no adapter and the
        // index bar is never made visible.
        if (activity.bankList != null && activity.bankList.size() > 0) {

            //根据a-z进行排序源数据
            Collections.sort(activity.bankList, activity.pinyinComparator);
            //使用IndexBar
            activity.indexBar.setmPressedShowTextView(activity.sideBarHint)//indexbar初始化
                    .setNeedRealIndex(true).setmLayoutManager(activity.layoutManager);//indexbar设置总布局管理器
            activity.bankRecyclerView.setLayoutManager(activity.layoutManager);
            activity.bankAdapter = new SelectBankAdapter(activity, activity.bankList);
            //使用HeaderAdapter包装普通adapter
            activity.headerAdapter = new SelectBankHeaderAdapter(this, activity.bankAdapter);
            activity.bankRecyclerView.setAdapter(activity.headerAdapter);

            activity.indexBar.setVisibility(View.VISIBLE);

            //RecyclerView设置ItemDecoration

            activity.itemDecoration = new SuspensionDecoration(activity, activity.bankList);
            // The header count offsets the decoration and the index bar, so section positions line
            // up with list rows that sit after any header rows.
            activity.itemDecoration.setHeaderViewCount(activity.headerAdapter.getHeaderViewCount());
            activity.bankRecyclerView.addItemDecoration(activity.itemDecoration);
            activity.indexBar.setmSourceDatas(activity.bankList)//数据源
                    .setHeaderViewCount(activity.headerAdapter.getHeaderViewCount())//加了header所需要做的偏移量
                    .invalidate();
            // Positions reported by this listener index bankList directly, which is the same
            // sorted list the adapter shows.
            activity.bankAdapter.setOnItemClickListener(new SelectBankItemClickListener(this));
        }

        activity.dismissLoading();
    }

    @Override
    public void onError(Response<ExResults<SelectBankBean>> response) {
        super.onError(response);
        activity.dismissLoading();
    }
}
