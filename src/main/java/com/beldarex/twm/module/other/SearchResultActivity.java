/*
 * Shows paged shop results for a search term and lets the user search again in place. reloadList
 * fetches the first page, using the intent's "key" on start and the edited input when the search
 * button is tapped. It resets pageIndex and replies through ShopFirstPageCallback. requestShopList
 * fetches further pages with the same currentKey and replies through ShopNextPageCallback.
 * initViews registers the refresh and load-more listeners and the shop item click listener. Every
 * request sends the coordinates held in App.
 */
package com.beldarex.twm.module.other;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.App;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.other.adapter.SearchShopListAdapter;
import com.beldarex.twm.module.store.StoreActivity;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultActivity extends ToolbarActivity {
    EditText searchInput;
    private TextView searchButton;
    private ImageView backButton;
    String historyText;
    private LinearLayout searchLayout;
    private RecyclerView recyclerView;
    SearchShopListAdapter shopAdapter;
    SmartRefreshLayout refreshLayout;
    /**
     * One-based page number sent as nowpage. reloadList sets it back to 1.
     */
    int pageIndex = 1;
    private int pageSize = 10;
    private int initialPage = 1;
    /**
     * The term sent as shopname. It is fixed at the last reloadList, so later pages stay on the
     * same search even if the input has been edited.
     */
    private String currentKey;
    View footView;
    int itemTotal;
    private LinearLayout dianpuLayout;
    private TextView dianpuText;
    private View dianpuLine;
    private LinearLayout shangpinLayout;
    private TextView shangpinText;
    private View shangpinLine;

    private void bindKeyListener() {
        searchInput.setOnKeyListener(new SearchResultKeyListener(this));
    }

    /**
     * Requests page pageIndex. It uses the key of the last reloadList search, not the edited
     * input; ShopNextPageCallback handles the reply.
     */
    final void requestShopList() {
        HttpParams params = new HttpParams();
        params.put("nowpage", pageIndex);
        params.put("pagesize", pageSize);
        params.put("sign", "all");
        params.put("shopname", currentKey);
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        HttpUtils.post(this, "https://api.shop.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformationlist.action",
                params, new ShopNextPageCallback(this));
    }

    /**
     * Hides the keyboard only when the input method is active and the focused view exists and has
     * a window token.
     */
    private void hideKeyboard(EditText searchInput) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Opens the restaurant shop screen with flat extras. The key names differ from openStore:
     * "shopName" and "pic" here, against "shop_name" and "my_shop_url" there.
     */
    final void openCateShop(String shop_name, String shop_id, String mobile, String shop_manager, String shop_address, String shop_url) {
        Intent intent = new Intent(getApplicationContext(), CateShopActivity.class);
        intent.putExtra("shopName", shop_name);
        intent.putExtra("shop_id", shop_id);
        intent.putExtra("mobile", mobile);
        intent.putExtra("shop_manager", shop_manager);
        intent.putExtra("shop_address", shop_address);
        intent.putExtra("pic", shop_url);
        startActivity(intent);
    }

    /**
     * Passes the same shop details as openCateShop, but packed in a Bundle under underscore-style
     * keys, with the image under "my_shop_url".
     */
    final void openStore(String shop_name, String shop_id, String mobile, String shop_manager, String shop_address, String shop_url) {
        Intent intent = new Intent(getApplicationContext(), StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", shop_name);
        bundle.putString("shop_id", shop_id);
        bundle.putString("mobile", mobile);
        bundle.putString("shop_manager", shop_manager);
        bundle.putString("shop_address", shop_address);
        bundle.putString("my_shop_url", shop_url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * An argument of "0" means the first load, which takes the intent's "key" extra; any other
     * value takes the current input text. Load more is re-enabled because a new search starts
     * again from page 1.
     */
    final void reloadList(String item) {
        refreshLayout.setEnableLoadmore(true);
        HttpParams params = new HttpParams();
        pageIndex = 1;
        params.put("nowpage", pageIndex);
        params.put("pagesize", pageSize);
        params.put("sign", "all");
        if (item.equals("0")) {
            currentKey = getIntent().getStringExtra("key");
        } else {
            currentKey = searchInput.getText().toString();
        }
        params.put("shopname", currentKey);
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        // This first-page request is a GET, while requestShopList posts; both carry the same
        // parameters.
        HttpUtils.get(this, "https://api.shop.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformationlist.action",
                params, new ShopFirstPageCallback(this));
    }

    @Override
    public Toolbar initToolbar(Boolean isShowBack) {
        // Passes false whatever argument arrives. The screen uses its own iv_back view, wired to
        // BackClickListener.
        return super.initToolbar(false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        reloadList("0");
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void initViews() {
        dianpuLayout = findViewById(R.id.search_result_dianpu_layout);
        dianpuText = findViewById(R.id.search_result_dianpu_tv);
        dianpuLine = findViewById(R.id.search_result_dianpu_line);
        shangpinLayout = findViewById(R.id.search_result_shangpin_layout);
        shangpinText = findViewById(R.id.search_result_shangpin_tv);
        shangpinLine = findViewById(R.id.search_result_shangpin_line);
        recyclerView = findViewById(R.id.search_result_recyclerView);
        searchLayout = findViewById(R.id.ll_search);
        backButton = findViewById(R.id.iv_back);
        searchButton = findViewById(R.id.tv_search);
        searchInput = findViewById(R.id.et_search);
        searchButton.setOnClickListener(this);
        // The input starts with the original key, and the adapter's keyword is read from it below,
        // so both match the first search.
        searchInput.setText(getIntent().getStringExtra("key"));
        hideKeyboard(searchInput);
        backButton.setOnClickListener(new BackClickListener(this));
        refreshLayout = findViewById(R.id.smart_refresh);
        // Only the goods tab and the search button send clicks to this activity's onClick; the
        // goods tab just shows a toast.
        shangpinLayout.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new ReloadRefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new LoadMoreListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        shopAdapter = new SearchShopListAdapter(null);
        shopAdapter.setKeyword(searchInput.getText().toString());
        shopAdapter.setOnItemChildClickListener(new ShopItemChildClickListener(this));
        recyclerView.setAdapter(shopAdapter);
        // The no-more-data footer is inflated once here and kept in footView.
        footView = View.inflate(getApplicationContext(), R.layout.view_foot_no_more_data, null);
        bindKeyListener();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_result_dianpu_layout:
                break;
            case R.id.search_result_shangpin_layout:
                ToastUtils.showShort("目前暂不支持商品搜索");
                break;
            case R.id.tv_search:
                // Saves the term into history with the same slash-joined, duplicate-skipping rule
                // as SearchActivity, then reloads from page 1 using the input text.
                if (searchInput.getText().toString().length() > 0) {
                    historyText = SPUtils.getInstance().getString("history");
                    if (historyText != null && historyText.length() > 0) {
                        String[] historyStrings = historyText.split("/");
                        for (int i = 0; i < historyStrings.length; i++) {
                            if (historyStrings[i].equals(searchInput.getText().toString())) {
                                break;
                            } else if (i == historyStrings.length - 1) {
                                historyText = historyText + "/" + searchInput.getText().toString();
                            }
                        }
                    } else {
                        historyText = searchInput.getText().toString();
                    }
                    SPUtils.getInstance().put("history", historyText);
                    reloadList("1");
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
                break;
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
