/*
 * Team dashboard screen. It binds its views, posts the stored user id to load team data, and turns
 * taps on six menu rows into launches of the matching team screens. The back icon and the back row
 * each get their own listener. Every other row uses this activity's onClick, which picks the
 * target activity and extras by view id. The team field is read only there, to pass a recommend
 * count.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.Team;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyTeamActivity extends BaseActivity {


  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.ll_back)
  LinearLayout ll_back;
  @BindView(R.id.civ_myteam_head)
  RoundedImageView civMyteamHead;
  @BindView(R.id.tv_myteam_name)
  TextView tvMyteamName;
  @BindView(R.id.tv_myteam_agency)
  TextView tvMyteamAgency;
  @BindView(R.id.tv_myteam_recommend_num)
  TextView tvMyteamRecommendNum;
  @BindView(R.id.ll_myteam_recommend)
  LinearLayout llMyteamRecommend;
  @BindView(R.id.ll_myteam_partner)
  LinearLayout llMyteamPartner;
  @BindView(R.id.ll_myteam_fans)
  LinearLayout llMyteamFans;
  @BindView(R.id.ll_myteam_maker)
  LinearLayout llMyteamMaker;
  @BindView(R.id.ll_myteam_references)
  LinearLayout llMyteamReferences;
  @BindView(R.id.ll_myteam_business)
  LinearLayout llMyteamBusiness;
  /**
   * Nothing in this class assigns this field, and onClick checks it for null before reading the
   * recommend count.
   */
  Team team;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_my_team;
  }

  @Override
  protected void initViews() {
    setStatusBarColor(false, R.color.mamager);
    // initViews dereferences fields that ButterKnife.bind sets in afterSetContentView, so binding
    // must have happened before this runs.
    ivBack.setOnClickListener(new MyTeamBackClickListener(this));
    ll_back.setOnClickListener(new MyTeamCloseClickListener(this));
    llMyteamFans.setOnClickListener(this);
    llMyteamMaker.setOnClickListener(this);
    llMyteamPartner.setOnClickListener(this);
    llMyteamRecommend.setOnClickListener(this);
    llMyteamReferences.setOnClickListener(this);
    llMyteamBusiness.setOnClickListener(this);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The request carries only user_id, read from shared preferences under uid. MyTeamInfoCallback
    // receives the reply along with a loading dialog.
    HttpUtils.post(this, "http://www.merchant-union.example/web/MyTeamController_4M/selectMyTeam.action",
        new HttpParams("user_id", SPUtils.getInstance().getString("uid")),
        new MyTeamInfoCallback(this, createLoadingDialog(true)));
  }

  @Override
  public void afterSetContentView() {
    super.afterSetContentView();
    ButterKnife.bind(this);
  }

  @Override
  public int getContainerId() {
    return 0;
  }

  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.ll_myteam_recommend:
        //我的推荐
        intent = new Intent(this, MyRecommendActivity.class);
        if (team != null) {
          // When team is still null, MyRecommendActivity starts without a num extra.
          intent.putExtra("num", team.getMyteamlist().getCount_id());
        }
        break;
      case R.id.ll_myteam_partner:
        //我的合伙人
        intent = new Intent(this, MyPartnerActivity.class);
        break;
      case R.id.ll_myteam_fans:
        //我的粉丝
        intent = new Intent(this, MyFansActivity.class);
        break;
      case R.id.ll_myteam_maker:
        // The maker row opens the shop-side guest screen, keyed by the current user id.
        intent = new Intent(this, GenGuestShopActivity.class);
        intent.putExtra("user_id", SPUtils.getInstance().getString("uid"));
        break;
      // The references and business rows open the same RecommendedOrBinding screen. There, flage 0
      // selects the recommender view and flage 1 selects the bound-businesses view.
      case R.id.ll_myteam_references://我的推荐人

        intent = new Intent(this, RecommendedOrBinding.class);
        intent.putExtra("user_id", SPUtils.getInstance().getString("uid"));
        intent.putExtra("flage", "0");

        break;

      case R.id.ll_myteam_business://我的绑定

        intent = new Intent(this, RecommendedOrBinding.class);
        intent.putExtra("user_id", SPUtils.getInstance().getString("uid"));
        intent.putExtra("flage", "1");
        break;
      default:
        // An unknown id returns before startActivity, because no intent was built.
        return;
    }
    startActivity(intent);
  }
}
