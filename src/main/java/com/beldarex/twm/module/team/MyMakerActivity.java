/*
 * Loads the makers tied to the signed-in user. initData posts the stored uid as user_id to the
 * maker endpoint and hands the reply, with a loading dialog, to MyMakerDataCallback. The back
 * arrow uses MyMakerBackListener, so onClick is left empty.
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
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

public class MyMakerActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_mymaker)
    ListView lvMymaker;

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.shop.example/twweb/MyTeamController_4M/selectMyIsMaker.action", params, new MyMakerDataCallback(this, this.createLoadingDialog(true)));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Fills ivBack and lvMymaker; initViews sets a listener on ivBack, so it depends on this
        // binding.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mymaker;
    }

    @Override
    protected void initViews() {
        this.ivBack.setOnClickListener(new MyMakerBackListener(this));
    }
}
