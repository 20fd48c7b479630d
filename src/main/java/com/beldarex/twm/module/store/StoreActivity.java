/*
 * Shows one shop. initData reads the shop fields from the launching intent's extras, puts the name
 * in the header, posts a shop-info request and starts loading the shop's goods into a two-column
 * staggered grid. Views are bound by ButterKnife in afterSetContentView, and initViews wires the
 * back button and the search field's key listener. Both requests carry the shop id, and their
 * callbacks receive this activity.
 */
package com.beldarex.twm.module.store;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsInfoBean;
import com.beldarex.twm.module.store.adapter.ShopOnlineAdapter;
import com.beldarex.twm.view.FlyBanner;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class StoreActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.d("ZHR123213", "12");
        // The activity must be started with extras, and tvShopName must already be bound by
        // afterSetContentView.
        Bundle bundle = getIntent().getExtras();
        String shop_name = bundle.getString("shop_name");
        String shop_id = bundle.getString("shop_id");
        String mobile = bundle.getString("mobile");
        String my_shop_url = bundle.getString("my_shop_url");
        String shop_manager = bundle.getString("shop_manager");
        String shop_address = bundle.getString("shop_address");
        tvShopName.setText(shop_name);

        // Shop info is requested with the id under the key id, while loadGoods sends it as
        // shop_id.
        HttpUtils.post(this, "http://www.mall-api.example/twweb/TextController/getshopinfo.action",
                new HttpParams("id", shop_id), new ShopInfoCallback(this));
        loadGoods(shop_id);
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Binding fills every @BindView field below; any view used before this call would still be
        // null.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image is handled, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;
    @BindView(R.id.et_store_search)
    EditText etStoreSearch;
    @BindView(R.id.iv_store_class)
    ImageView ivStoreClass;
    @BindView(R.id.iv_store_more)
    ImageView ivStoreMore;
    @BindView(R.id.flb_store_background)
    FlyBanner flb_store;
    @BindView(R.id.rv_storeall)
    RecyclerView rvStore;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_my_shop_url)
    ImageView ivMyShopUrl;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_shop_manner)
    TextView tvShopManner;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;

    @Override
    protected void initViews() {
        flb_store = (FlyBanner) findViewById(R.id.flb_store_background);
        ivStoreBack.setOnClickListener(this);
        setupSearch();
    }

    ShopOnlineAdapter shopOnlineAdapter;
    GoodsInfoBean.GoodsPicsBean goodsPic;
    List<GoodsInfoBean.GoodsPicsBean> goodsPics = new ArrayList<>();

    private void setupSearch() {
        // Search is driven by key events on the edit text, handled by StoreKeyListener with this
        // activity.
        etStoreSearch.setOnKeyListener(new StoreKeyListener(this));
    }

    private void loadGoods(String id) {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvStore.setLayoutManager(staggeredGridLayoutManager);
        // Nested scrolling is turned off so the grid scrolls with its parent instead of on its
        // own.
        rvStore.setNestedScrollingEnabled(false);
        HttpParams params = new HttpParams();
        params.put("shop_id", id, new boolean[0]);
        HttpUtils.post(this,
                "http://www.mall-api.example/twweb/Basic_Product_Information_Controller_4M/select_online_goods.action",
                params, new ShopGoodsCallback(this, id));
    }
}
