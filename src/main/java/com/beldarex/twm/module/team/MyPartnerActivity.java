/*
 * Shows the partner levels below the signed-in user and opens a list for each level. initData
 * reads post_type from shared preferences, shows the matching rows and records the level in type.
 * It then posts the stored uid to one of four endpoints, each with its own callback and loading
 * dialog. onClick reads partnerData, which nothing in this class assigns, picks the target screen
 * by type and passes a parcelable list extra. Without data it shows a refresh toast instead. The
 * four rows get this activity as their click listener in initData, while ivBack is wired in
 * initViews.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.partner.MakerActivity;
import com.beldarex.twm.module.team.partner.PartnerDutyActivity;
import com.beldarex.twm.module.team.partner.PartnerInfoActivity;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;

public class MyPartnerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_mypartner_province)
    LinearLayout llMypartnerProvince;
    @BindView(R.id.ll_mypartner_city)
    LinearLayout llMypartnerCity;
    @BindView(R.id.ll_mypartner_area)
    LinearLayout llMypartnerArea;
    @BindView(R.id.ll_mypartner_maker)
    LinearLayout llMypartnerMaker;
    /**
     * onClick reads this field. A null value, or a null list inside it, makes the tapped row show
     * a toast instead of navigating.
     */
    PartnerProviceBean partnerData;
    /**
     * Set in initData to 1 to 4 for post_type "1" to "4". It stays 0 when post_type matches none
     * of them, and every onClick branch chooses its screen and list by this value.
     */
    private int type;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The stored post type decides which partner levels are shown and which list is loaded
        String post_type = SPUtils.getInstance().getString("post_type");
        // All four branches fill these same variables, so they differ only in row visibility, the
        // level stored, the endpoint and the callback class.
        HttpParams params;
        DialogCallback<ExResults<PartnerProviceBean>> callback;
        String url;
        // "4" leaves only the maker row, "1" shows all four rows, "2" drops the province row, and
        // "3" keeps only area and maker. Any other value sends no request and leaves row
        // visibility as the layout set it.
        if (post_type.equals("4")) {
            this.llMypartnerArea.setVisibility(View.GONE);
            this.llMypartnerCity.setVisibility(View.GONE);
            this.llMypartnerProvince.setVisibility(View.GONE);
            this.llMypartnerMaker.setVisibility(View.VISIBLE);
            this.type = 4;
            params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            callback = new MyPartnerDataCallback(this, this.createLoadingDialog(true));
            url = "http://www.shop.example/twweb/MyTeamController_4M/selectPartnerMaker.action";
            HttpUtils.post(this, url, params, callback);
        } else if (post_type.equals("1")) {
            this.llMypartnerArea.setVisibility(View.VISIBLE);
            this.llMypartnerCity.setVisibility(View.VISIBLE);
            this.llMypartnerProvince.setVisibility(View.VISIBLE);
            this.llMypartnerMaker.setVisibility(View.VISIBLE);
            this.type = 1;
            params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            callback = new MyPartnerRefreshCallback(this, this.createLoadingDialog(true));
            url = "http://www.shop.example/twweb/MyTeamController_4M/selectPartnerProvince.action";
            HttpUtils.post(this, url, params, callback);
        } else if (post_type.equals("2")) {
            this.llMypartnerArea.setVisibility(View.VISIBLE);
            this.llMypartnerCity.setVisibility(View.VISIBLE);
            this.llMypartnerProvince.setVisibility(View.GONE);
            this.llMypartnerMaker.setVisibility(View.VISIBLE);
            this.type = 2;
            params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            callback = new MyPartnerSaveCallback(this, this.createLoadingDialog(true));
            url = "http://www.shop.example/twweb/MyTeamController_4M/selectPartnerCity.action";
            HttpUtils.post(this, url, params, callback);
        } else if (post_type.equals("3")) {
            this.llMypartnerArea.setVisibility(View.VISIBLE);
            this.llMypartnerCity.setVisibility(View.GONE);
            this.llMypartnerProvince.setVisibility(View.GONE);
            this.llMypartnerMaker.setVisibility(View.VISIBLE);
            this.type = 3;
            params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            callback = new MyPartnerLoadCallback(this, this.createLoadingDialog(true));
            url = "http://www.shop.example/twweb/MyTeamController_4M/selectPartnerArea.action";
            HttpUtils.post(this, url, params, callback);
        }

        // Listeners are set even when no branch matched, so taps then reach onClick with type
        // still 0.
        this.llMypartnerArea.setOnClickListener(this);
        this.llMypartnerCity.setOnClickListener(this);
        this.llMypartnerProvince.setOnClickListener(this);
        this.llMypartnerMaker.setOnClickListener(this);
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Binding must happen before initData touches the row layouts and initViews touches
        // ivBack.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        ArrayList list;
        switch (view.getId()) {
            // iv_back arrives here because initViews registers this activity on ivBack.
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.ll_mypartner_area:
                // For type 3 the area row shows provincedutylist through PartnerInfoActivity.
                // Every other type needs the territory list and opens PartnerDutyActivity.
                if (this.type == 3) {
                    if (this.partnerData == null || this.partnerData.getProvincedutylist() == null) {
                        // The toast asks the user to refresh and retry, because no area-level data
                        // is available yet.
                        this.showToast("暂时没有区/县级合伙人数据，请刷新后重试");
                        return;
                    }
                    intent = new Intent(this, PartnerInfoActivity.class);
                    intent.putExtra("title", "区/县级合伙人");
                    intent.putExtra("type", this.type);
                    list = (ArrayList) this.partnerData.getProvincedutylist();
                    intent.putParcelableArrayListExtra("list", list);
                } else if (this.partnerData == null || this.partnerData.getPartnerResultTerritorylist() == null) {
                    this.showToast("暂时没有区/县级合伙人数据，请刷新后重试");
                    return;
                } else {
                    intent = new Intent(this, PartnerDutyActivity.class);
                    intent.putExtra("title", "区/县级合伙人");
                    intent.putExtra("type", this.type);
                    // Type 2 passes the territory list as it is. Any other type takes the merge
                    // below; for example, two territories with 3 and 2 areas give one list of 5.
                    if (this.type == 2) {
                        list = (ArrayList) this.partnerData.getPartnerResultTerritorylist();
                        intent.putParcelableArrayListExtra("list", list);
                    } else {
                        // Merge the area lists of all territories
                        ArrayList areaList = new ArrayList();
                        for (PartnerProviceBean.AreaplacelistBean bean : this.partnerData.getPartnerResultTerritorylist()) {
                            areaList.addAll(bean.getAreaplacelist());
                        }
                        intent.putParcelableArrayListExtra("list", areaList);
                    }
                }
                this.startActivity(intent);
                break;
            case R.id.ll_mypartner_city:
                // Mirrors the area case one level up. Type 2 sees provincedutylist in
                // PartnerInfoActivity, and any other type gets the raw territory list in
                // PartnerDutyActivity.
                if (this.type == 2) {
                    if (this.partnerData == null || this.partnerData.getProvincedutylist() == null) {
                        this.showToast("暂时没有市级合伙人数据，请刷新后重试");
                        return;
                    }
                    intent = new Intent(this, PartnerInfoActivity.class);
                    intent.putExtra("title", "市级合伙人");
                    intent.putExtra("type", this.type);
                    list = (ArrayList) this.partnerData.getProvincedutylist();
                    intent.putParcelableArrayListExtra("list", list);
                } else if (this.partnerData == null || this.partnerData.getPartnerResultTerritorylist() == null) {
                    this.showToast("暂时没有市级合伙人数据，请刷新后重试");
                    return;
                } else {
                    intent = new Intent(this, PartnerDutyActivity.class);
                    intent.putExtra("title", "市级合伙人");
                    intent.putExtra("type", this.type);
                    list = (ArrayList) this.partnerData.getPartnerResultTerritorylist();
                    intent.putParcelableArrayListExtra("list", list);
                }

                this.startActivity(intent);
                break;
            case R.id.ll_mypartner_maker:
                // The maker row needs the territory list at every level, so this single null check
                // guards all three branches below.
                if (this.partnerData == null || this.partnerData.getPartnerResultTerritorylist() == null) {
                    this.showToast("暂时没有创客数据，请刷新后重试");
                    return;
                }

                intent = new Intent(this, MakerActivity.class);
                intent.putExtra("type", this.type);
                // Types 2 and 3 pass the territory list unchanged. Any other type passes the
                // flattened area lists, built the same way as in the area case.
                if (this.type == 2) {
                    list = (ArrayList) this.partnerData.getPartnerResultTerritorylist();
                    if (list != null) {
                        intent.putParcelableArrayListExtra("list", list);
                    }
                } else if (this.type == 3) {
                    list = (ArrayList) this.partnerData.getPartnerResultTerritorylist();
                    if (list != null) {
                        intent.putParcelableArrayListExtra("list", list);
                    }
                } else {
                    // Merge the area lists of all territories
                    ArrayList areaList = new ArrayList();
                    for (PartnerProviceBean.AreaplacelistBean bean : this.partnerData.getPartnerResultTerritorylist()) {
                        areaList.addAll(bean.getAreaplacelist());
                    }
                    intent.putParcelableArrayListExtra("list", areaList);
                }

                this.startActivity(intent);
                break;
            case R.id.ll_mypartner_province:
                if (this.partnerData == null || this.partnerData.getProvincedutylist() == null) {
                    this.showToast("暂时没有省级合伙人数据，请刷新后重试");
                    return;
                }

                intent = new Intent(this, PartnerInfoActivity.class);
                intent.putExtra("title", "省级合伙人");
                intent.putExtra("type", this.type);
                // This second put with the same key replaces the first, so PartnerInfoActivity
                // always receives type 1 from this row.
                intent.putExtra("type", 1);
                list = (ArrayList) this.partnerData.getProvincedutylist();
                intent.putParcelableArrayListExtra("list", list);
                this.startActivity(intent);
        }

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mypartner;
    }

    @Override
    protected void initViews() {
        // Only the back arrow is registered here; the four rows are registered in initData after
        // their visibility is set.
        this.ivBack.setOnClickListener(this);
    }
}
