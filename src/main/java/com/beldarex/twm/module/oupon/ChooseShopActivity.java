/*
 * Lets the user search shops and keep a chosen list: results come from the shop-list endpoint into
 * searchResultRecycler, and chosen shops live in chosenShops behind a two-column grid. initViews
 * finds the views and wires the listeners, then seeds chosenShops from a JSON "data" extra;
 * initData then runs an unfiltered search, so initViews must have run first. Searching, refreshing
 * and paging go through searchShops and loadShopPage, whose results arrive in callback classes
 * holding this activity. After changes to chosenShops the code re-applies one display rule: grid
 * shown when non-empty, at most four shops in the grid, and the "more" row shown above four.
 * onActivityResult replaces or trims the list from what other screens send back.
 */
package com.beldarex.twm.module.oupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.module.other.adapter.SearchShopListAdapter;
import com.beldarex.twm.module.oupon.adapter.ChooseShopListAdapter;
import com.beldarex.twm.view.LayoutDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择店铺
 */

public class ChooseShopActivity extends ToolbarActivity  {

    private TextView shopOtherText;//已选店铺 的显示更多 文本框
    private LinearLayout searchLayout;//搜索 栏布局
    private ImageView backButton;//返回按钮
    private TextView searchButton;//搜索按钮
    EditText searchEditText;//搜索框
    LinearLayout moreLayout;//已选店铺 的显示更多布局
    TextView emptyText;//无数据 文本框
    /**
     * Two-column grid of chosen shops; it shows at most the first four entries of chosenShops.
     */
    RecyclerView chosenRecycler;
    int selectedIndex;
    private TextView enterButton;//确认 按钮
    SearchShopListAdapter searchShopAdapter;//店铺搜索列表 的 Adapter
    List<SearchBean.ShopListBean> chosenShops;//已选店铺列表
    /**
     * Adapter for chosenRecycler; it is given either chosenShops itself or a subList view of its
     * first four entries.
     */
    ChooseShopListAdapter chosenShopAdapter;
    private LinearLayout shopTabLayout;//店铺 搜索列表 的 选项卡 布局
    private TextView shopTabText;//店铺 搜索列表 的 选项卡 文本
    private View shopTabLine;//店铺 搜索列表 的 选项卡 颜色条
    private LinearLayout goodsTabLayout;//商品 搜索列表 的 选项卡 布局
    private TextView goodsTabText;//商品 搜索列表 的 选项卡 文本
    private View goodsTabLine;//商品 搜索列表 的 选项卡 颜色条
    private RecyclerView searchResultRecycler;//店铺 搜索列表 的 RecyclerView
    SmartRefreshLayout refreshLayout;//刷新布局
    /**
     * Reset to 1 by searchShops; loadShopPage sends it unchanged, so any page advance must happen
     * on this field before that call.
     */
    int currentPage = 1;//列表刷新/加载更多参数：当前页
    private int pageSize = 10;//一页数量
    private int initialPage = 1;//初始页
    /**
     * Replaced by the "shop_id" extra when a result arrives with both request and result code 500.
     */
    private String selectedShopId = "1";//已选店铺 的 ID
    LayoutDialog confirmDialog;//添加店铺 时 提示对话框
    /**
     * Filled from the "data" extra of a 500/500 result and emptied when any result with code 0
     * arrives.
     */
    List<ChooseArticleBean.myGeneralMerchandiseGoods> chosenGoods = new ArrayList<>();//已选商品
    View noMoreDataFooter;//没有更多数据 效果

