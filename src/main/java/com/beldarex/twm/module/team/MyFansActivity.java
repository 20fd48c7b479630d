/*
 * Shows the signed-in user's fans. initData attaches an item click handler to the list, then posts
 * the stored uid as user_id to the fans endpoint and leaves the reply to MyFansCallback, which
 * gets a loading dialog. The back arrow is routed through onClick, which finishes the screen.
 */
package com.beldarex.twm.module.team;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.FanBean;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class MyFansActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_fans)
    ListView lvFans;
    @BindView(R.id.no_data)
    View no_data;
    List<FanBean.MyFanslistBean> fans;
    View footView;

    @Override
    protected void initData(Bundle savedInstanceState) {
        this.lvFans.setOnItemClickListener(new MyFansItemClickListener(this));
        // The user id is read from the uid entry in shared preferences, so it must have been saved
        // before this screen opens.
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.shop.example/twweb/MyTeamController_4M/selectMyFans.action", params, new MyFansCallback(this, this.createLoadingDialog(true)));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Binding fills ivBack, lvFans and no_data, which initViews and initData then use, so both
        // depend on this having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            this.finish();
        }

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myfans;
    }

    @Override
    protected void initViews() {
        this.footView = View.inflate(this, R.layout.view_foot_no_data, null);
        this.ivBack.setOnClickListener(this);
    }
}
