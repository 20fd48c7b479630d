/*
 * Shows a list of areas in lvMaker, taking the rows either from a network request or from a
 * parcelable list in the launching intent, chosen by the int extra "type". For type 1 or 2 the
 * request posts the stored "uid" as user_id, and MakerDataCallback fills areaPlaceData and
 * areaPlaceList and sets the adapter. Any other type reads partnerAreas from the "list" extra.
 * MakerItemClickListener reads type and whichever list was filled, so each path must keep the
 * field that matches its branch.
 */
package com.beldarex.twm.module.team.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.module.team.adapter.MakerAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 创客列表
 *
 */
public class MakerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_maker)
    ListView lvMaker;
    /**
     * Filled only on the intent path; it stays null when type is 1 or 2.
     */
    ArrayList<PartnerProviceBean.AreaplacelistBean> partnerAreas;
    /**
     * Starts empty so the item listener's size check returns early until the callback replaces
     * this list with the response's list.
     */
    List<AreaPlaceListBean.AreaplacelistBean> areaPlaceList=new ArrayList<>();
    AreaPlaceListBean areaPlaceData;
    View footerView;
    int type;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maker;
    }

    @Override
    protected void initViews() {
        // Inflated once here so either data path can add the same footer row.
        footerView = View.inflate(this, R.layout.view_foot_no_data, null);
        ivBack.setOnClickListener(new MakerBackListener(this));
        lvMaker.setOnItemClickListener(new MakerItemClickListener(this));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Fills the @BindView fields; initViews and initData dereference ivBack and lvMaker, so
        // they depend on this binding.
        ButterKnife.bind(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent, which selects the intent branch.
        type = getIntent().getIntExtra("type", 0);
        if (type==1||type==2) {
            HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));

            HttpUtils.post(this, "https://www.partnerapp.example/twweb/MyTeamController_4M/selectMarkeList.action", params, new MakerDataCallback(this,createLoadingDialog(true)));

        } else {
            partnerAreas=  getIntent().getParcelableArrayListExtra("list");
            // A missing "list" extra leaves the ListView with no adapter and no footer.
            if (partnerAreas != null) {
                // The footer is added before setAdapter, which ListView requires before Android
                // 4.4.
                lvMaker.addFooterView(footerView);
                lvMaker.setAdapter(new MakerAdapter(partnerAreas));
            }
        }


    }
}
