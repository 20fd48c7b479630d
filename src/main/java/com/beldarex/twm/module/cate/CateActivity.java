/*
 * Shows the food home screen: a list of shops below a header that holds an ad banner, a sideways
 * row of recommended shops and four category buttons. initViews builds the header and the shop
 * list with its refresh and load-more listeners, and initData shows a loading state and requests
 * the first page. The first-page reply goes to CateShopCallback and later pages go to
 * CateShopListCallback. Both requests send nowPage, pageSize and the shared App coordinates.
 * bindHeader fills the header from ad data, and the category buttons and list items open other
 * screens with their data packed into Intent extras.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.cate.CateShopBean;
import com.beldarex.twm.module.cate.adapter.CateShopListAdapter;
import com.beldarex.twm.module.cate.adapter.RecommendAdapter;
import com.beldarex.twm.module.other.SearchActivity;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CateActivity extends BaseActivity {
    int pageFlag = 1;
    private View headerView;
    private Banner banner;
    private RecyclerView recommendRecyclerView;
    private LinearLayout adInfoLayout;
    SmartRefreshLayout refreshLayout;
    RecyclerView shopRecyclerView;
    private TextView hotPotView;
    private TextView barbecueView;
    private TextView selfHelpView;
    private TextView seafoodView;
    int nowPage = 1;
    private int pageSize = 20;
    private RecommendAdapter recommendAdapter;
    View footerView;
    private TextView backView;

    // 重置为第一页并重新加载
    final void loadFirstPage() {
        // Load-more is switched back on here so the list can page again after a reload, and
        // nowPage goes back to 1 so that later loadNextPage calls count on from the first page.
        refreshLayout.setEnableLoadmore(true);
        nowPage = 1;
        HttpParams params = new HttpParams();
        params.put("nowpage", nowPage);
        params.put("pagesize", pageSize);
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        // The first page uses the page-information endpoint with CateShopCallback, while
        // loadNextPage sends the same four parameters to the shop-information endpoint with
        // CateShopListCallback.
        HttpUtils.post(this, "http://www.merchant-league.example/twweb/ManagementShopInfoController_4M/querydeliciousFoodPageInformation.action", params, new CateShopCallback(this));
    }

    /**
     * Inflates the header with no parent and keeps its views in fields so bindHeader can fill them
     * later; the four category labels send their clicks to this activity's onClick, and the
     * recommend row scrolls sideways.
     */
    private void initHeaderView() {
        headerView = View.inflate(this, R.layout.head_cate, null);
        banner = headerView.findViewById(R.id.banner_cate);
        adInfoLayout = headerView.findViewById(R.id.ll_ad_info);
        recommendRecyclerView = headerView.findViewById(R.id.rv_recommend);
        hotPotView = headerView.findViewById(R.id.tv_hot_pot);
        barbecueView = headerView.findViewById(R.id.tv_barbecue);
        selfHelpView = headerView.findViewById(R.id.tv_self_help);
        seafoodView = headerView.findViewById(R.id.tv_seafood);


        hotPotView.setOnClickListener(this);
        barbecueView.setOnClickListener(this);
        selfHelpView.setOnClickListener(this);
        seafoodView.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recommendRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The back view closes the screen through CateCloseListener, and the loading state is shown
     * before the first request goes out.
     */
    private void initBackAndLoad() {
        backView = findViewById(R.id.tv_back);
        backView.setOnClickListener(new CateCloseListener(this));
        showLoading();
        loadFirstPage();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initBackAndLoad();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate;
    }

    @Override
    public void onClick(View v) {
        // Each category button passes a two-digit code and a display name to
        // CateCategoryShopActivity, which posts the code as foodCode; for example the barbecue
        // button sends "02". The hot-pot case starts its activity and returns, while the other
        // cases break to the shared startActivity call at the end; the search view opens
        // SearchActivity, and any other id returns without starting anything.
        Intent intent = new Intent(this, CateCategoryShopActivity.class);
        switch (v.getId()) {
            case R.id.tv_hot_pot://火锅
                intent.putExtra("CateCategory", "01");
                intent.putExtra("CateCategoryName", "火锅");
                startActivity(intent);
                return;
            case R.id.tv_barbecue://烧烤
                intent = new Intent(this, CateCategoryShopActivity.class);
                intent.putExtra("CateCategory", "02");
                intent.putExtra("CateCategoryName", "烤肉");
                break;
            case R.id.tv_self_help:
                intent = new Intent(this, CateCategoryShopActivity.class);
                intent.putExtra("CateCategory", "03");
                intent.putExtra("CateCategoryName", "自助");
                break;
            case R.id.tv_seafood:
                intent = new Intent(this, CateCategoryShopActivity.class);
                intent.putExtra("CateCategory", "04");
                intent.putExtra("CateCategoryName", "海鲜");
                break;
            case R.id.tv_search_cate:
                intent = new Intent(this, SearchActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        refreshLayout = findViewById(R.id.smart_refresh);
        shopRecyclerView = findViewById(R.id.rv_cate);
        // initHeaderView has to run before addHeaderView below, or headerView would still be null;
        // the adapter starts with an empty list.
        initHeaderView();
        footerView = View.inflate(this, R.layout.view_foot_no_more_data, null);
        shopRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        shopListAdapter = new CateShopListAdapter(new ArrayList<>());
        shopListAdapter.addHeaderView(headerView);
        shopListAdapter.setOnItemChildClickListener(new CateItemChildClickListener(this));
        shopRecyclerView.setAdapter(shopListAdapter);
        refreshLayout.setOnRefreshListener(new CateRefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new CateLoadMoreListener(this));
        // The search view's id is registered here, and onClick handles it by opening
        // SearchActivity.
        addClickViewById(R.id.tv_search_cate);

    }

    CateShopListAdapter shopListAdapter;

    /**
     * Sends whatever nowPage holds at the moment and never changes it, so nowPage must be moved
     * forward before each call or the same page is requested again.
     */
    final void loadNextPage() {
        HttpParams params = new HttpParams();
        params.put("nowpage", nowPage);
        params.put("pagesize", pageSize);
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        HttpUtils.post(this, "http://www.merchant-league.example/twweb/ManagementShopInfoController_4M/querydeliciousFoodPageShopInformation.action", params, new CateShopListCallback(this));
    }

    /**
     * Puts the shop's fields under fixed extra keys (shopName, shop_id, mobile, shop_manager,
     * shop_address, pic) and opens CateShopActivity; these key names must match what the receiving
     * screen reads.
     */
    final void openShopActivity(String shopName, String shopId, String shopTel, String ShopManager, String shopAddress, String img) {
        Intent intent = new Intent(this, CateShopActivity.class);
        intent.putExtra("shopName", shopName);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("mobile", shopTel);
        intent.putExtra("shop_manager", ShopManager);
        intent.putExtra("shop_address", shopAddress);
        intent.putExtra("pic", img);
        startActivity(intent);
    }

    void bindHeader(final List<CateShopBean.AdDatasBean> allDatas, List<CateShopBean.AdDataInfBean> adDataInfs) {
            // Collects each ad's picture URL and then chooses one of three banner setups by count.
            // Exactly one image (the size > 0 && size <= 1 test) gets a plain click listener on
            // the banner view. Two or more get a per-page banner listener. None shows the bundled
            // default drawable with no click handling. For example, three ads start a three-page
            // banner whose listener receives allDatas.
            List<String> imgUrls = new ArrayList<>();
            for (int i = 0; i < allDatas.size(); i++) {
                imgUrls.add(allDatas.get(i).getPic());
            }
            if (imgUrls.size() > 0 && imgUrls.size() <= 1) {
                banner.setImageLoader(new AppImageLoader()).setImages(imgUrls).start();
                banner.setOnClickListener(new CateAdClickListener(this, allDatas));
            } else if (imgUrls.size() > 1) {
                banner.setImageLoader(new AppImageLoader()).setImages(imgUrls).start();
                banner.setOnBannerListener(new CateBannerClickListener(this, allDatas));
            } else {
                List<Integer> data = new ArrayList<>();
                data.add(R.drawable.ic_banner_default);
                banner.setImageLoader(new AppImageLoader()).setImages(data).start();
            }

            // The recommend adapter is set even when the list is null or empty; in that case the
            // whole ad info block is hidden and no item click listener is attached.
            recommendAdapter = new RecommendAdapter(adDataInfs);
            recommendRecyclerView.setAdapter(recommendAdapter);
            if (adDataInfs == null || adDataInfs.size() == 0) {
                adInfoLayout.setVisibility(View.GONE);
            } else {
                recommendAdapter.setOnItemChildClickListener(new CateShopItemClickListener(this, adDataInfs));
            }

    }
}
