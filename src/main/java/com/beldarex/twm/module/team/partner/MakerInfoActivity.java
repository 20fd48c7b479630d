/*
 * Lists the duty entries of one area in lvMakerinfo, reading them from the parcelable "list"
 * extra, and titles the screen from the "title" extra. The string extra "type" selects the bean
 * class the list holds: "1" means AreaPlaceListBean entries, and anything else means
 * PartnerProviceBean entries. Row clicks go to MakerInfoItemClickListener, which reads the same
 * extras again. The search icon opens a search screen scoped to the intent's area id.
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
import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.module.team.adapter.MakerInfoAdapter;
import com.welbevia.base.ui.BaseActivity;

import java.util.ArrayList;

/**
 * 创客信息
 *
 */
public class MakerInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_makerinfo_title)
    TextView tvMakerinfoTitle;
    @BindView(R.id.iv_serch)
    ImageView iv_serch;
    @BindView(R.id.lv_makerinfo)
    ListView lvMakerinfo;
    @BindView(R.id.no_data)
    View no_data;
    private View footerView;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_makerinfo;
    }

    @Override
    protected void initViews() {
        footerView = View.inflate(this, R.layout.view_foot_no_data, null);
        String title = getIntent().getStringExtra("title");
        // Appending "" turns a missing title into the text "null" instead of passing null to
        // setText.
        tvMakerinfoTitle.setText(title+"");
        ivBack.setOnClickListener(new MakerInfoBackListener(this));
        iv_serch.setOnClickListener(new MakerInfoSearchListener(this));
        lvMakerinfo.setOnItemClickListener(new MakerInfoItemClickListener(this));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        ButterKnife.bind(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The constant comes first in equals, so a missing "type" extra falls to the else branch
        // instead of throwing.
        if ("1".equals(getIntent().getStringExtra("type"))) {

            ArrayList<AreaPlaceListBean.AreaplacelistBean.AreaDutylistBean> list = getIntent().getParcelableArrayListExtra("list");
            // With no extra at all, the list and the no_data view keep their layout visibility.
            if (list == null) {
                return;
            }else if (list.size() > 0) {
                lvMakerinfo.addFooterView(footerView);
                lvMakerinfo.setAdapter(new MakerInfoAdapter(this,list));
            }else {
                // An empty list hides the ListView and shows the no_data view. A non-empty list
                // gets the footer and then the adapter.
                lvMakerinfo.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);

            }
        } else {
            ArrayList<PartnerProviceBean.AreaplacelistBean.AreaDutylistBean> list = getIntent().getParcelableArrayListExtra("list");

            if (list == null) {
                return;
            }else if (list.size() > 0) {
                lvMakerinfo.addFooterView(footerView);
                lvMakerinfo.setAdapter(new MakerInfoAdapter(list));
            }else {
                lvMakerinfo.setVisibility(View.GONE);
                no_data.setVisibility(View.VISIBLE);
            }
        }


    }
}
