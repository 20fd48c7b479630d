package com.beldarex.twm.module.main;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.home.HomeCityBean;

class AreaItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AreaActivity activity;

    AreaItemClickListener(AreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent it = new Intent();
        it.putExtra("name", ((HomeCityBean.HomePageLocationBean.AreaBean) activity.areas.get(position)).getAreaName());
        it.putExtra("lat", ((HomeCityBean.HomePageLocationBean.AreaBean) activity.areas.get(position)).getLatitude());
        it.putExtra("lon", ((HomeCityBean.HomePageLocationBean.AreaBean) activity.areas.get(position)).getLongitude());
        activity.setResult(100, it);
        activity.finish();
    }
}
