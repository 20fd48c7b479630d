/*
 * Shows one shop's page, with a picture banner, a header with name, manner, address, logo and
 * phone, and a two-column grid of the shop and its goods. initData reads the shop fields from the
 * launching Intent's extras and sends three POST requests: banner pictures, shop info (only when a
 * shop id is present) and shop details. The callback classes in this package write straight into
 * the package-visible view fields and the onlineAdapter field, so ButterKnife binding must have
 * filled those fields before any response arrives. A child click in the grid comes back through
 * openShopDetail, which opens CateShopActivity.
 */
package com.beldarex.twm.module.generalizeShop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.beldarex.twm.R;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.generalizeShop.adapter.GeneralizeShopOnlineAdapter;
import com.beldarex.twm.view.FlyBanner;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

public class GeneralizeStoreActivity extends BaseActivity {

    @BindView(R.id.flb_store_background)
    FlyBanner flb_store;

    @BindView(R.id.iv_my_shop_url)
    ImageView ivMyShopUrl;

    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.iv_store_back)
    ImageView ivStoreBack;

    @BindView(R.id.et_store_search)
    EditText etStoreSearch;

    @BindView(R.id.iv_store_class)
    ImageView ivStoreClass;

    @BindView(R.id.iv_store_more)
    ImageView ivStoreMore;

    @BindView(R.id.tv_shop_manner)
    TextView tvShopManner;

    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;

    @BindView(R.id.rv_storeall)
    RecyclerView rvStore;

    /**
     * Stays null until ShopDetailCallback succeeds with shop data, which then builds the adapter
     * and assigns it here.
     */
    GeneralizeShopOnlineAdapter onlineAdapter;

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Fills every @BindView field through the generated GeneralizeStoreActivity_ViewBinding;
        // any code that reads those fields, including the network callbacks, depends on this
        // having run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // The launching Intent must carry extras, since the bundle is read directly; any missing
        // key makes Bundle.getString return null.
        Bundle bundle = intent.getExtras();
        String shopName = bundle.getString("shop_name");
        String shopId = bundle.getString("shop_id");
        // The banner request goes out before the header is filled; ShopGoodsCallback later writes
        // the result into flb_store.
        loadOnlineGoods(shopId);
        String mobile = bundle.getString("mobile");
        String myShopUrl = bundle.getString("my_shop_url");
        String shopAddress = bundle.getString("shop_address");

        //商店名称
        tvShopName.setText(shopName);
        // With a shop id, manner, address, logo and phone come from the shop-info response in
        // ShopInfoCallback; only without an id are they taken from the extras. The shop name
        // always comes from the extras.
        if (!TextUtils.isEmpty(shopId)) {
            HttpUtils.post(this, "http://www.store-service.example/twweb/TextController/getshopinfo.action",
                    new HttpParams("id", shopId),
                    new ShopInfoCallback(this));
        } else {
            //经营
            tvShopManner.setText("" + "");

            //地址
            if (TextUtils.isEmpty(shopAddress)) {
                // Shown when the address extra is null or empty.
                tvShopAddress.setText("暂无地址");
            } else {
                tvShopAddress.setText(shopAddress);
            }
            //商店图片
            if (!TextUtils.isEmpty(myShopUrl)) {
                // Glide loads the URL asynchronously and shows ic_shop_image until the image
                // arrives.
                DrawableTypeRequest requestBuilder = Glide.with(this).load(myShopUrl);
                requestBuilder.placeholder(R.drawable.ic_shop_image);
                requestBuilder.into(ivMyShopUrl);
            } else {
                ivMyShopUrl.setImageResource(R.drawable.ic_shop_image);
            }
            //联系电话
            tvMobile.setText(mobile == null ? "" : mobile);
        }
        // Runs whether or not shopId is empty; the id is sent as it is, and a null extra stays
        // null.
        loadShopDetails(shopId);
    }

    private void loadShopDetails(String shopId) {
        // Two columns laid out vertically, so items fill left and right columns side by side.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rvStore.setLayoutManager(manager);
        // With nested scrolling off, the grid scrolls together with its scrolling parent rather
        // than on its own.
        rvStore.setNestedScrollingEnabled(false);
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);
        // ShopDetailCallback turns the response into the header and goods items and installs the
        // adapter.
        HttpUtils.post(this, "http://www.store-service.example/twweb/Basic_Product_Information_Controller_4M/shopZhongShopDetails.action",
                params, new ShopDetailCallback(this));
    }

    private void loadOnlineGoods(String shopId) {
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);
        // ShopGoodsCallback reads the show pictures from this response to fill the banner.
        HttpUtils.post(this, "http://www.store-service.example/twweb/Basic_Product_Information_Controller_4M/select_online_goods.action",
                params, new ShopGoodsCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case here; clicks from any other view do nothing.
        switch (v.getId()) {
            case R.id.iv_store_back:
                finish();
                break;
        }
    }

    @Override
    protected void initViews() {
        flb_store = (FlyBanner) findViewById(R.id.flb_store_background);
        ivStoreBack.setOnClickListener(this);
        setupSearchListener();
    }

    private void setupSearchListener() {
        etStoreSearch.setOnKeyListener(new SearchKeyListener(this));
    }

    /**
     * Called by ShopItemClickListener. CateShopActivity receives the name under the key shopName,
     * not the shop_name key that initData reads.
     */
    final void openShopDetail(String shopName, String shopId, String mobile, String shopManager, String shopAddress, String pic) {
        Intent intent = new Intent(this, CateShopActivity.class);
        intent.putExtra("shopName", shopName);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("mobile", mobile);
        intent.putExtra("shop_manager", shopManager);
        intent.putExtra("shop_address", shopAddress);
        intent.putExtra("pic", pic);
        startActivity(intent);
    }

}
