/*
 * Shows the goods chosen for one shop and requests that shop's goods list. initViews reads the
 * shop id and an optional JSON "data" list from the launching intent and wires both RecyclerViews
 * and their listeners. It shows at most four chosen goods in a two-column grid, plus an extra row
 * when there are more. initData calls loadArticles("0") for the unfiltered list, the search button
 * calls it with "1" to filter by the typed name, and results go to ArticleSearchCallback;
 * onActivityResult replaces the chosen list, and back returns the shop id.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.module.oupon.adapter.ChooseShopArticleAdapter;
import com.beldarex.twm.module.oupon.adapter.SearchShopArticleAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class ChooseArticleActivity extends ToolbarActivity {

    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * Full list of chosen goods. The grid adapter may hold only a subList of its first four
     * entries, which is a view backed by this list, not a copy.
     */
    List<ChooseArticleBean.myGeneralMerchandiseGoods> goodsList;

    /**
     * Id of the shop whose goods are loaded. It comes from the "shop_id" intent extra, is sent
     * with every request and is handed back on back press.
     */
    String shopId;

    List<SearchBean.ShopListBean> shopList;

    RecyclerView chosenRecycler;
    ChooseShopArticleAdapter chooseAdapter;
    /**
     * Shown in place of the grid when no goods are chosen.
     */
    TextView emptyText;
    /**
     * Made visible when more than four goods are chosen, meaning some are not shown in the grid.
     */
    LinearLayout otherLayout;

    private TextView dianpuText;
    private LinearLayout dianpuLayout;
    private View dianpuLine;
    private TextView shangpinText;
    private LinearLayout shangpinLayout;
    private View shangpinLine;
    private RecyclerView searchResultRecycler;
    /**
     * Adapter for loaded goods; it starts with null data, and its child clicks go to
     * AddArticleItemClickListener.
     */
    SearchShopArticleAdapter searchAdapter;
    private View footerView;
    private TextView shopOtherText;
    private TextView enterText;
    private LinearLayout searchLayout;
    private ImageView backButton;
    EditText searchInput;
    private TextView searchButton;

    private void bindSearchKeyListener() {
        searchInput.setOnKeyListener(new ArticleSearchKeyListener(this));
    }

    /**
     * Hides the soft keyboard of the focused window, and does nothing when no view has focus or
     * its window token is null.
     */
    private void hideKeyboard(EditText editText) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        if (inputMethodManager.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS, so a keyboard shown with SHOW_FORCED stays
            // up.
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
    }

    /**
     * Shows a loading indicator, then requests the shop's goods with ArticleSearchCallback as the
     * handler. Only "1" adds the product_name filter from the search box, so "0" or any other
     * value loads unfiltered.
     */
    final void loadArticles(String str) {
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("shop_id", this.shopId, new boolean[0]);

        if (str.equals("1")) {
            httpParams.put("product_name", this.searchInput.getText().toString(), new boolean[0]);
        }
        HttpUtils.get(ChooseArticleActivity.this,
                "http://www.mall.example/twweb/StoredCardController_4M/selectMyGeneralMerchandiseGoods.action",
                httpParams, new ArticleSearchCallback(ChooseArticleActivity.this));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public Toolbar initToolbar(Boolean bool) {
        // Always passes false to the base toolbar setup, whatever the argument.
        Boolean bool1 = Boolean.valueOf(false);
        return super.initToolbar(bool1);
    }

    @Override
    protected void initViews() {
        this.shopId = getIntent().getStringExtra("shop_id");
        this.otherLayout = (LinearLayout) findViewById(R.id.choose_other);
        this.emptyText = (TextView) findViewById(R.id.choose_empty);
        this.chosenRecycler = (RecyclerView) findViewById(R.id.choose_recyclerView);
        this.dianpuLayout = (LinearLayout) findViewById(R.id.search_result_dianpu_layout);
        this.dianpuText = (TextView) findViewById(R.id.search_result_dianpu_tv);
        this.dianpuLine = findViewById(R.id.search_result_dianpu_line);
        this.shangpinLayout = (LinearLayout) findViewById(R.id.search_result_shangpin_layout);
        this.shangpinText = (TextView) findViewById(R.id.search_result_shangpin_tv);
        this.shangpinLine = findViewById(R.id.search_result_shangpin_line);
        this.searchResultRecycler = (RecyclerView) findViewById(R.id.search_result_recyclerView);
        this.shopOtherText = (TextView) findViewById(R.id.choose_shop_other);
        this.searchLayout = (LinearLayout) findViewById(R.id.ll_search);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.searchButton = (TextView) findViewById(R.id.tv_search);
        this.searchInput = (EditText) findViewById(R.id.et_search);
        this.enterText = (TextView) findViewById(R.id.choose_enter);
        this.shopOtherText.setOnClickListener(new OpenMoreArticlesListener(this));
        // The activity itself handles clicks on the search button and the product tab, dispatched
        // in onClick.
        this.searchButton.setOnClickListener(this);
        // Created empty before the adapter is built, so the grid starts with a non-null empty list
        // that later setNewData calls replace.
        this.goodsList = new ArrayList();
        hideKeyboard(this.searchInput);
        this.backButton.setOnClickListener(new ReturnShopIdListener(this));
        this.enterText.setOnClickListener(new ConfirmArticleSelectionListener(ChooseArticleActivity.this));
        this.shangpinLayout.setOnClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        this.chosenRecycler.setLayoutManager(gridLayoutManager);
        this.chooseAdapter = new ChooseShopArticleAdapter(this.goodsList);
        this.chosenRecycler.setAdapter(this.chooseAdapter);
        this.searchResultRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.searchAdapter = new SearchShopArticleAdapter(null);
        // Takes the box's text at setup time only; nothing in this class updates the adapter's
        // keyword later.
        this.searchAdapter.setKeyword(this.searchInput.getText().toString());
        this.searchAdapter.setOnItemChildClickListener(new AddArticleItemClickListener(this));
        this.searchResultRecycler.setAdapter(this.searchAdapter);
        this.footerView = View.inflate(getApplicationContext(), R.layout.view_foot_no_more_data, null);
        bindSearchKeyListener();
        chooseAdapter.setOnItemChildClickListener(new DeleteArticleItemClickListener(this));
        if (getIntent().getStringExtra("data") != null) {
            // Gson uses the type token to rebuild the chosen goods list from the JSON the caller
            // passed.
            this.goodsList = (List) new Gson().fromJson(getIntent().getStringExtra("data"), new ArticleListTypeToken(this).getType());
            if (this.goodsList != null) {
                if (this.goodsList.size() > 0) {
                    // 0 and 8 are View.VISIBLE and View.GONE; with an empty list, the grid and the
                    // empty text keep their layout defaults.
                    this.chosenRecycler.setVisibility(0);
                    this.emptyText.setVisibility(8);
                }
                // only the first four chosen articles are shown here
                if (this.goodsList.size() > 4) {
                    this.otherLayout.setVisibility(0);
                    // e.g. with six chosen goods, the extra row becomes visible and the grid shows
                    // entries 0 to 3; the return skips the branch that shows the full list.
                    this.chooseAdapter.setNewData(this.goodsList.subList(0, 4));
                    return;
                }
                this.otherLayout.setVisibility(8);
                this.chooseAdapter.setNewData(this.goodsList);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_article;
    }

    @Override
    protected void initData(Bundle bundle) {
        loadArticles("0");
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (intent != null) {
            // Any returned intent replaces the chosen list, whatever the request or result code. A
            // missing "data" extra makes Gson return null, which becomes an empty list.
            List<ChooseArticleBean.myGeneralMerchandiseGoods> chosen = (List) new Gson().fromJson(intent.getStringExtra("data"), new ArticleSelectionTypeToken(this).getType());
            this.goodsList = chosen != null ? chosen : new ArrayList();
            if (this.goodsList != null) {
                // Unlike initViews, an empty result here also hides the grid and shows the empty
                // text.
                if (this.goodsList.size() > 0) {
                    this.chosenRecycler.setVisibility(0);
                    this.emptyText.setVisibility(8);
                } else {
                    this.chosenRecycler.setVisibility(8);
                    this.emptyText.setVisibility(0);
                }
                // Same four-item cap as initViews: e.g. three goods are all shown and the extra
                // row is hidden.
                if (this.goodsList.size() > 4) {
                    this.otherLayout.setVisibility(0);
                    this.chooseAdapter.setNewData(this.goodsList.subList(0, 4));
                    return;
                }
                this.otherLayout.setVisibility(8);
                this.chooseAdapter.setNewData(this.goodsList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 0 is RESULT_CANCELED. The intent only carries the shop id back to the
        // activity that started this one for a result; the class set on it does not route the
        // result.
        Intent intent = new Intent(this, ChooseShopActivity.class);
        intent.putExtra("shop_id", this.shopId);
        setResult(0, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Clicks on the shop tab are ignored, and the product tab only shows a toast saying
        // product search is not supported yet.
        switch (view.getId()) {
            case R.id.search_result_dianpu_layout:
                return;
            case R.id.search_result_shangpin_layout:
                ToastUtils.showShort("目前暂不支持商品搜索");
                return;
            case R.id.tv_search:
                // A search needs non-empty text; otherwise a toast asks for input and no request
                // is made.
                if (searchInput.getText().toString().length() > 0) {
                    loadArticles("1");
                    return;
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
