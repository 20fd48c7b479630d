/*
 * Keyword search screen shared by several lists, where the flage extra picks which query runs when
 * the search text is tapped. Mode 0 searches fans with a shop id and user id, 1 searches a list by
 * administrative area, 2 searches recommended persons, and 3 searches a shop's fans. Each mode
 * posts the keyword as fuzzy_search with its own ids and hands the reply to its own callback.
 * Several fields are package-visible, so other classes in this package can reach them.
 */
package com.beldarex.twm.module.team;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.FanBean;
import com.beldarex.twm.bean.Fuzzy_searchBean;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */

public class SerchActivity extends BaseActivity {

  private EditText searchEdit;
  private TextView tvSearch;
  private String keywordText = "";
  private String placeholderText = "";

  ListView listView;

  private ImageView homeLocation;
  FrameLayout noteContainer;
  List<FanBean.MyFanslistBean.MyFansdetailresultlistBean> fanList;
  List<Fuzzy_searchBean.Fuzzy_searchListBean> fuzzyList = new ArrayList<>();
  Fuzzy_searchBean fuzzySearchBean;
  View footView;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_serch;
  }

  @Override
  public int getContainerId() {
    return 0;
  }

  @Override
  protected void initViews() {
    searchEdit = (EditText) findViewById(R.id.ed_serch);
    // The filter is applied before anything is typed, so every character entered passes through
    // SearchInputFilter.
    setInputFilter(searchEdit);
    tvSearch = (TextView) findViewById(R.id.tv_serch);
    listView = (ListView) findViewById(R.id.listView);
    homeLocation = (ImageView) findViewById(R.id.home_location);
    noteContainer = (FrameLayout) findViewById(R.id.ff_note);
    tvSearch.setOnClickListener(this);
    homeLocation.setOnClickListener(this);


    // Inflated with no parent, so this view is not attached to any layout yet.
    footView = View.inflate(this, R.layout.view_foot_no_data, null);
  }

  /**
   * Because it is static, this can be applied to any EditText. setFilters replaces any filters the
   * field already had instead of adding to them.
   */
  public static void setInputFilter(EditText editText) {
    editText.setFilters(new InputFilter[]{new SearchInputFilter()});
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_serch://搜索 接口
        // An empty box shows a prompt and sends nothing. Text made only of spaces is not empty, so
        // it is sent.
        if (TextUtils.isEmpty(searchEdit.getText().toString())) {
          showToast("请输入您要搜索的内容");
          return;
        }

        // flage must be set, or equals throws. A value outside 0 to 3 makes the tap do nothing.
        if (getIntent().getStringExtra("flage").equals("0")) {//我的粉丝
          requestMyFans();

        } else if (getIntent().getStringExtra("flage").equals("1")) {//同区的商家发请求
          requestMarketList();

        } else if (getIntent().getStringExtra("flage").equals("2")) { //推荐人去搜索

          requestRecommendedPersons();

        } else if (getIntent().getStringExtra("flage").equals("3")) {//商家（粉丝的列表）
          requestShopFans();
        }

        break;
      case R.id.home_location:
        // The home_location icon acts as a back button.
        finish();
        break;
    }
  }

  private void requestShopFans() {
    HttpParams params = new HttpParams();
    // shop_id comes from the launching intent, and GenGuestSearchListener supplies it for mode 3.
    params.put("shop_id", getIntent().getStringExtra("shop_id"));
    params.put("fuzzy_search", searchEdit.getText().toString());
    HttpUtils.post(this,
        "http://www.merchant-union.example/web/MyTeamController_4M/selectShopFansNumAndFans.action ", params,
        new SerchShopCallback(this, createLoadingDialog(true)));
  }

  private void requestRecommendedPersons() {
    HttpParams params = new HttpParams();
    // Mode 2 scopes the search by the stored uid only, with no shop id.
    params.put("user_id", SPUtils.getInstance().getString("uid"));
    params.put("fuzzy_search", searchEdit.getText().toString());
    HttpUtils.post(this,
        "http://www.merchant-union.example/web/MyTeamController_4M/selectRecommendedPerson.action", params,
        new SerchRecommendCallback(this, createLoadingDialog(true)));
  }

  private void requestMarketList() {
    HttpParams params = new HttpParams();
    // Mode 1 is the only mode that reads administrative_area_id from the intent, and it sends that
    // alongside the stored uid.
    params.put("administrative_area_id", getIntent().getStringExtra("administrative_area_id"));
    params.put("user_id", SPUtils.getInstance().getString("uid"));
    params.put("fuzzy_search", searchEdit.getText().toString());
    HttpUtils.post(this,
        "http://www.merchant-union.example/web/MyTeamController_4M/selectMarkeList.action", params,
        new SerchMakerCallback(this, createLoadingDialog(true)));
  }

  private void requestMyFans() {
    HttpParams params = new HttpParams();
    // Mode 0 sends both the shop_id from the intent and the stored uid. MyFansListSearchListener
    // is one caller that supplies the shop_id.
    params.put("shop_id", getIntent().getStringExtra("shop_id"));
    params.put("user_id", SPUtils.getInstance().getString("uid"));
    params.put("fuzzy_search", searchEdit.getText().toString());
    HttpUtils.post(this,
        "http://www.merchant-union.example/web/MyTeamController_4M/selectMyFans.action", params,
        new SerchFansCallback(this, createLoadingDialog(true)));
  }
}
