/*
 * Drives a home screen that shows a header of ads, shortcuts and tabs above a paged list of nearby
 * shops, and also handles results from the QR scan and the city picker. The flow starts with
 * location: once services and permissions allow, startLocation runs the location client, and
 * LocationReceiver stores the fix in this fragment and in the App coordinates. On a usable fix it
 * enables paging and calls refreshShopList, which reads those same coordinates and the current tab
 * in homeListType. loadMoreShops continues from nowPage with the same query, and the tip banner
 * asks the user to enable location until locationOk is set. Helper listener and callback objects
 * are built with this fragment and call back into its package-private methods and fields.
 */
package com.beldarex.twm.module.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.HomeOtherBean;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.account.VoucherCenterActivity;
import com.beldarex.twm.module.cate.CateActivity;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.generalizeShop.GeneralizeStoreActivity;
import com.beldarex.twm.module.main.adapter.HomeShopListAdapter;
import com.beldarex.twm.module.myMessage.MyMessageActivity;
import com.beldarex.twm.module.openShop.OpenShopActivity;
import com.beldarex.twm.module.other.MyQrCodeActivity;
import com.beldarex.twm.module.other.SearchActivity;
import com.beldarex.twm.module.store.OnlineStoreActivity;
import com.beldarex.twm.module.store.StoreActivity;
import com.beldarex.twm.module.store.StoreInfoActivity;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.LocationUtils;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.utils.assistant.ShakeDetector;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.youth.banner.Banner;

import java.util.List;

public class HomeFragment extends BaseFragment {
    int initialPage = 1;
    /**
     * Page number sent as "nowpage"; refreshShopList resets it to 1 and loadMoreShops sends it
     * unchanged.
     */
    int nowPage = 1;
    /**
     * Rows per request, sent as "pagesize" by both list requests.
     */
    private int pageSize = 20;

    SmartRefreshLayout refreshLayout;
    TextView locationText;
    RecyclerView recyclerView;
    ImageView moreIcon;
    TextView searchText;
    HomeShopListAdapter shopListAdapter;
    LinearLayoutManager layoutManager;
    LinearLayout titleLayout;
    ImageView locationIcon;
    View titleDivider;
    /**
     * Replaced by startLocation on each run and stopped again in onDestroy and after every
     * received fix.
     */
    public LocationClient locationClient = null;
    /**
     * A single listener instance is kept so that startLocation can unregister exactly the object
     * it registered earlier.
     */
    private LocationReceiver locationListener = new LocationReceiver();
    /**
     * Set by each location fix and forwarded to the city picker when the location label is tapped.
     */
    private String currentCity;
    private String currentDistrict;
    /**
     * Coordinates of the last fix, kept here for the city picker; the list requests read
     * App.longitude and App.latitude instead.
     */
    private double longitude;
    private double latitude;
    TextSwitcher bulletinSwitcher;
    TextSwitcher bulletinSwitcher2;
    View maskView;
    /**
     * Created on the first tap of the more button and then reused, so its item click bindings are
     * made only once.
     */
    private PopupHelper morePopup;
    TextView returnTopText;

    private TextView cateText;

    ImageView shopImage1;
    ImageView shopImage2;
    ImageView shopImage3;
    ImageView shopImage4;
    ImageView shopImage5;
    /**
     * Screen width in pixels, used to size the banner height.
     */
    int screenWidth;

    private TextView type1Text;
    private View type1Line;
    private TextView type2Text;
    private View type2Line;
    private TextView type3Text;
    private View type3Line;
    private TextView type4Text;
    private View type4Line;
    private TextView type5Text;
    private View type5Line;

    View footView;
    private View headerView;

    private TextView onlineStoreText;
    private TextView beautyText;//美容美发
    private TextView leisureText;//休闲娱乐
    private TextView digitalText;//数码家店
    private TextView motherBabyText;//母婴
    private TextView educationText;//教育

    private ImageView jifenIcon;

    /**
     * Registered in onResume and unregistered in onStop, so shake callbacks only arrive while the
     * fragment is between those calls.
     */
    ShakeDetector bulletinScroller;
    /**
     * Backs the five header images; each image tap checks that this list is long enough for its
     * index before reading it.
     */
    List<HomeOtherBean.GoodsBean> topGoods;
    List<HomeOtherBean.GoodsBean> goodsList;
    List<HomeOtherBean.JournalismBean> journalismList;

