/*
 * Shows one shop product: a banner and up to six shop images, its name and prices, an appraisal
 * list, up to four recommended goods from the same shop, and buttons for the cart, buy-now,
 * returning to the store and customer service. initData fills the goods fields in one of two ways:
 * when intentType is "store" it reads them from the intent extras and calls initViews3; otherwise
 * it requests the goods by id from the server, and GoodsInfoCallback handles the reply.
 * Add-to-cart and buy-now send users with no saved uid to an account or registration screen;
 * otherwise they open GoodsCarPopup, whose submit returns to onSubmit with flag 0 (post to the
 * cart) or 1 (open ImmediatelyPayActivity with a one-item list and a total). The app bar offset
 * swaps toolbar icon sets and sets their alpha, and onRestart and onDestroy schedule and cancel a
 * delayed refresh on the application's main handler.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsInfoBean;
import com.beldarex.twm.bean.store.CartInfo;
import com.beldarex.twm.bean.store.ShopGoodsBean;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.store.adapter.RecomAdapter;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.view.CustomScrollView;
import com.beldarex.twm.view.FlyBanner;
import com.beldarex.twm.view.GoodsCarPopup;
import com.beldarex.twm.view.NoScrollStaggeredGridLayoutManager;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.welbevia.base.utils.StatusBarUtils;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家商品详情
 */