    @Override
    public void onClick(View view) {
        // The shop-tab case does nothing; the goods-tab case only shows a toast that goods search
        // is not supported.
        switch (view.getId()) {
            case R.id.search_result_dianpu_layout:
                break;
            case R.id.search_result_shangpin_layout:
                ToastUtils.showShort("目前暂不支持商品搜索");
                break;
            // Searches by the typed name only when something is typed, otherwise a toast asks for
            // input. Enter in the edit box follows the same rule through SearchKeyListener.
            case R.id.tv_search:
                if (searchEditText.getText().toString().length() > 0) {
                    searchShops("1");
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
                break;
        }

    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_shop;
    }

    @Override
    protected void initViews() {
        moreLayout = (LinearLayout) findViewById(R.id.choose_other);
        emptyText = (TextView) findViewById(R.id.choose_empty);
        chosenRecycler = (RecyclerView) findViewById(R.id.choose_recyclerView);
        shopTabLayout = (LinearLayout) findViewById(R.id.search_result_dianpu_layout);
        shopTabText = (TextView) findViewById(R.id.search_result_dianpu_tv);
        shopTabLine = (View) findViewById(R.id.search_result_dianpu_line);
        goodsTabLayout = (LinearLayout) findViewById(R.id.search_result_shangpin_layout);
        goodsTabText = (TextView) findViewById(R.id.search_result_shangpin_tv);
        goodsTabLine = (View) findViewById(R.id.search_result_shangpin_line);
        searchResultRecycler = (RecyclerView) findViewById(R.id.search_result_recyclerView);
        shopOtherText = (TextView) findViewById(R.id.choose_shop_other);
        searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        backButton = (ImageView) findViewById(R.id.iv_back);
        searchButton = (TextView) findViewById(R.id.tv_search);
        searchEditText = (EditText) findViewById(R.id.et_search);


        enterButton = (TextView) findViewById(R.id.choose_enter);
        shopOtherText.setOnClickListener(new OpenMoreShopsListener(this));
        searchButton.setOnClickListener(this);


        // Starts empty so the adapter built below has a list to hold; it is replaced when the
        // intent carries a "data" extra.
        chosenShops = new ArrayList<>();


        // Runs before any input, so it only hides a keyboard if some view already has focus at
        // this point.
        hideKeyboard(searchEditText);
        backButton.setOnClickListener(new FinishActivityListener(this));
        enterButton.setOnClickListener(new ConfirmShopSelectionListener(this));


        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);

        goodsTabLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new ShopRefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new ShopLoadMoreListener(this));


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        chosenRecycler.setLayoutManager(gridLayoutManager);
        chosenShopAdapter = new ChooseShopListAdapter(chosenShops);
        chosenRecycler.setAdapter(chosenShopAdapter);

        searchResultRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Created with no data; search callbacks fill it. The keyword is read from the edit box
        // once, here, so it does not follow later typing.
        searchShopAdapter = new SearchShopListAdapter(null);

        searchShopAdapter.setKeyword(searchEditText.getText().toString());
        searchShopAdapter.setOnItemChildClickListener(new ShopAddClickListener(this));
        searchResultRecycler.setAdapter(searchShopAdapter);

        noMoreDataFooter = View.inflate(getApplicationContext(), R.layout.view_foot_no_more_data, null);

        setSearchKeyListener();


        chosenShopAdapter.setOnItemChildClickListener(new ShopDeleteClickListener(this));


