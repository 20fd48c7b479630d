/*
 * On a successful maker request, takes the maker list out of the MarkerBean and binds it through a
 * new MyMakerAdapter on the activity's lvMymaker list.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.MarkerBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyMakerAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class MyMakerDataCallback extends DialogCallback<ExResults<MarkerBean>> {
    final MyMakerActivity activity;

    MyMakerDataCallback(MyMakerActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<MarkerBean>> response) {
        ExResults<MarkerBean> results = response.body();
        List<MarkerBean.MyIsMakerlistBean> data = results.getData().getMyIsMakerlist();
        // A fresh adapter is built for each response, so every load replaces the whole list rather
        // than appending to it.
        activity.lvMymaker.setAdapter(new MyMakerAdapter(data));

    }
}