public class StoreInfoActivity extends BaseActivity implements GoodsCarPopup.SubmitListener, AppBarLayout.OnOffsetChangedListener {
    /**
     * Toolbar image, cleared when the app bar is fully expanded and filled with the first shop
     * image when it is fully collapsed.
     */
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_good_back)
    ImageView ivGoodBack;
    @BindView(R.id.iv_good_shopcat)
    ImageView ivGoodShopcat;
    @BindView(R.id.iv_good_more)
    ImageView ivGoodMore;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_old_price)
    TextView tvGoodsOldPrice;
    /**
     * Tabs start invisible (alpha 0) and become opaque only when the app bar is fully collapsed.
     */
    @BindView(R.id.tl_good)
    TabLayout tlGood;
    @BindView(R.id.fb_good_bg)
    FlyBanner fbGoodBg;
    @BindView(R.id.ll_appraise)
    LinearLayout llAppraise;
    @BindView(R.id.tv_store_all_appraise)
    TextView tvStoreAllAppraise;
    @BindView(R.id.rv_appraise_info)
    RecyclerView rvAppraiseInfo;
    @BindView(R.id.ll_store_recommend)
    LinearLayout llStoreRecommend;
    @BindView(R.id.rv_store_recommend)
    RecyclerView rvStoreRecommend;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_immediately_pay)
    TextView tvImmediatelyPay;
    @BindView(R.id.ll_good_detail_tablayout)
    LinearLayout llGoodDetailTablayout;
    @BindView(R.id.tv_return_shop)
    TextView tvReturnShop;
    @BindView(R.id.tv_ke_fu)
    TextView tvKeFu;
    @BindView(R.id.nsv)
    CustomScrollView nestedScrollView;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_store_info)
    LinearLayout llStoreInfo;

    @BindView(R.id.tv_miaoshu)
    TextView tv_miaoshu;
    /**
     * Six fixed thumbnail slots; initBanner shows as many as there are shop image URLs, up to six,
     * and loads the URLs into them in order.
     */
    @BindView(R.id.iv_1)
    ImageView iv_1;
    @BindView(R.id.iv_2)
    ImageView iv_2;
    @BindView(R.id.iv_3)
    ImageView iv_3;
    @BindView(R.id.iv_4)
    ImageView iv_4;
    @BindView(R.id.iv_5)
    ImageView iv_5;
    @BindView(R.id.iv_6)
    ImageView iv_6;

    /**
     * Delayed refresh posted in onRestart, kept so that onDestroy can remove it from the main
     * handler if it has not run yet.
     */
    private Runnable registerCheckTask;
    /**
     * Absolute app bar offset from the last partial-collapse callback; it is not updated at offset
     * 0 or at full collapse.
     */
    private int lastScrollOffset = 0;
    /**
     * Shop image URLs from the "shop_urls" extra; the first entry feeds the popup, the collapsed
     * toolbar and the buy-now item's address, and the list size decides how many thumbnails show.
     */
    List<String> shopImageUrls;
    float fadeAlpha;
    float downX;
    float downY;

    private List<String> appraiseItems = new ArrayList<>();
    /**
     * At most the first four entries of shopGoods, shown in the recommendation grid.
     */
    private List<ShopGoodsBean.OnlineShopGoodOutBean> recommendGoods;

    // 商品id
    private String goodsId;
    // 购物车商品id
    private String cartGoodsId;

    /**
     * Stays null until initViews3 creates it; onBackPressed checks for null before dismissing it.
     */
    private GoodsCarPopup purchaseDialog;
    // 轮播图片
    List<GoodsInfoBean.GoodsPicsBean> bannerPics = new ArrayList<>();

    // 选中的商品列表
    private List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> cartItems = new ArrayList<>();

    /**
     * Read in initData to decide whether the extras carry the full goods data ("store") or only an
     * id to fetch.
     */
    private String intentType = "";
    String shopId;
    String shopName;
    String goodsName;
    /**
     * The unit price is shown as the main price and used for the pay total; the promotion price is
     * shown under the "价格" label and is only copied onto the buy-now item.
     */
    double promotionPrice;
    double unitPrice;
    List<GoodsInfoBean.GoodsPicsBean> goodsPicList = new ArrayList<>();
    GoodsInfoBean.GoodsPicsBean goodsPic;
    /**
     * The shop's whole goods list, passed on unchanged when a recommendation opens another detail
     * screen.
     */
    List<ShopGoodsBean.OnlineShopGoodOutBean> shopGoods;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info;
    }

    /**
     * Signs in again with the phone number and password saved in SPUtils, sending the password as
     * an MD5 hash with logintype "2". LoginUserCallback receives the phone number, and the loading
     * indicator is shown before the request goes out.
     */
    final void login() {
        String tel = SPUtils.getInstance().getString("tel");
        String pwd = SPUtils.getInstance().getString("pwd");
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("mobile", tel);
        httpParams.put("password", Md5Util.md5(pwd));
        httpParams.put("logintype", "2");
        HttpUtils.post(this, "https://www.mall.example/twweb/LoginController_4M/login.action", httpParams, new LoginUserCallback(this, tel));
    }

    @Override
    protected void initViews() {
        ivGoodBack.setOnClickListener(this);
        // Tabs start hidden to match the expanded app bar state that onOffsetChanged reports at
        // offset 0.
        tlGood.setAlpha(0f);
    }

    private void openCustomerService() {
        // Opens the customer service web view; this screen stays on the back stack beneath it.
        Intent intent = new Intent(this, KeFuWebViewActivity.class);
        startActivity(intent);
    }

    /**
     * Needs goodsName, both prices, bannerPics, shopImageUrls and shopGoods set first, because
     * initBanner and initRecommend read the list sizes directly; the "store" branch of initData
     * fills them from the extras before calling this.
     */
    final void initViews3() {
        // Doubles are concatenated as Java prints them, e.g. 12.5 gives "¥12.5" and 12 gives
        // "¥12.0".
        tvGoodsPrice.setText("¥" + unitPrice);
        tvGoodsOldPrice.setText("价格 ¥" + promotionPrice);
        // The empty-string prefix turns a null name into the text "null" instead of passing null
        // to setText.
        tvGoodsName.setText("" + goodsName);

        // The popup reports its submit back through onSubmit, so it must be created with this
        // listener before the cart or pay buttons can show it.
        purchaseDialog = new GoodsCarPopup(this);
        purchaseDialog.setSubmitListener(this);
        // 初始化轮播图片
        initBanner();

        // 初始化评价列表
        initAppraiseList();

        // 初始化推荐列表
        initRecommend();

        // 查看所有评价
        tvStoreAllAppraise.setOnClickListener(this);

        // 加入购物车
        tvAddCar.setOnClickListener(this);

        // 立即支付
        tvImmediatelyPay.setOnClickListener(this);

        // 购物车
        ivGoodShopcat.setOnClickListener(this);

        // 返回商城
        tvReturnShop.setOnClickListener(this);
        tvKeFu.setOnClickListener(this);

        setStatusBarColor(false, R.color.orange);
        appbar.addOnOffsetChangedListener(this);

        llStore.getViewTreeObserver().addOnGlobalLayoutListener(new StoreLayoutListener(this));

        llStoreRecommend.getViewTreeObserver().addOnGlobalLayoutListener(new StoreRecommendLayoutListener(this));
        llStoreInfo.getViewTreeObserver().addOnGlobalLayoutListener(new StoreInfoLayoutListener(this));
        nestedScrollView.setScrollViewListener(new ScrollTabListener(this));
    }

    private void initAppraiseList() {
        appraiseItems.clear();
        // With one entry the appraisal list renders exactly one row from item_store_appraise.
        appraiseItems.add("1");

        rvAppraiseInfo.setLayoutManager(new LinearLayoutManager(this));

        rvAppraiseInfo.setAdapter(new StoreInfoStringAdapter(this, R.layout.item_store_appraise, appraiseItems));
    }

    /**
     * 初始化轮播图片
     */
    private void initBanner() {

        List<String> urlList = new ArrayList<>();
        // The banner is configured only when there are pictures; an empty list leaves it as laid
        // out.
        if (bannerPics.size() > 0) {
            for (int i = 0; i < bannerPics.size(); i++) {
                urlList.add(bannerPics.get(i).getAddress());
            }
            fbGoodBg.setImagesUrl(urlList);
            fbGoodBg.setPoinstPosition(2);
            fbGoodBg.setPointsIsVisible(true);
        }

        // Each size from 1 to 6 shows that many thumbnails and hides the rest, e.g. 3 URLs show
        // iv_1 to iv_3 and hide iv_4 to iv_6. An empty list, or one with more than six URLs,
        // leaves the visibility from the layout as it is.
        if (shopImageUrls.size() == 1) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.GONE);
            iv_3.setVisibility(View.GONE);
            iv_4.setVisibility(View.GONE);
            iv_5.setVisibility(View.GONE);
            iv_6.setVisibility(View.GONE);
        } else if (shopImageUrls.size() == 2) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.GONE);
            iv_4.setVisibility(View.GONE);
            iv_5.setVisibility(View.GONE);
            iv_6.setVisibility(View.GONE);
        } else if (shopImageUrls.size() == 3) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.GONE);
            iv_5.setVisibility(View.GONE);
            iv_6.setVisibility(View.GONE);
        } else if (shopImageUrls.size() == 4) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.VISIBLE);
            iv_5.setVisibility(View.GONE);
            iv_6.setVisibility(View.GONE);
        } else if (shopImageUrls.size() == 5) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.VISIBLE);
            iv_5.setVisibility(View.VISIBLE);
            iv_6.setVisibility(View.GONE);
        } else if (shopImageUrls.size() == 6) {
            iv_1.setVisibility(View.VISIBLE);
            iv_2.setVisibility(View.VISIBLE);
            iv_3.setVisibility(View.VISIBLE);
            iv_4.setVisibility(View.VISIBLE);
            iv_5.setVisibility(View.VISIBLE);
            iv_6.setVisibility(View.VISIBLE);
        }
        // Loads URL i into slot i+1 with a placeholder; indexes past 5 match no slot, so only the
        // first six images appear.
        for (int i = 0; i < shopImageUrls.size(); i++) {

            //有数量依次显示控件
            if (i == 0) {
                Glide.with(this).load(shopImageUrls.get(i)).placeholder(R.drawable.ic_shop_image).into(iv_1);

            }
            if (i == 1) {
                Glide.with(this).load(shopImageUrls.get(i)).placeholder(R.drawable.ic_shop_image).into(iv_2);

            }
            if (i == 2) {
                Glide.with(this).load(shopImageUrls.get(i)).placeholder(R.drawable.ic_shop_image).into(iv_3);
            }
            if (i == 3) {
                Glide.with(this).load(shopImageUrls.get(i)).placeholder(R.drawable.ic_shop_image).into(iv_4);
            }
            if (i == 4) {
                Glide.with(this).load(shopImageUrls.get(i)).placeholder(R.drawable.ic_shop_image).into(iv_5);
            }
            if (i == 5) {
                Glide.with(this).load(shopImageUrls.get(i)).placeholder(R.drawable.ic_shop_image).into(iv_6);
            }
        }
    }

    /**
     * 初始化推荐商品
     */
    private void initRecommend() {
        rvStoreRecommend.setLayoutManager(new NoScrollStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recommendGoods = new ArrayList<>();
        // Takes at most four goods: with 7 goods, indexes 0 to 3 are copied; with 3 goods, all
        // three are.
        if (shopGoods.size() <= 4) {
            recommendGoods.addAll(shopGoods);
        } else {
            for (int i = 0; i < 4; i++) {
                recommendGoods.add(shopGoods.get(i));
            }
        }

        BaseQuickAdapter<ShopGoodsBean.OnlineShopGoodOutBean, BaseViewHolder> recommendListAdapter = new RecomAdapter(this, shopId, recommendGoods);
        rvStoreRecommend.setAdapter(recommendListAdapter);
        recommendListAdapter.setOnItemChildClickListener(new StoreItemChildClickListener(this));
    }

    /**
     * 返回商城
     */
    private void goToStore() {
        // This screen finishes before StoreActivity starts, so pressing back in the store does not
        // return here.
        finish();

        Intent intent = new Intent(this, StoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_name", shopName);
        bundle.putString("shop_id", shopId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Requests the shop's online goods by shop_id; GoodsPicsCallback is given the adapter and the
     * clicked position for handling the response.
     */
    void fetchShopGoods(BaseQuickAdapter recommendListAdapter, int position) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("shop_id", shopId);
        HttpUtils.post(this, "http://www.mall.example/twweb/Basic_Product_Information_Controller_4M/select_online_goods.action", httpParams, new GoodsPicsCallback(this, recommendListAdapter, position));
    }

    /**
     * Opens a new detail screen for the recommended item at position, taking its id, image URLs,
     * name and prices from the adapter's data and passing picsUrls as the banner pictures.
     * intentType "store" makes the new instance take the extras path in initData, and shopGoods is
     * passed on so it can build its recommendations again. No "shop_cart_goods_id" is put, so the
     * new screen's cartGoodsId is null, and this screen finishes after starting it.
     */
    void openGoodsDetail(BaseQuickAdapter recommendListAdapter, int position, List<GoodsInfoBean.GoodsPicsBean> picsUrls) {
        List<ShopGoodsBean.OnlineShopGoodOutBean> list =
                (List<ShopGoodsBean.OnlineShopGoodOutBean>) recommendListAdapter.getData();
        ShopGoodsBean.OnlineShopGoodOutBean item = list.get(position);
        String goodsId = item.getId();
        List<String> imageUrls = item.getPics();
        String productName = item.getProduct_name();
        double promotionPrice = item.getPromotion_price();
        double unitPrice = item.getThe_unit_price();

        Intent intent = new Intent(this, StoreInfoActivity.class);
        Bundle bundle = new Bundle();
        // initData reads the goods id under "good_id"
        bundle.putString("good_id", goodsId);
        bundle.putString("shop_id", shopId);
        bundle.putSerializable("shop_urls", (Serializable) imageUrls);
        bundle.putString("product_name", productName);
        bundle.putDouble("promotion_price", promotionPrice);
        bundle.putDouble("the_unit_price", unitPrice);
        bundle.putSerializable("goods", (Serializable) shopGoods);
        bundle.putString("intentType", "store");

        bundle.putSerializable("shop_urls2", (Serializable) picsUrls);

        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * flag is the value onClick passes to showPopup: 0 adds goodsCount of this goods to the user's
     * server cart, and 1 builds a one-item order and opens ImmediatelyPayActivity. Any other value
     * does nothing.
     */
    @Override
    public void onSubmit(int flag, int goodsCount) {
        if (0 == flag) {
            // 加入购物车
            purchaseDialog.dismissPopup();

            // A uid is saved at this point because the popup is only shown from onClick after
            // checking for one.
            String userId = SPUtils.getInstance().getString("uid");
            HttpParams httpParams = new HttpParams();
            httpParams.put("user_id", userId);
            httpParams.put("goods_id", goodsId);
            httpParams.put("goods_number", "" + goodsCount);

            HttpUtils.post(this, "http://www.mall.example/twweb/Shop_Cart_Goods_Info_Controller_4M/insert_shop_cart_goods_info.action",
                    httpParams,
                    new OpenGoodsCarCallback(this));
            return;
        }
        if (1 == flag) {
            // 立即购买
            purchaseDialog.dismissPopup();


            // Clearing first keeps repeated buy-now taps from sending stale items, so the list
            // holds exactly this one goods.
            cartItems.clear();

            // 当是传过来的单个商品
            CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean bean = new CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean();

            bean.setGoods_number("" + goodsCount);
            bean.setGoods_id(goodsId);
            bean.setProduct_name(goodsName);

            // The first shop image serves as the item's picture address; with no images the
            // address is an empty string.
            if (null != shopImageUrls && shopImageUrls.size() > 0) {
                bean.setAddress(shopImageUrls.get(0));
            } else {
                bean.setAddress("");
            }
            bean.setPromotion_price(promotionPrice);
            bean.setThe_unit_price(unitPrice);

            cartItems.add(bean);

            Intent intent = new Intent(this, ImmediatelyPayActivity.class);
            Bundle bundle = new Bundle();

            // The total is unitPrice times goodsCount, computed in BigDecimal from decimal
            // strings, e.g. 12.5 and 3 give 37.5. Building from strings avoids the binary
            // expansion that new BigDecimal(double) would carry. The promotion price plays no part
            // in this total.
            BigDecimal b1 = new BigDecimal("0");
            BigDecimal b6 = new BigDecimal("" + unitPrice);
            BigDecimal b7 = new BigDecimal("" + goodsCount);
            BigDecimal b10 = b6.multiply(b7);
            b1 = b1.add(b10);

            bundle.putString("intent_type", "store");
            // cartGoodsId comes from the "shop_cart_goods_id" extra and is null when the screen
            // was opened without it.
            bundle.putString("carId", cartGoodsId);
            bundle.putString("good_id", goodsId);
            bundle.putString("goods_num", "" + goodsCount);
            bundle.putSerializable("goods", (Serializable) cartItems);
            bundle.putDouble("pay_money", b1.doubleValue());
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    /**
     * The launching intent must carry extras with an "intentType" string, because the value is
     * compared without a null check.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        intentType = bundle.getString("intentType");
        if (intentType.equals("store")) {

            goodsId = bundle.getString("good_id");
            cartGoodsId = bundle.getString("shop_cart_goods_id");
            // Unchecked casts: the extras must hold lists of the stated element types, as
            // openGoodsDetail puts them.
            shopImageUrls = (List<String>) bundle.getSerializable("shop_urls");

            bannerPics = (List<GoodsInfoBean.GoodsPicsBean>) bundle.getSerializable("shop_urls2");
            shopGoods = (List<ShopGoodsBean.OnlineShopGoodOutBean>) bundle.getSerializable("goods");
            goodsName = bundle.getString("product_name");
            promotionPrice = bundle.getDouble("promotion_price");
            unitPrice = bundle.getDouble("the_unit_price");
            shopId = bundle.getString("shop_id");

            initViews3();
        } else {

            // Any other intentType uses only the goods id; the server response for that id goes to
            // GoodsInfoCallback.
            goodsId = bundle.getString("good_id");

            HttpParams httpParams = new HttpParams();
            httpParams.put("goods_id", goodsId);
            HttpUtils.post(this, "http://www.mall.example/twweb/Basic_Product_Information_Controller_4M/select_online_goodsfindbyid.action", httpParams, new GoodsInfoCallback(this));
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and minus the total scroll range when
     * it is fully collapsed; these two ends swap between the light and dark icon sets and hide or
     * show the tabs.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            ivGoodImg.setImageDrawable(null);
            ivGoodShopcat.setImageResource(R.drawable.ic_good_shopcat);
            ivGoodBack.setImageResource(R.drawable.ic_back_good);
            ivGoodMore.setImageResource(R.drawable.ic_good_more);

            tlGood.setAlpha(0f);
        } else if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            if (null != shopImageUrls && shopImageUrls.size() > 0) {
                Glide.with(this).load(shopImageUrls.get(0)).into(ivGoodImg);
            }

            ivGoodShopcat.setImageResource(R.drawable.ic_shopcat);
            ivGoodBack.setImageResource(R.drawable.ic_back2);
            ivGoodMore.setImageResource(R.drawable.ic_more);

            tlGood.setAlpha(1f);

            ivGoodShopcat.setAlpha((float) 0.99);
            ivGoodBack.setAlpha((float) 0.99);
            ivGoodMore.setAlpha((float) 0.99);

        } else {
            final int offset = Math.abs(verticalOffset);
            // Icons fade linearly over 445 pixels of offset: offset 89 gives 1 - 89/445 = 0.8, and
            // offset 267 gives 0.4.
            float alphaChanged2 = 1 - ((float) offset / 445);

            ivGoodShopcat.setImageResource(R.drawable.ic_good_shopcat);
            ivGoodBack.setImageResource(R.drawable.ic_back_good);
            ivGoodMore.setImageResource(R.drawable.ic_good_more);

            // Only visible icons are faded, so hidden ones keep their alpha.
            if (ivGoodBack.getVisibility() == View.VISIBLE) {
                ivGoodBack.setAlpha(alphaChanged2);
            }
            if (ivGoodMore.getVisibility() == View.VISIBLE) {
                ivGoodMore.setAlpha(alphaChanged2);
            }
            if (ivGoodShopcat.getVisibility() == View.VISIBLE) {
                ivGoodShopcat.setAlpha(alphaChanged2);
            }

            lastScrollOffset = offset;
        }
    }

    /**
     * true makes the status bar transparent; false sets light mode and the given color, but only
     * above KitKat (API 20 and up), so on KitKat or older nothing changes.
     */
    @Override
    protected void setStatusBarColor(boolean is, int color) {
        if (is) {
            StatusBarUtils.setTransparentStatusBar(this);
        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                StatusBarUtils.setStatusBarLightMode(this);
                StatusBarUtils.setStatusBarColor(this, color);
            }
        }
    }

    /**
     * Registers the phone number as this device's JPush alias, with sequence number 0.
     */
    public void setPushAlias(String mobile) {
        JPushInterface.setAlias(this, 0, mobile);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // The popup is dismissed after the default back handling; it is still null if initViews3
        // never ran.
        super.onBackPressed();
        if (null != purchaseDialog) {
            purchaseDialog.dismissPopup();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_good_back:
                finish();
                break;
            case R.id.iv_good_shopcat:
                intent = new Intent(this, StoreGoodsCarActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_add_car:
                // With no saved uid the user goes to sign up: RegisterActivity when a recommendTel
                // is stored, AccountActivity otherwise.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("recommendTel"))) {
                        intent = new Intent(this, AccountActivity.class);
                    } else {
                        intent = new Intent(this, RegisterActivity.class);
                    }
                    startActivity(intent);
                } else {
                    // The popup opens only when there is a first shop image to show; flag 0
                    // returns to onSubmit as add-to-cart.
                    if (null != shopImageUrls && shopImageUrls.size() > 0) {
                        purchaseDialog.showPopup(this, 0, shopImageUrls.get(0), unitPrice);
                    }
                }
                break;
            case R.id.tv_immediately_pay:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("recommendTel"))) {
                        intent = new Intent(this, AccountActivity.class);
                    } else {
                        intent = new Intent(this, RegisterActivity.class);
                    }
                    startActivity(intent);
                } else {
                    if (null != shopImageUrls && shopImageUrls.size() > 0) {
                        // Flag 1 returns to onSubmit as buy-now.
                        purchaseDialog.showPopup(this, 1, shopImageUrls.get(0), unitPrice);
                    }
                }
                break;
            case R.id.tv_return_shop:
                goToStore();
                break;
            case R.id.tv_ke_fu:
                openCustomerService();
                break;
            default:
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the refresh posted by onRestart if it is still pending, so it does not run after
        // the activity is destroyed.
        if (registerCheckTask != null) {
            BaseApplication.mainHandler.removeCallbacks(registerCheckTask);
        }
        // Clearing the stored recommendTel means later cart or pay taps without a uid go to
        // AccountActivity instead of RegisterActivity.
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("recommendTel"))) {
            SPUtils.getInstance().put("recommendTel", "");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When the stored is_register flag is "Y", a StoreInfoRefreshRunnable for this activity is
        // posted to run 1000 ms later on the main handler.
        if (SPUtils.getInstance().getString("is_register") != null && SPUtils.getInstance().getString("is_register").equals("Y")) {
            registerCheckTask = new StoreInfoRefreshRunnable(this);
            BaseApplication.mainHandler.postDelayed(registerCheckTask, 1000);
        }
    }
}