        // Seeds the chosen list from JSON passed by the caller. Example: seven shops arrive, so
        // the grid shows shops 0 to 3 through subList and the "more" row is visible; with three
        // shops all three show and the row is hidden. An empty list leaves the grid and the empty
        // text as the layout set them.
        if (getIntent().getStringExtra("data") != null) {
            chosenShops = new Gson().fromJson(getIntent().getStringExtra("data"), new ShopListTypeToken(this).getType());
            if (chosenShops != null) {
                if (chosenShops.size() > 0) {
                    chosenRecycler.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                }

                if (chosenShops.size() > 4) {
                    moreLayout.setVisibility(View.VISIBLE);
                    // subList is a view backed by chosenShops, not a copy, so the adapter sees the
                    // same objects as the full list.
                    chosenShopAdapter.setNewData(chosenShops.subList(0, 4));
                } else {
                    moreLayout.setVisibility(View.GONE);
                    chosenShopAdapter.setNewData(chosenShops);
                }

            }
        }


    }


    private void setSearchKeyListener() {
        searchEditText.setOnKeyListener(new SearchKeyListener(this));
    }

    /**
     * Always passes false to the base class, whatever value the caller gives.
     */
    @Override
    public Toolbar initToolbar(Boolean hideBar) {
        return super.initToolbar(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The first search uses flag "0", which sends an empty shop name and so is not filtered by
        // the edit box.
        searchShops("0");

    }

    /**
     * 加载更多店铺
     */

    final void loadShopPage() {
        // Unlike searchShops, the name filter always comes from the edit box and the request is a
        // POST; the reply goes to ShopLoadMoreCallback.
        showLoading();
        HttpParams params = new HttpParams();
        params.put("nowpage", currentPage);
        params.put("pagesize", pageSize);
        params.put("sign", "all");
        if (searchEditText.getText().toString().length() == 0) {
            params.put("shopname", "");
        } else {
            params.put("shopname", searchEditText.getText().toString());
        }
        // Location comes from static fields on App, so results depend on whatever position was
        // last stored there.
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        HttpUtils.post(this, "http://www.shop-platform.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformationlist.action", params, new ShopLoadMoreCallback(this));
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard(EditText editText) {
        // Works from the window token of the currently focused view, not from the editText
        // argument; nothing happens when the input method is not active or no view has focus.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 查询店铺，flag 为 "0" 时不按店铺名过滤
     */
    final void searchShops(String flag){
        // Every new search restarts at page 1 and re-enables load-more, so paging after a search
        // begins from the first page of the new results.
        showLoading();
        refreshLayout.setEnableLoadmore(true);
        HttpParams params = new HttpParams();
        currentPage = 1;
        params.put("nowpage", currentPage);
        params.put("pagesize", pageSize);
        params.put("sign", "all");
        // Any flag other than "0" filters by the edit box text; the callers shown pass "1" only
        // after checking that this text is non-empty.
        if (flag.equals("0")) {
            params.put("shopname", "");
        } else {
            params.put("shopname", searchEditText.getText().toString());
        }
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        // The reply goes to ShopSearchCallback, which holds this activity.
        HttpUtils.get(this, "http://www.shop-platform.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformationlist.action", params, new ShopSearchCallback(this));

    }
    /**
     * 回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 equals Activity.RESULT_CANCELED, the default when a started screen sets no
        // result, so this branch runs for any request code in that case. It drops the chosen goods
        // and removes the shop whose id matches the "shop_id" extra; with null data nothing is
        // removed, but the grid is still redrawn.
        if (resultCode == 0) {
            Log.d("ChooseShopLog", "DA");
            chosenGoods.clear();
            chosenGoods = new ArrayList<>();
            for (int x = 0; x < chosenShops.size(); x++) {
                if (data != null && chosenShops.get(x).getShopId().equals(data.getStringExtra("shop_id"))) {
                    chosenShops.remove(x);
                }
            }
            // Hands over the whole list first; the block below may replace it with the first four
            // only.
            chosenShopAdapter.setNewData(chosenShops);
            if (chosenShops != null) {
                if (chosenShops.size() > 0) {
                    chosenRecycler.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                } else {
                    chosenRecycler.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                if (chosenShops.size() > 4) {
                    moreLayout.setVisibility(View.VISIBLE);
                    chosenShopAdapter.setNewData(chosenShops.subList(0, 4));
                } else {
                    moreLayout.setVisibility(View.GONE);
                    chosenShopAdapter.setNewData(chosenShops);
                }
            }

        }
        // Another screen returns goods for one shop: "data" holds the goods, "shop_id" the shop,
        // and "datachooseList" the full chosen-shop list that replaces chosenShops. The old list
        // is cleared in place before the reference is swapped.
        if (requestCode == 500 && resultCode == 500) {
            chosenGoods.clear();
            chosenGoods = new Gson().fromJson(data.getStringExtra("data"), new ShopArticlesTypeToken(this).getType());
            selectedShopId = data.getStringExtra("shop_id");
            chosenShops.clear();
            chosenShops = new Gson().fromJson(data.getStringExtra("datachooseList"), new ShopSelectionTypeToken(this).getType());


            if (chosenShops != null) {
                if (chosenShops.size() > 0) {
                    chosenRecycler.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                }
                if (chosenShops.size() > 4) {
                    moreLayout.setVisibility(View.VISIBLE);
                    chosenShopAdapter.setNewData(chosenShops.subList(0, 4));
                } else {
                    moreLayout.setVisibility(View.GONE);
                    chosenShopAdapter.setNewData(chosenShops);
                }
            }


        }

        // ChooseMore_ArticleActivity's back key sends result code 100 with its list as "data";
        // this branch also needs request code 100 and non-null data.
        if (requestCode == 100 && resultCode == 100 && data != null) {

            chosenShops.clear();
            chosenShops = new Gson().fromJson(data.getStringExtra("data"), new ShopSelectionTypeToken(this).getType());
            if (chosenShops != null) {
                if (chosenShops.size() > 0) {
                    chosenRecycler.setVisibility(View.VISIBLE);
                    emptyText.setVisibility(View.GONE);
                } else {
                    chosenRecycler.setVisibility(View.GONE);
                    emptyText.setVisibility(View.VISIBLE);
                }
                if (chosenShops.size() > 4) {
                    moreLayout.setVisibility(View.VISIBLE);
                    chosenShopAdapter.setNewData(chosenShops.subList(0, 4));
                } else {
                    moreLayout.setVisibility(View.GONE);
                    chosenShopAdapter.setNewData(chosenShops);
                }
            }

        }
    }

}
