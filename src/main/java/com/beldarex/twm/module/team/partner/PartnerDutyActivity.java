/*
 * Shows the parcelable "list" extra in lvPartnerduty through PartnerDutyAdapter, under the title
 * from the "title" extra. Its back button finishes the screen. Unlike the maker screens, it adds
 * no footer and handles no row clicks. A missing list leaves the ListView without an adapter.
 */
package com.beldarex.twm.module.team.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.module.team.adapter.PartnerDutyAdapter;
import com.welbevia.base.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 合伙人任职信息
 *
 */
public class PartnerDutyActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_partnerduty_title)
    TextView tvPartnerdutyTitle;
    @BindView(R.id.lv_partnerduty)
    ListView lvPartnerduty;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partnerduty;
    }

    @Override
    protected void initViews() {
        String title = getIntent().getStringExtra("title");
        // Concatenating "" shows the text "null" when no title extra was passed.
        tvPartnerdutyTitle.setText(title+"");
        ivBack.setOnClickListener(new PartnerDutyBackListener(this));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // initViews and initData dereference the bound fields, so they depend on this binding
        // having filled them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ArrayList list = getIntent().getParcelableArrayListExtra("list");
        if (list != null) {
            lvPartnerduty.setAdapter(new PartnerDutyAdapter(list));
        }

    }
}
