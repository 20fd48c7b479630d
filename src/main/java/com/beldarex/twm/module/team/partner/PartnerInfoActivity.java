/*
 * Shows a partner list from the parcelable "list" extra through PartnerInfoAdapter, titled by the
 * "title" extra. A label shows the current user's post, read from shared preferences. The back
 * button finishes the screen; rows have no click handling and no footer is added.
 */
package com.beldarex.twm.module.team.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.team.adapter.PartnerInfoAdapter;
import com.welbevia.base.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 合伙人信息
 *
 */
public class PartnerInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_partnerinfo_title)
    TextView tvPartnerinfoTitle;
    @BindView(R.id.lv_partnerinfo)
    ListView lvPartnerinfo;
    @BindView(R.id.tv_mypartner)
    TextView tvMypartner;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partnerinfo;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        tvPartnerinfoTitle.setText(title+"");
        // The post is read only once, during view setup, so a later change to the stored value is
        // not shown until the screen is created again.
        tvMypartner.setText("我的职位 " + SPUtils.getInstance().getString("post"));
        ivBack.setOnClickListener(new PartnerInfoBackListener(this));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getIntent().getIntExtra("type", 0);
        // This is a raw ArrayList, so its elements are whatever the launcher put in the extra.
        ArrayList list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            lvPartnerinfo.setAdapter(new PartnerInfoAdapter( list));
        }


    }
}