    private TextView moreText;
    Banner banner;
    FrameLayout locationTipLayout;
    private TextView goSetLocationText;
    private TextView locationTipText;
    /**
     * Headline ticker task; when tickerRunning is true, onDestroy removes it from the shared main
     * handler so it cannot run after the fragment is gone.
     */
    Runnable scrollRunnable = new JournalismTickerTask(this);
    int headlineIndex;
    boolean tickerRunning;
    /**
     * Becomes true only after a GPS, offline or network fix; it stops showLocationTip and keeps
     * onResume from starting location again.
     */
    boolean  locationOk = false;
    /**
     * Tab key sent as "homePageListType"; the five tab handlers in onClick set it to "1" through
     * "5".
     */
    private String homeListType = "1";

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the header ad data is requested here; the shop list waits for a location fix or a
        // city choice.
        loadHomeAds();
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the refresh layout, the list, the title bar and the location tip.
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        //上拉加载更多没有数据后的footView
        footView = View.inflate(getContext(), R.layout.view_foot_no_more_data, null);

        refreshLayout = findViewById(R.id.smart_refresh);
        // Pull-to-refresh and load-more stay off until LocationReceiver gets a usable fix and
        // enables them.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        locationText = findViewById(R.id.tv_location);
        recyclerView = findViewById(R.id.rv_home);
        moreIcon = findViewById(R.id.iv_more);
        searchText = findViewById(R.id.tv_serch);
        titleLayout = findViewById(R.id.home_title);
        locationIcon = findViewById(R.id.home_location);
        titleDivider = findViewById(R.id.home_title_divider);
        returnTopText = findViewById(R.id.tv_return_top);
        locationTipLayout = findViewById(R.id.fl_location_tip);
        //模糊区域
        maskView = findViewById(R.id.home_meng);
        // The fragment itself is the click handler for these views; onClick tells them apart by
        // view id.
        searchText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        returnTopText.setOnClickListener(this);
        // setOnClickListener makes a view clickable, so this must come after it; the label only
        // becomes tappable once a fix succeeds.
        locationText.setClickable(false);
        // Must run before the switcher factories and adapter setup, because the switchers, banner
        // and header view are only found here.
        initHeaderView();
        addClickViewById(R.id.fl_more);
        bulletinSwitcher.setFactory(new MainTitleViewFactory(this));
        bulletinSwitcher2.setFactory(new ArrowTitleViewFactory(this));
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Starts with no data; the shop rows are filled in by the list request callbacks.
        shopListAdapter = new HomeShopListAdapter(null);
        shopListAdapter.setOnItemChildClickListener(new ShopItemChildClickListener(this));
        // The header is added before setAdapter, so it sits at position 0 above the shop rows and
        // scrollToTop scrolls back to it.
        shopListAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(shopListAdapter);
        refreshLayout.setOnRefreshListener(new LoadMoreListener(this));
        refreshLayout.setOnLoadmoreListener(new RefreshListener(this));
        bulletinSwitcher.setOnClickListener(new MainHeadLineClickListener(this));
        bulletinSwitcher2.setOnClickListener(new MainHeadLineEntryClickListener(this));
        banner.setOnBannerListener(new BannerItemClickListener(this));
        recyclerView.addOnScrollListener(new HomeScrollListener(this));
        initSearchTouch();
        initBulletin();
    }

    /**
     * Inflates the list header and looks up its views, sizes the banner, wires every header click
     * to onClick, and then starts the location permission request or shows the location tip. The
     * two tip views are found in the fragment layout, not in the header.
     */
    private void initHeaderView() {
        headerView = View.inflate(context, R.layout.head_home, null);
        jifenIcon = headerView.findViewById(R.id.iv_jifen);
        bulletinSwitcher = headerView.findViewById(R.id.ts_home_bulletin);
        bulletinSwitcher2 = headerView.findViewById(R.id.ts_home_bulletin2);
        cateText = headerView.findViewById(R.id.tv_cate);
        shopImage1 = headerView.findViewById(R.id.iv_shop1);
        shopImage2 = headerView.findViewById(R.id.iv_shop2);
        shopImage3 = headerView.findViewById(R.id.iv_shop3);
        shopImage4 = headerView.findViewById(R.id.iv_shop4);
        shopImage5 = headerView.findViewById(R.id.iv_shop5);

        type1Text = headerView.findViewById(R.id.home_type1_tv);
        type1Line = headerView.findViewById(R.id.home_type1_line);
        type2Text = headerView.findViewById(R.id.home_type2_tv);
        type2Line = headerView.findViewById(R.id.home_type2_line);
        type3Text = headerView.findViewById(R.id.home_type3_tv);
        type3Line = headerView.findViewById(R.id.home_type3_line);
        type4Text = headerView.findViewById(R.id.home_type4_tv);
        type4Line = headerView.findViewById(R.id.home_type4_line);
        type5Text = headerView.findViewById(R.id.home_type5_tv);
        type5Line = headerView.findViewById(R.id.home_type5_line);

        beautyText = headerView.findViewById(R.id.meirong);
        leisureText = headerView.findViewById(R.id.xiuxianyule);
        digitalText = headerView.findViewById(R.id.shumajiadain);
        motherBabyText = headerView.findViewById(R.id.muying);
        educationText = headerView.findViewById(R.id.jiaoyu);
        onlineStoreText = headerView.findViewById(R.id.tv_online_store);

        TextView rechargeText = headerView.findViewById(R.id.tv_rechange);
        TextView lifeServeText = headerView.findViewById(R.id.tv_life);
        moreText = headerView.findViewById(R.id.tv_more);
        banner = headerView.findViewById(R.id.banner);
        goSetLocationText = findViewById(R.id.tv_go_set_location);
        locationTipText = findViewById(R.id.tv_location_tip);
        // Loads the animated image into the icon; its tap is handled by MallClickListener rather
        // than onClick.
        AppImageLoader.LoadGif(getActivity(), R.drawable.home_jifen, 100, jifenIcon);
        jifenIcon.setOnClickListener(new MallClickListener(this));
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);  //为获取屏幕宽、高
        // Example: a screen 1080 pixels wide gives a banner 540 pixels tall with the proportion
        // below.
        screenWidth = dm.widthPixels;
        // Only the height is changed; the width stays as the layout sets it.
        ViewGroup.LayoutParams layoutParams = (ViewGroup.LayoutParams) banner.getLayoutParams();
        // 图片宽高比例为2
        int proportion = 2;
        layoutParams.height = (screenWidth / proportion);
        banner.setLayoutParams(layoutParams);
        cateText.setOnClickListener(this);
        onlineStoreText.setOnClickListener(this);
        rechargeText.setOnClickListener(this);
        lifeServeText.setOnClickListener(this);
        moreText.setOnClickListener(this);
        shopImage1.setOnClickListener(this);
        shopImage2.setOnClickListener(this);
        shopImage3.setOnClickListener(this);
        shopImage4.setOnClickListener(this);
        shopImage5.setOnClickListener(this);
        beautyText.setOnClickListener(this);
        leisureText.setOnClickListener(this);
        digitalText.setOnClickListener(this);
        motherBabyText.setOnClickListener(this);
        educationText.setOnClickListener(this);
        type1Text.setOnClickListener(this);
        type2Text.setOnClickListener(this);
        type3Text.setOnClickListener(this);
        type4Text.setOnClickListener(this);
        type5Text.setOnClickListener(this);
        // Permission is only requested when location services are on; permissionListener is
        // already set here because field initializers run when the fragment is constructed.
        // Request code 130 tags this request for that listener.
        if (LocationUtils.isLocationEnabled(getActivity())) {
            //请求定位权限
            AndPermission.with(getActivity())
                    .requestCode(130)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(permissionListener)
                    .start();
        } else {
            // Type 1 is the tip asking the user to turn on the location function itself.
            showLocationTip(1);
        }
    }

    private void initSearchTouch() {
        // Touch on the search box goes to DrawableTouchListener; plain taps still reach onClick
        // through the tv_serch case.
        searchText.setOnTouchListener(new DrawableTouchListener(this));
    }


    /**
     * Creates the shake detector and routes shakes to ShakeCommandCallback; registration happens
     * later in onResume.
     */
    private void initBulletin() {
        //初始化摇一摇傻屌玩意
        bulletinScroller = new ShakeDetector(context);
        bulletinScroller.setOnShakeListener(new ShakeCommandCallback(this));
    }

    /**
     * Restarts the list from page 1 for the current tab and coordinates, and turns load-more back
     * on. It is called after a location fix, after a city choice and on every tab tap. The reply
     * goes to ShopRefreshCallback.
     */
    final void refreshShopList() {
        refreshLayout.setEnableLoadmore(true);
        final HttpParams params = new HttpParams();
        nowPage = 1;
        params.put("nowpage", nowPage);
        params.put("pagesize", pageSize);
        params.put("sign", "all");
        // Coordinates come from App, which LocationReceiver and the city-picker result both update
        // before this is called.
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        params.put("homePageListType", homeListType);
        String queryListUrl = "http://www.shop-union.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformation.action";
        HttpUtils.get(this, queryListUrl, params, new ShopRefreshCallback(this));
    }

    /**
     * 请求更多商铺
     */
    final void loadMoreShops() {
        HttpParams params = new HttpParams();
        params.put("nowpage", nowPage);
        params.put("pagesize", pageSize);
        params.put("sign", "all");
        params.put("latitude", App.latitude);
        params.put("longitude", App.longitude);
        params.put("homePageListType", homeListType);
        String queryListUrl = "http://www.shop-union.example/twweb/Shop_Controller_4M/querydeliciousFoodPageOrderInformation.action";
        HttpUtils.post(this, queryListUrl, params, new ShopLoadMoreCallback2(this));
    }


    /**
     * Opens CateShopActivity with the shop details as individual intent extras; the keys here
     * differ from openStore ("shopName", "pic").
     */
    final void openCateShop(String name, String shopId, String tel, String manager,
                            String addr, String url) {
        Intent intent = new Intent(context, CateShopActivity.class);
        intent.putExtra("shopName", name);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("mobile", tel);
        intent.putExtra("shop_manager", manager);
        intent.putExtra("shop_address", addr);
        intent.putExtra("pic", url);
        startActivity(intent);
    }

    /**
     * Position 0 is the header view, so this returns to the very top of the screen.
     */
    private void scrollToTop() {
        //滚动到recyclerView中第0位置的item
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Request code 150 tags the audio permission request for permissionListener.
     */
    final void requestRecordAudioPermission() {
        AndPermission.with(getActivity())
                .requestCode(150)
                .permission(Manifest.permission.RECORD_AUDIO)
                .callback(permissionListener)
                .start();
    }


    /**
     * Title is shown by WebViewActivity alongside the page at the given url.
     */
    private void openWebView(String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Same bundle layout as openStore, but it starts GeneralizeStoreActivity.
     */
    final void openGeneralizeStore(String name, String shopId, String tel, String manager,
                                   String addr, String url) {
        Intent intent = new Intent(context, GeneralizeStoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", name);
        bundle.putString("shop_id", shopId);
        bundle.putString("mobile", tel);
        bundle.putString("shop_manager", manager);
        bundle.putString("shop_address", addr);
        bundle.putString("my_shop_url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Called from handleGoodsClick when a type "1" item has par "10".
     */
    final void openStore(String name, String shopId, String tel, String manager,
                         String addr, String url) {
        Intent intent = new Intent(context, StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", name);
        bundle.putString("shop_id", shopId);
        bundle.putString("mobile", tel);
        bundle.putString("shop_manager", manager);
        bundle.putString("shop_address", addr);
        bundle.putString("my_shop_url", url);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The "home" intentType is passed along with the goods id to StoreInfoActivity.
     */
    private void openStoreInfo(String goodsId) {
        Intent intent = new Intent(getActivity(), StoreInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("good_id", goodsId);
        bundle.putString("intentType", "home");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Saves the referrer phone under "recommendTel" before opening registration, so registration
     * can read it back.
     */
    private void openRegisterWithRecommender(String phone) {
        SPUtils.getInstance().put("recommendTel", phone);
        startActivity(new Intent(getContext(), RegisterActivity.class));
    }

    /**
     * Shows the location tip for type 1 (turn on location) or type 2 (grant the permission); any
     * other type shows empty text. It does nothing once locationOk is set. Only an INVISIBLE
     * layout is made visible, so a GONE layout stays hidden. The go-set button's action is chosen
     * by the type passed to ActionClickListener.
     */
    void showLocationTip(int type) {
        if (locationOk){
            return;
        }
        String content = "";
        switch (type) {
            case 1:
                content = "打开定位功能，浏览附近商家";
                break;
            case 2:
                content = "打开定位权限，浏览附近商家";
                break;
            default:
                break;
        }
        if (locationTipLayout.getVisibility() == View.INVISIBLE) {
            locationTipLayout.setVisibility(View.VISIBLE);
        }
        // Looked up again on each call, then the click listener is replaced so the button acts on
        // the latest type.
        goSetLocationText = findViewById(R.id.tv_go_set_location);
        locationTipText = findViewById(R.id.tv_location_tip);
        locationTipText.setText(content);
        goSetLocationText.setOnClickListener(new ActionClickListener(this, type));
    }

    private void loadHomeAds() {
        // No parameters are sent; HomeOtherCallback receives the header data.
        HttpUtils.post(context, "http://www.shop-union.example/twweb/Ad_data_Controller_4M/queryHomeAdData.action", null, new HomeOtherCallback(this));
    }


    /**
     * Given to the more popup each time it is shown.
     */
    private PopupWindow.OnDismissListener dismissListener = new PopupDismissListener(this);


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0 && resultCode == 110) {
            if (data != null) {
                String currentUrl = data.getStringExtra("url");//获取到当前url
                LogUtils.e("当前url" + currentUrl);

                // Any url not starting with "http" is rejected with a toast and nothing else
                // happens.
                if (!currentUrl.startsWith("http")) {
                    ToastUtils.showShort("请扫描正确的二维码");
                    return;
                }

                //截取url上的信息
                String intentParameter = currentUrl.substring(currentUrl.indexOf("?") + 1, currentUrl.length());

                String[] split = intentParameter.split("&");

                // Three or more parts are read as goods id, type and referrer; exactly two parts
                // match neither branch and do nothing.
                if (split.length >= 3) {
                    String goods_idString = split[0];
                    String typeString = split[1];
                    String refereeString = split[2];

                    String goods_id = goods_idString.substring(goods_idString.indexOf("=") + 1, goods_idString.length());
                    String type = typeString.substring(typeString.indexOf("=") + 1, typeString.length());
                    String referee = refereeString.substring(refereeString.indexOf("=") + 1, refereeString.length());

                    //将推荐人的电话号码存到sp里边，以备注册使用
                    SPUtils.getInstance().put("recommendTel", referee);

                    // Types "1", "2" and "4" fetch shop info first and let ScanResultCallback
                    // choose by type; "3" opens the goods page directly. From the example above,
                    // type "3" opens StoreInfoActivity for goods "7".
                    switch (type) {
                        case "1":
                            fetchShopInfo(goods_id, type);
                            break;
                        case "2":
                            fetchShopInfo(goods_id, type);
                            break;
                        case "3":
                            String goods = goods_id;
                            openStoreInfo(goods);
                            break;
                        case "4":
                            fetchShopInfo(goods_id, type);
                            break;
                        default:
                            break;
                    }
                } else if (split.length == 1) {


                    String token = SPUtils.getInstance().getString("uid");
                    if (token == null || token.equals("")) {
                        openRegisterWithRecommender(split[0].substring(split[0].indexOf("=") + 1, split[0].length()));
                    } else {
                        ToastUtils.showShort("您已注册并登登录星果，存在推荐人");
                    }
                }
            }


        } else if (resultCode == 100) {
            if (data != null) {
                String name = data.getStringExtra("name");
                locationText.setText(name);
                double lon = data.getDoubleExtra("lon", 0.00);
                App.longitude = lon;
                double lat = data.getDoubleExtra("lat", 0.00);
                App.latitude = lat;
                refreshShopList();
            }
        }
    }

    /**
     * Posts the scanned id with a loading dialog shown; the scan type goes to ScanResultCallback,
     * which decides what to open from the reply.
     */
    private void fetchShopInfo(String goods_id, String type) {
        HttpParams params = new HttpParams();
        params.put("id", goods_id);
        HttpUtils.post(getActivity(), "http://www.shop-union.example/twweb/TextController/getshopinfo.action", params, new ScanResultCallback(this,createLoadingDialog(true),type));
    }

    /**
     * Stops and unregisters any earlier client first, so one listener is never attached to two
     * clients. It then starts a new client in high-accuracy mode with GPS, bd09ll coordinates and
     * address lookup. Address lookup is what fills the city, district and address read in
     * LocationReceiver.
     */
    final void startLocation() {
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        locationClient = new LocationClient(getActivity());
        locationClient.registerLocationListener(locationListener);
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 300 * 1000 = 300000 ms, which is five minutes.
        option.setWifiCacheTimeOut(300 * 1000);
        option.setEnableSimulateGps(false);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        locationClient.start();
    }


    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            //搜索
            case R.id.tv_serch:
                intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.fl_more:
                // The mask toggles on each tap of the more button, and the popup is shown each
                // time.
                if (maskView.getVisibility() == View.VISIBLE) {
                    maskView.setVisibility(View.GONE);
                } else {
                    maskView.setVisibility(View.VISIBLE);
                }
                if (null != morePopup) {
                    morePopup.showDropDown(View.inflate(context, R.layout.pop_home_more, null), moreIcon);
                } else {
                    // The popup items are bound only when the helper is first created; later taps
                    // reuse the same helper.
                    morePopup = new PopupHelper(((Activity) context));
                    morePopup.showDropDown(View.inflate(context, R.layout.pop_home_more, null), moreIcon);
                    morePopup.bindClickListener(R.id.fl_scan, this);
                    morePopup.bindClickListener(R.id.fl_pay_scan, this);
                    morePopup.bindClickListener(R.id.fl_my_msg, this);
                    morePopup.bindClickListener(R.id.fl_open_shop, this);
                    morePopup.bindClickListener(R.id.fl_my_qr, this);
                }
                morePopup.popupWindow.setOnDismissListener(dismissListener);
                break;
            case R.id.fl_scan:
                maskView.setVisibility(View.GONE);
                if (null != morePopup) {
                    morePopup.dismiss();
                }
                //请求摄像头权限
                AndPermission.with(context)
                        .requestCode(100)
                        .permission(Manifest.permission.CAMERA)
                        .callback(permissionListener)
                        .start();
                break;
            case R.id.fl_pay_scan:
                maskView.setVisibility(View.GONE);
                if (null != morePopup) {
                    morePopup.dismiss();
                }
                showToast("此功能暂未开通！");
                break;
            case R.id.fl_my_msg:
                maskView.setVisibility(View.GONE);
                if (null != morePopup) {
                    morePopup.dismiss();
                }
                // An empty "uid" is treated as logged out, which sends the user to AccountActivity
                // instead; the two cases below use the same check.
                String token = SPUtils.getInstance().getString("uid");
                if (TextUtils.isEmpty(token)) {
                    intent = new Intent(getActivity(), AccountActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, MyMessageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fl_open_shop:
                maskView.setVisibility(View.GONE);
                if (null != morePopup) {
                    morePopup.dismiss();
                }
                String token2 = SPUtils.getInstance().getString("uid");
                if (TextUtils.isEmpty(token2)) {
                    intent = new Intent(getActivity(), AccountActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, OpenShopActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.fl_my_qr:
                maskView.setVisibility(View.GONE);
                if (null != morePopup) {
                    morePopup.dismiss();
                }
                String token3 = SPUtils.getInstance().getString("uid");
                if (TextUtils.isEmpty(token3)) {
                    intent = new Intent(getActivity(), AccountActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(context, MyQrCodeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_shop1:
                // Each image maps to a fixed index in topGoods and returns without action if the
                // list is missing or too short for that index.
                if (topGoods == null || topGoods.size() <= 0)
                    return;
                HomeOtherBean.GoodsBean goodsBean = topGoods.get(0);
                handleGoodsClick(goodsBean);
                break;
            case R.id.iv_shop2:
                if (topGoods == null || topGoods.size() <= 1)
                    return;
                HomeOtherBean.GoodsBean goodsBean2 = topGoods.get(1);
                handleGoodsClick(goodsBean2);
                break;
            case R.id.iv_shop3:
                if (topGoods == null || topGoods.size() <= 2)
                    return;
                HomeOtherBean.GoodsBean goodsBean3 = topGoods.get(2);
                handleGoodsClick(goodsBean3);
                break;
            case R.id.iv_shop4:
                if (topGoods == null || topGoods.size() <= 3)
                    return;
                HomeOtherBean.GoodsBean goodsBean4 = topGoods.get(3);
                handleGoodsClick(goodsBean4);
                break;
            case R.id.iv_shop5:
                if (topGoods == null)
                    return;
                // With fewer than five top goods, the fifth image opens a fixed goods id instead
                // of returning.
                if (topGoods.size() <= 4) {
                    openStoreInfo("07f3e26d7a744025ae27c5748f4185f2");
                    return;
                }
                HomeOtherBean.GoodsBean goodsBean5 = topGoods.get(4);
                handleGoodsClick(goodsBean5);
                break;
            case R.id.tv_return_top:
                scrollToTop();
                break;
            case R.id.tv_rechange:
                intent = new Intent(getActivity(), VoucherCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_more:
                intent = new Intent(context, HomeMoreCategoryActivity2.class);
                startActivity(intent);
                break;
            case R.id.tv_cate:
                intent = new Intent(context, CateActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_location:
                Intent locationIntent = new Intent(getActivity(), CityActivity.class);
                locationIntent.putExtra("city", currentCity);
                locationIntent.putExtra("location", currentDistrict);
                locationIntent.putExtra("lat", latitude);
                locationIntent.putExtra("lon", longitude);
                // Request code 1 is used; the returned place is handled by the resultCode 100
                // branch of onActivityResult.
                startActivityForResult(locationIntent, 1);
                break;
            case R.id.tv_online_store:
                intent = new Intent(context, OnlineStoreActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_life:
                intent = new Intent(getActivity(), HomeCategoryShopActivity.class);
                bundle = new Bundle();
                // Category id and name travel together in the bundle; the shortcuts below follow
                // the same pattern with their own ids.
                bundle.putString("category_id", "19");
                bundle.putString("category_name", "生活服务");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Each tab case highlights its own tab (orange, 16 bold text, underline shown), resets
            // the other four to 14 regular with hidden underlines, stores its key and reloads the
            // list from page 1.
            case R.id.home_type1_tv:
                type1Text.setTextColor(getResources().getColor(R.color.orange));
                type2Text.setTextColor(getResources().getColor(R.color.black333));
                type3Text.setTextColor(getResources().getColor(R.color.black333));
                type4Text.setTextColor(getResources().getColor(R.color.black333));
                type5Text.setTextColor(getResources().getColor(R.color.black333));
                type1Line.setVisibility(View.VISIBLE);
                type2Line.setVisibility(View.INVISIBLE);
                type3Line.setVisibility(View.INVISIBLE);
                type4Line.setVisibility(View.INVISIBLE);
                type5Line.setVisibility(View.INVISIBLE);
                type1Text.setTextSize(16);
                type1Text.setTypeface(Typeface.DEFAULT_BOLD);
                type2Text.setTextSize(14);
                type2Text.setTypeface(Typeface.DEFAULT);
                type3Text.setTextSize(14);
                type3Text.setTypeface(Typeface.DEFAULT);
                type4Text.setTextSize(14);
                type4Text.setTypeface(Typeface.DEFAULT);
                type5Text.setTextSize(14);
                type5Text.setTypeface(Typeface.DEFAULT);
                homeListType = "1";
                refreshShopList();
                break;
            case R.id.home_type2_tv:
                type1Text.setTextColor(getResources().getColor(R.color.black333));
                type2Text.setTextColor(getResources().getColor(R.color.orange));
                type3Text.setTextColor(getResources().getColor(R.color.black333));
                type4Text.setTextColor(getResources().getColor(R.color.black333));
                type5Text.setTextColor(getResources().getColor(R.color.black333));
                type1Line.setVisibility(View.INVISIBLE);
                type2Line.setVisibility(View.VISIBLE);
                type3Line.setVisibility(View.INVISIBLE);
                type4Line.setVisibility(View.INVISIBLE);
                type5Line.setVisibility(View.INVISIBLE);
                type1Text.setTextSize(14);
                type1Text.setTypeface(Typeface.DEFAULT);
                type2Text.setTextSize(16);
                type2Text.setTypeface(Typeface.DEFAULT_BOLD);
                type3Text.setTextSize(14);
                type3Text.setTypeface(Typeface.DEFAULT);
                type4Text.setTextSize(14);
                type4Text.setTypeface(Typeface.DEFAULT);
                type5Text.setTextSize(14);
                type5Text.setTypeface(Typeface.DEFAULT);
                homeListType = "2";
                refreshShopList();
                break;
            case R.id.home_type3_tv:
                type1Text.setTextColor(getResources().getColor(R.color.black333));
                type2Text.setTextColor(getResources().getColor(R.color.black333));
                type3Text.setTextColor(getResources().getColor(R.color.orange));
                type4Text.setTextColor(getResources().getColor(R.color.black333));
                type5Text.setTextColor(getResources().getColor(R.color.black333));
                type1Line.setVisibility(View.INVISIBLE);
                type2Line.setVisibility(View.INVISIBLE);
                type3Line.setVisibility(View.VISIBLE);
                type4Line.setVisibility(View.INVISIBLE);
                type5Line.setVisibility(View.INVISIBLE);
                type1Text.setTextSize(14);
                type1Text.setTypeface(Typeface.DEFAULT);
                type2Text.setTextSize(14);
                type2Text.setTypeface(Typeface.DEFAULT);
                type3Text.setTextSize(16);
                type3Text.setTypeface(Typeface.DEFAULT_BOLD);
                type4Text.setTextSize(14);
                type4Text.setTypeface(Typeface.DEFAULT);
                type5Text.setTextSize(14);
                type5Text.setTypeface(Typeface.DEFAULT);
                homeListType = "3";
                refreshShopList();
                break;
            case R.id.home_type4_tv:
                type1Text.setTextColor(getResources().getColor(R.color.black333));
                type2Text.setTextColor(getResources().getColor(R.color.black333));
                type3Text.setTextColor(getResources().getColor(R.color.black333));
                type4Text.setTextColor(getResources().getColor(R.color.orange));
                type5Text.setTextColor(getResources().getColor(R.color.black333));
                type1Line.setVisibility(View.INVISIBLE);
                type2Line.setVisibility(View.INVISIBLE);
                type3Line.setVisibility(View.INVISIBLE);
                type4Line.setVisibility(View.VISIBLE);
                type5Line.setVisibility(View.INVISIBLE);
                type1Text.setTextSize(14);
                type1Text.setTypeface(Typeface.DEFAULT);
                type2Text.setTextSize(14);
                type2Text.setTypeface(Typeface.DEFAULT);
                type3Text.setTextSize(14);
                type3Text.setTypeface(Typeface.DEFAULT);
                type4Text.setTextSize(16);
                type4Text.setTypeface(Typeface.DEFAULT_BOLD);
                type5Text.setTextSize(14);
                type5Text.setTypeface(Typeface.DEFAULT);
                homeListType = "4";
                refreshShopList();
                break;
            case R.id.home_type5_tv:
                type1Text.setTextColor(getResources().getColor(R.color.black333));
                type2Text.setTextColor(getResources().getColor(R.color.black333));
                type3Text.setTextColor(getResources().getColor(R.color.black333));
                type4Text.setTextColor(getResources().getColor(R.color.black333));
                type5Text.setTextColor(getResources().getColor(R.color.orange));
                type1Line.setVisibility(View.INVISIBLE);
                type2Line.setVisibility(View.INVISIBLE);
                type3Line.setVisibility(View.INVISIBLE);
                type4Line.setVisibility(View.INVISIBLE);
                type5Line.setVisibility(View.VISIBLE);
                type1Text.setTextSize(14);
                type1Text.setTypeface(Typeface.DEFAULT);
                type2Text.setTextSize(14);
                type2Text.setTypeface(Typeface.DEFAULT);
                type3Text.setTextSize(14);
                type3Text.setTypeface(Typeface.DEFAULT);
                type4Text.setTextSize(14);
                type4Text.setTypeface(Typeface.DEFAULT);
                type5Text.setTextSize(16);
                type5Text.setTypeface(Typeface.DEFAULT_BOLD);
                homeListType = "5";
                refreshShopList();
                break;
            case R.id.meirong:
                intent = new Intent(getActivity(), HomeCategoryShopActivity.class);
                bundle = new Bundle();
                bundle.putString("category_id", "22");
                bundle.putString("category_name", "美容美发");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.xiuxianyule:
                intent = new Intent(getActivity(), HomeCategoryShopActivity.class);
                bundle = new Bundle();
                bundle.putString("category_id", "10");
                bundle.putString("category_name", "休闲娱乐");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.shumajiadain:
                intent = new Intent(getActivity(), HomeCategoryShopActivity.class);
                bundle = new Bundle();
                bundle.putString("category_id", "15");
                bundle.putString("category_name", "数码家电");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.muying:
                intent = new Intent(getActivity(), HomeCategoryShopActivity.class);
                bundle = new Bundle();
                bundle.putString("category_id", "16");
                bundle.putString("category_name", "母婴");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.jiaoyu:
                intent = new Intent(getActivity(), HomeCategoryShopActivity.class);
                bundle = new Bundle();
                bundle.putString("category_id", "17");
                bundle.putString("category_name", "教育");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses a destination from the item's type. Type "1" opens a shop page: par "20" opens
     * CateShopActivity and par "10" opens StoreActivity, while any other or null par does nothing.
     * Type "2" opens the goods page, and type "3" opens the link in a web view titled with the
     * description. A null item, a null type or any other type does nothing.
     */
    void handleGoodsClick(HomeOtherBean.GoodsBean goodsBean) {
        if (goodsBean == null) {
            return;
        }
        int goods_type = -1;
        if (goodsBean.getType() == null) {
            return;
        }
        switch (goodsBean.getType()) {
            case "1":
                goods_type = 0;
                break;
            case "2":
                goods_type = 1;
                break;
            case "3":
                goods_type = 2;
                break;
        }
        switch (goods_type) {
            case 0:
                if (goodsBean.getPar() != null) {
                    if (goodsBean.getPar().equals("20")) {
                        openCateShop(goodsBean.getDescription(), goodsBean.getShop_id(), "", "", "", goodsBean.getPic());
                    } else if (goodsBean.getPar().equals("10")) {
                        openStore(goodsBean.getDescription(), goodsBean.getShop_id(), "", "", "", goodsBean.getPic());
                    }
                }
                break;
            case 1:
                openStoreInfo(goodsBean.getGoods_id());
                break;
            case 2:
                openWebView(goodsBean.getLink(), goodsBean.getDescription());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker is removed from the shared main handler only when tickerRunning is set.
        if (tickerRunning)
            BaseApplication.mainHandler.removeCallbacks(scrollRunnable);
        if (locationClient != null)
            locationClient.stop();
    }

    /**
     * Null check allows calls even when the tip layout was never found.
     */
    private void hideLocationTip() {
        if (null != locationTipLayout) {
            locationTipLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        bulletinScroller.register();    //注册传感器监听
        // Each resume retries location until a usable fix sets locationOk; with services off, it
        // shows the type 1 tip instead.
        if (LocationUtils.isLocationEnabled(getActivity())) {
            if (!locationOk){
                startLocation();
            }
        } else {
            showLocationTip(1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with register in onResume.
        bulletinScroller.unregister();  //注销传感器监听

    }


    /**
     * Receives the results for request codes 130, 150 and 100 sent by this fragment.
     */
    private PermissionListener permissionListener = new PermissionCallback(this);


    /**
     * Handles each fix from the location client. It copies the city, district and coordinates into
     * this fragment, App and the saved "address", then stops the client so that one fix is taken
     * per start. GPS, offline and network fixes mark location as done and load the shop list. Any
     * other result keeps load-more off and shows tip 2 when services are on, since the fix failed
     * anyway, or tip 1 when they are off.
     */
    public class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            currentCity = location.getCity();
            currentDistrict = location.getDistrict();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // The district is shown even when the fix type is not a usable one.
            locationText.setText(location.getDistrict());
            SPUtils.getInstance().put("address", location.getAddrStr());
            App.longitude = location.getLongitude();
            App.latitude = location.getLatitude();
            locationClient.stop();
            switch (location.getLocType()) {
                case BDLocation.TypeGpsLocation:
                case BDLocation.TypeOffLineLocation:
                case BDLocation.TypeNetWorkLocation:
                    locationText.setClickable(true);
                    locationOk = true;
                    hideLocationTip();
                    refreshLayout.setEnableRefresh(true);
                    refreshLayout.setEnableLoadmore(true);
                    refreshShopList();
                    break;
                default:
                    refreshLayout.setEnableLoadmore(false);
                    // Services still on after a failed fix points to the permission, so the type 2
                    // tip is used.
                    if (LocationUtils.isLocationEnabled(getActivity()))
                        showLocationTip(2);
                    else
                        showLocationTip(1);
                    break;
            }
        }
    }
}
