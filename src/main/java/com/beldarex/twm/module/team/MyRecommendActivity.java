/*
 * Shows the people the signed-in user recommended. initData prints the count passed by the caller,
 * then posts the stored uid to the recommended-person endpoint and leaves the list to
 * MyRecommendLoadCallback with a loading dialog. The search icon is routed through onClick to
 * SerchActivity, while the back arrow has its own listener class.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

public class MyRecommendActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_recommend)
    ListView lvRecommend;
    @BindView(R.id.tv_recommend_num)
    TextView tvRecommendNum;
    @BindView(R.id.iv_serch)
    ImageView iv_serch;
    View footView;
    View noDataView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = this.getIntent();
        String num = intent.getStringExtra("num");
        // A null or empty num falls back to 0, so no extra gives 推荐人数: 0人 and "12" gives 推荐人数:
        // 12人.
        this.tvRecommendNum.setText("推荐人数: " + (TextUtils.isEmpty(num) ? "0" : num) + "人");
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.shop.example/twweb/MyTeamController_4M/selectRecommendedPerson.action", params, new MyRecommendLoadCallback(this, this.createLoadingDialog(true)));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Fills ivBack, lvRecommend, tvRecommendNum and iv_serch, which initViews and initData
        // both use.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_serch) {
            Intent intent = new Intent(this, SerchActivity.class);
            intent.putExtra("flage", "2");
            this.startActivity(intent);
        }

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myrecommend;
    }

    @Override
    protected void initViews() {
        // no_data is found with findViewById here rather than through a binding, so noDataView is
        // only set once initViews has run.
        this.noDataView = this.findViewById(R.id.no_data);
        this.footView = View.inflate(this, R.layout.view_foot_no_data, null);
        this.ivBack.setOnClickListener(new MyRecommendBackClickListener(this));
        this.iv_serch.setOnClickListener(this);
    }
}
