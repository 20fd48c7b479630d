/*
 * Shows either the user's recommender or the businesses the user is bound to, chosen by the flage
 * extra. A value of 0 shows llItem and fetches the recommender, and any other value shows rlItem
 * and fetches the bound businesses. initViews looks the views up by id, then initData sets the
 * title, toggles the two containers and calls loadData. Replies go to RecommenderInfoCallback or
 * BindingBusinessCallback, each of which receives this activity and a loading dialog.
 */
package com.beldarex.twm.module.team;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

public class RecommendedOrBinding extends ToolbarActivity {


  RelativeLayout rlItem;
  private LinearLayout llItem;

  RoundedImageView ivIcon;
  TextView tvName, tvTime;
  RoundedImageView ivShopImg;
  TextView tvShopName, tvShopAddress, tvShopTel;
  View noData;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_recommendbinding;
  }

  @Override
  protected void initViews() {
    rlItem = (RelativeLayout) findViewById(R.id.rl_item);
    llItem = (LinearLayout) findViewById(R.id.ll_item);
    ivIcon = (RoundedImageView) findViewById(R.id.iv_icon);
    tvName = (TextView) findViewById(R.id.tv_name);
    tvTime = (TextView) findViewById(R.id.tv_time);
    ivShopImg = (RoundedImageView) findViewById(R.id.iv_shop_img);
    tvShopName = (TextView) findViewById(R.id.tv_shop_name);
    tvShopAddress = (TextView) findViewById(R.id.tv_shop_adress);
    tvShopTel = (TextView) findViewById(R.id.tv_shop_tel);

    noData = findViewById(R.id.no_data);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    // The flage extra must be present, because a missing extra makes equals throw
    // NullPointerException. MyTeamActivity sends 0 from the references row and 1 from the business
    // row.
    if (getIntent().getStringExtra("flage").equals("0")) {
      titleView.setText("我的推荐人");
      rlItem.setVisibility(View.GONE);
      llItem.setVisibility(View.VISIBLE);
      //请求网络数据
      loadData("0");

    } else {
      titleView.setText("我的绑粉商家");
      llItem.setVisibility(View.GONE);
      rlItem.setVisibility(View.VISIBLE);
      //请求网络数据
      loadData("1");
    }
  }

  private void loadData(String s) {
    // These are two independent checks, but initData only passes the literals 0 and 1, so exactly
    // one request goes out.
    if (s.equals("0")) {
      HttpParams params = new HttpParams();
      // Both requests scope by the user_id extra from the launching intent, which MyTeamActivity
      // fills from the stored uid.
      params.put("user_id", getIntent().getStringExtra("user_id"));
      HttpUtils.post(this,
          "http://www.merchant-union.example/web/MyTeamController_4M/selectMyRecommender.action",
          params, new RecommenderInfoCallback(this, createLoadingDialog(true)));
    }

    if (s.equals("1")) {
      HttpParams params = new HttpParams();
      params.put("user_id", getIntent().getStringExtra("user_id"));
      HttpUtils.post(this,
          "http://www.merchant-union.example/web/MyTeamController_4M/selectMyBindingBusiness.action",
          params, new BindingBusinessCallback(this, createLoadingDialog(true)));
    }
  }

  @Override
  public void onClick(View v) {

  }

  @Override
  public int getContainerId() {
    return 0;
  }

  @Override
  protected int getNavigationIcon() {
    return R.drawable.fanhui;
  }
}
