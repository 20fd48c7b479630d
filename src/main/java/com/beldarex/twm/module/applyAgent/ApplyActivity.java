/*
 * Hosts the agent apply flow as fragment pages keyed by pageTags. On start it posts the stored uid
 * and lets ApplyResultCallback choose the first page from the reply. A 100/100 activity result
 * opens the status page directly.
 */
package com.beldarex.twm.module.applyAgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

public class ApplyActivity extends BaseActivity {
    /**
     * Each title serves as both the fragment tag and the FragmentFactory key. Index 2 is the
     * status page, which several callbacks open.
     */
    public static String[] pageTags = {"行政区域", "申请明细", "申请审核状态"};

    @Override
    public int getContainerId() {
        return R.id.fl_data;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_basic_fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams httpParams = new HttpParams("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.shop.example/twweb/ApplyEntrepreneurialInfo_Controller_4M/selectApplyEntrepreneurialRecent.action", httpParams, new ApplyResultCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 100/100 pair opens the status page, with state 1, the same state as reply code
        // "03".
        if (requestCode == 100 && resultCode == 100) {
            Bundle bundle = new Bundle();
            bundle.putInt("state", 1);
            addFragment(pageTags[2], FragmentFactory.fragmentByTitleWithArgs(pageTags[2], bundle), false);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // Calls finish instead of the inherited back handling, so back leaves the whole flow at
        // once.
        finish();
    }
}
