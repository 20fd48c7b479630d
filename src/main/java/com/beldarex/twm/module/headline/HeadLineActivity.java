/*
 * Shows a paged headline list under an image banner, with pull-to-refresh and load-more. The first
 * load and each pull call refreshData, and each pull-up calls loadMoreData. Both post the same
 * query and hand the result to callbacks that write back into currentPage, maxPage, adapter and
 * refreshLayout, which are package-visible for them. After each success currentPage holds the next
 * page to request. Once it passes maxPage, a footer is added and load-more stays off until the
 * next refresh.
 */
package com.beldarex.twm.module.headline;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.headLine.HeadLineBean;
import com.beldarex.twm.module.headline.adapter.HeadLineAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HeadLineActivity extends ToolbarActivity {

  SmartRefreshLayout refreshLayout;
  private Banner banner;
  private RecyclerView recyclerView;

  HeadLineAdapter adapter;

  View footView;

  /**
   * The next page number to send; it starts at 1 and is advanced by the callbacks, not by the
   * requests.
   */
  int currentPage = 1;

  /**
   * The last page reported by the server, updated from each successful response.
   */
  int maxPage = 1;

  private int pageSize = 10;

  @Override
  public void onClick(View v) {
  }

  @Override
  public int getContainerId() {
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_head_line;
  }

  @Override
  protected void initViews() {
    titleView.setText("星禾头条");
    refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
    banner = (Banner) findViewById(R.id.banner);
    recyclerView = (RecyclerView) findViewById(R.id.rv_head_line);
    footView = View.inflate(this, R.layout.view_foot_no_more_data, null);
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

    int widthPixels = displayMetrics.widthPixels;
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
    // Keeps the banner at a 2:1 width-to-height ratio; for example, a 1080-pixel-wide screen gives
    // a 540-pixel-high banner.
    layoutParams.height = (widthPixels / 2);
    banner.setLayoutParams(layoutParams);
  }

  @Override
  protected void initData(Bundle bundle) {
    // The adapter must exist before refreshData, because the refresh callback writes into it.
    initRecyclerView();
    refreshData();
  }

  /**
   * 刷新数据
   */
  final void refreshData() {
    // Resets paging and turns load-more back on, since a previous last-page response may have
    // disabled it.
    currentPage = 1;
    refreshLayout.setEnableLoadmore(true);

    HttpParams params = new HttpParams();
    params.put("nowpage", currentPage + "");
    params.put("pagesize", pageSize + "");
    HttpUtils.post(this, "http://www.shop.example/appweb/Ad_data_Controller_4M/queryHomeAdDatatt.action", params,
        new HeadLineRefreshCallback(this));
  }

  /**
   * 加载更多数据
   */
  final void loadMoreData() {
    // No page reset here: currentPage already points past the last page loaded, for example 2
    // after a first refresh.
    HttpParams params = new HttpParams();
    params.put("nowpage", currentPage + "");
    params.put("pagesize", pageSize + "");
    HttpUtils.post(this, "http://www.shop.example/appweb/Ad_data_Controller_4M/queryHomeAdDatatt.action", params,
        new HeadLineLoadMoreCallback(this));
  }

  private void initRecyclerView() {
    adapter = new HeadLineAdapter(new ArrayList<>());
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(adapter);

    refreshLayout.setOnRefreshListener(new HeadLineRefreshListener(this));
    refreshLayout.setOnLoadmoreListener(new HeadLineLoadMoreListener(this));
    // 条目点击事件
    adapter.setOnItemChildClickListener(new HeadLineItemClickListener(this));
  }

  /**
   * A null list leaves the banner unchanged; otherwise each entry's picture URL is passed in list
   * order.
   */
  void showBanners(List<HeadLineBean.BannerlistBean> list) {
    if (list != null) {
      List<String> urls = new ArrayList<>();
      for (int i = 0; i < list.size(); i++) {
        urls.add(list.get(i).getPic());
      }
      banner.setImageLoader(new AppImageLoader()).setImages(urls).start();
    }
  }
}
