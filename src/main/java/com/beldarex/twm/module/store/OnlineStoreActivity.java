/*
 * Builds the online store home screen: a RecyclerView of shops whose header holds a banner,
 * shortcut buttons, ad images and two goods grids. initViews inflates the header, which at once
 * posts the request for header data, then attaches the header and the refresh and load-more
 * listeners to the shop list. initData shows the loading state and loads the first page of shops.
 * setupBanner and the fill methods take parsed header data and bind it to the header views, while
 * loadShops and loadMore post the same shop query and share the page field.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.ShowGoodsBean;
import com.beldarex.twm.module.cate.CateActivity;
import com.beldarex.twm.module.main.HomeCategoryShopActivity;
import com.beldarex.twm.module.other.SearchActivity;
import com.beldarex.twm.module.recharge.RechargeActivity;
import com.beldarex.twm.module.store.adapter.StoreForthAdapter;
import com.beldarex.twm.module.store.adapter.StoreSecondAdapter;
import com.beldarex.twm.module.store.adapter.StoreShopListAdapter;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class OnlineStoreActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
        // loadShops uses shopListAdapter and refreshLayout, so it relies on initViews having set
        // them before this runs.
        showLoading();
        loadShops();
    }

    @Override
    public void onClick(View v) {
        // Each handled id assigns intent; tv_more and unknown ids return early, so startActivity
        // below is reached only with a non-null intent.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_search_online: {
                intent = new Intent(OnlineStoreActivity.this, SearchActivity.class);
            }
            break;
            case R.id.tv_cate:
                intent = new Intent(OnlineStoreActivity.this, CateActivity.class);
                break;
            case R.id.tv_life:
                intent = new Intent(OnlineStoreActivity.this, HomeCategoryShopActivity.class);
                Bundle bundle = new Bundle();
                // The tv_life shortcut opens HomeCategoryShopActivity with a fixed category id and
                // display name as string extras.
                bundle.putString("category_id", "19");
                bundle.putString("category_name", "生活服务");
                intent.putExtras(bundle);
                break;
            case R.id.tv_recharge:
                intent = new Intent(OnlineStoreActivity.this, RechargeActivity.class);
                break;

            case R.id.tv_more:
                // This shortcut only shows a short toast and starts no screen.
                ToastUtils.showShort("此功能暂未开通！");
                return;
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
    protected int getLayoutId() {
        return R.layout.activity_online_store;
    }

    SmartRefreshLayout refreshLayout;
    private ImageView showPic0;
    private ImageView showPic1;
    private ImageView showPic2;
    private ImageView showPic3;
    private ImageView showPic4;
    private ImageView showFifth;
    private LinearLayout showOneLayout;
    private RecyclerView recyclerView;
    private View headerView;
    private Banner banner;
    private RecyclerView forthRecycler;
    private RecyclerView secondRecycler;
    private TextView tvSearchOnline;
    private TextView tvCate;
    private TextView tvLife;
    private TextView tvRecharge;
    private TextView tvMore;
    StoreShopListAdapter shopListAdapter;
    /**
     * page is the page number sent as nowpage; loadShops resets it to 1 and loadMore sends it
     * unchanged, each request asking for pageSize (8) shops.
     */
    int page = 1;
    private int pageSize = 8;

    @Override
    protected void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_online_store);
        tvSearchOnline = (TextView) findViewById(R.id.tv_search_online);
        // Inflated once and kept in a field so the same footer view can be added to the shop list
        // later; loadShops removes every footer before a fresh load.
        footerView = View.inflate(this, R.layout.view_foot_no_more_data, null);
        TextView tvBack = (TextView) findViewById(R.id.tv_back);
        ImageView ivCar = (ImageView) findViewById(R.id.iv_store_car);
        tvBack.setOnClickListener(new CloseClickListener(this));
        tvSearchOnline.setOnClickListener(this);
        ivCar.setOnClickListener(new CartClickListener(this));
        // initHeader must run before addHeaderView below because it creates headerView; it also
        // posts the header request at this point.
        initHeader();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with null data until a shop response arrives.
        shopListAdapter = new StoreShopListAdapter(null);
        shopListAdapter.setOnItemChildClickListener(new ShopItemClickListener(this));
        shopListAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(shopListAdapter);
        // Pull-to-refresh and load-more gestures go through listener objects that receive this
        // activity.
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setOnLoadmoreListener(new LoadMoreListener(this));
    }

    private void initHeader() {
        headerView = View.inflate(OnlineStoreActivity.this, R.layout.head_online_store, null);
        banner = (Banner) headerView.findViewById(R.id.banner_store);
        tvCate = (TextView) headerView.findViewById(R.id.tv_cate);
        tvLife = (TextView) headerView.findViewById(R.id.tv_life);
        tvRecharge = (TextView) headerView.findViewById(R.id.tv_recharge);
        tvMore = (TextView) headerView.findViewById(R.id.tv_more);
        tvCate.setOnClickListener(this);
        tvLife.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        tvMore.setOnClickListener(this);
        showOneLayout = (LinearLayout) headerView.findViewById(R.id.ll_show_one);
        showPic0 = (ImageView) headerView.findViewById(R.id.iv_show_pic0);
        showPic1 = (ImageView) headerView.findViewById(R.id.iv_show_pic1);
        showPic2 = (ImageView) headerView.findViewById(R.id.iv_show_pic2);
        showPic3 = (ImageView) headerView.findViewById(R.id.iv_show_pic3);
        showPic4 = (ImageView) headerView.findViewById(R.id.iv_show_pic4);
        showFifth = (ImageView) headerView.findViewById(R.id.iv_show_fifth);
        forthRecycler = (RecyclerView) headerView.findViewById(R.id.rv_forth);
        secondRecycler = (RecyclerView) headerView.findViewById(R.id.rv_second);
        loadOnlineData();
    }

    /**
     * Starts a fresh shop list: it drops any footer, turns load-more back on and posts page 1 with
     * ShopListCallback2, whereas loadMore posts the current page with ShopListCallback.
     */
    final void loadShops() {
        shopListAdapter.removeAllFooterView();
        refreshLayout.setEnableLoadmore(true);
        HttpParams mParams = new HttpParams();
        page = 1;
        mParams.put("nowpage", page, new boolean[0]);
        mParams.put("pagesize", pageSize, new boolean[0]);
        // shop_type is sent as the fixed string 10 by both shop queries.
        mParams.put("shop_type", "10", new boolean[0]);
        HttpUtils.post(OnlineStoreActivity.this,
                "http://www.mall-api.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformation.action",
                mParams, new ShopListCallback2(this));
    }

    private void loadOnlineData() {
        HttpUtils.post(this,
                "http://www.mall-api.example/twweb/Basic_Product_Information_Controller_4M/addataonline.action",
                null, new HomeDataCallback(this));
    }

    View footerView;

    /**
     * Posts the same shop query as loadShops for the current page without touching page, footers
     * or the load-more flag.
     */
    final void loadMore() {
        HttpParams mParams = new HttpParams();
        mParams.put("nowpage", page, new boolean[0]);
        mParams.put("pagesize", pageSize, new boolean[0]);
        mParams.put("shop_type", "10", new boolean[0]);
        HttpUtils.post(OnlineStoreActivity.this,
                "http://www.mall-api.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformation.action",
                mParams, new ShopListCallback(this));

    }

    int totalCount;

    /**
     * The big ad fills showPic0 and is the only thing that makes showOneLayout visible; list
     * entries fill showPic1 to showPic4 by index. For example, a list of two binds showPic1 and
     * showPic2 and leaves showPic3 and showPic4 untouched, and entries past the fourth are
     * ignored. Each small-slot listener receives the whole list, not a single entry.
     */
    void fillShowGoods(ShowGoodsBean.AdDataBigBean ad, List<ShowGoodsBean.AdDataListBean> adDataListBeans) {

        if (ad != null) {
            AppImageLoader.LoadImage(OnlineStoreActivity.this, ad.getGoods_photo(), showPic0);
            showOneLayout.setVisibility(View.VISIBLE);
            showPic0.setOnClickListener(new BigAdClickListener(this, ad));
        }
        if (adDataListBeans != null && adDataListBeans.size() != 0) {
            for (int i = 0; i < adDataListBeans.size(); i++) {
                if (i == 0) {
                    AppImageLoader.LoadImage(OnlineStoreActivity.this, adDataListBeans.get(i).getGoods_photo(), showPic1);
                    showPic1.setOnClickListener(new FirstAdClickListener(this, adDataListBeans));
                }
                if (i == 1) {
                    AppImageLoader.LoadImage(OnlineStoreActivity.this, adDataListBeans.get(i).getGoods_photo(), showPic2);
                    showPic2.setOnClickListener(new SecondAdClickListener(this, adDataListBeans));
                }
                if (i == 2) {
                    AppImageLoader.LoadImage(OnlineStoreActivity.this, adDataListBeans.get(i).getGoods_photo(), showPic3);
                    showPic3.setOnClickListener(new ThirdAdClickListener(this, adDataListBeans));
                }
                if (i == 3) {
                    AppImageLoader.LoadImage(OnlineStoreActivity.this, adDataListBeans.get(i).getGoods_photo(), showPic4);
                    showPic4.setOnClickListener(new FourthAdClickListener(this, adDataListBeans));
                }
            }
        }
    }

    /**
     * Opens WebViewActivity with the target address under url and its title under title.
     */
    void openWebView(String address, String name) {
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", address);
        bundle.putString("title", name);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Picture addresses are copied in list order, so banner page i matches carouselfigureBeans
     * entry i; the click listener is attached only when at least one entry exists.
     */
    void setupBanner(List<ShowGoodsBean.CarouselfigureBean> carouselfigureBeans) {
        List<String> cdata = new ArrayList<>();
        for (int i = 0; i < carouselfigureBeans.size(); i++) {
            String pic = carouselfigureBeans.get(i).getPic();
            cdata.add(pic);
        }
        banner.setImageLoader(new AppImageLoader()).setImages(cdata).start();
        if (carouselfigureBeans.size() > 0) {
            banner.setOnBannerListener(new BannerClickListener(this, carouselfigureBeans));
        }
    }

    void fillFifthGoods(List<ShowGoodsBean.FifthListBean> fifthListBeans) {
        // For a null or empty list showFifth keeps its previous state; otherwise only the first
        // entry's photo is shown, while the listener receives the whole list.
        if (fifthListBeans != null && fifthListBeans.size() > 0) {
            showFifth.setVisibility(View.VISIBLE);
            AppImageLoader.LoadImage(OnlineStoreActivity.this, fifthListBeans.get(0).getGoods_photo(), showFifth);
            showFifth.setOnClickListener(new FifthGoodsClickListener(this, fifthListBeans));
        }
    }

    /**
     * Each call builds a new adapter and a five-column grid, makes forthRecycler visible and hands
     * the same list to the child-click listener.
     */
    void fillForthGoods(List<ShowGoodsBean.ForthListBean> forthListBeans) {
        StoreForthAdapter forthAdapter = new StoreForthAdapter(forthListBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        forthRecycler.setLayoutManager(gridLayoutManager);
        forthRecycler.setAdapter(forthAdapter);
        forthRecycler.setVisibility(View.VISIBLE);
        forthAdapter.setOnItemChildClickListener(new GoodsItemChildClickListener(this, forthListBeans));
    }

    /**
     * StoreInfoActivity receives the id as good_id and intentType as home.
     */
    void openStoreInfo(String id) {
        Intent intent = new Intent(this, StoreInfoActivity.class);
        Log.d("ZHR1231", "ADFAAAAAA");
        Bundle bundle = new Bundle();
        bundle.putString("good_id", id);
        bundle.putString("intentType", "home");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Follows the same steps as fillForthGoods, with a four-column grid in secondRecycler.
     */
    void fillSecondGoods(List<ShowGoodsBean.SecondListBean> secondListBeans) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        secondRecycler.setLayoutManager(gridLayoutManager);
        StoreSecondAdapter secondAdapter = new StoreSecondAdapter(secondListBeans);
        secondRecycler.setAdapter(secondAdapter);
        secondRecycler.setVisibility(View.VISIBLE);
        secondAdapter.setOnItemChildClickListener(new OnlineStoreGoodsClickListener(this, secondListBeans));
    }
}
