/*
 * Shows one shop's menu as a category list beside a goods list with sticky headers, and keeps a
 * cart summary in step with the shared CartManager. initData reads the shop from the arguments and
 * starts the details request, and initViews wires both lists with empty adapters. Tapping a
 * category scrolls the goods list to that category's first item. Each onStart copies cart
 * quantities into the goods list and recomputes the cart count and price. The cart icon and order
 * button use those totals to open CateIndentActivity. animateAddToCart flies a small icon from a
 * tapped item to the cart.
 */
package com.beldarex.twm.module.cate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.bean.cate.CateClassBean;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.cate.adapter.FoodsAdapter;
import com.beldarex.twm.module.cate.adapter.MenuAdapter;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.view.BezierPointEvaluator;
import com.beldarex.twm.view.PointImageView;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @describe 美食--商品页面 fragment
 */
public class CateGoodsFragment extends BaseFragment {

    String shopId;
    String shopName;
    /**
     * Read by onClick only, which passes it to the order screen under the key "znum".
     */
    String zNum;
    /**
     * Set only by updateCartTotal and sent to the order screen as "price".
     */
    private double totalPrice = 0;
    /**
     * Set only by updateCartTotal; onClick opens the order screen only while it is above 0.
     */
    private int totalCount = 0;
    String logoPath;
    RecyclerView menuRecycler;
    RecyclerView foodRecycler;
    /**
     * Belongs to the category list; scrollToOffset reads the goods list's own layout manager
     * instead.
     */
    private LinearLayoutManager layoutManager;
    ImageView cartIcon;
    RelativeLayout rootLayout;
    TextView cartCount;
    TextView priceView;
    TextView categoryNameView;
    MenuAdapter menuAdapter;
    FoodsAdapter foodsAdapter;
    private boolean firstRun = true;
    private String initialValue = "0";
    private String fallbackValue = "0";

    // 注册后延迟执行的任务
    private Runnable refreshTask;
    // 根据店铺信息获得必要的信息
    private String shopAddress;
    private String mobile;

    /**
     * Flat index in the goods list where the last scrolled-to category begins.
     */
    private int goodsOffset;
    private StickyRecyclerHeadersDecoration headerDecoration;

    /**
     * toggle category & refresh goods list
     *
     * @param position 需要滚动至的点击项position
     */
    void selectCategory(int position) {
        // The selection is set before scrollToCategory runs, so it is kept even when that category
        // is empty and no scroll happens.
        menuAdapter.setSelectedPosition(position);
        scrollToCategory(position);
    }

    /**
     * 滚动转动至指定位置
     *
     * @param toOffsetPosition 需要滚动至顶部的item
     */
    private void scrollToOffset(int toOffsetPosition) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) foodRecycler.getLayoutManager();
        // An offset of 0 puts the target item at the top edge of the list instead of merely
        // scrolling it into view.
        layoutManager.scrollToPositionWithOffset(toOffsetPosition, 0);
    }

    /**
     * 滚动转动至指定分类
     *
     * @param position item index
     */
    private void scrollToCategory(int position) {
        // Maps a category index to a flat goods index by summing the goods counts of all earlier
        // categories, e.g. counts 3, 2 and 4 with position 2 give offset 5. An empty target
        // category only shows a toast.
        CateClassBean cate = (CateClassBean)foodsAdapter.getClassList().get(position);
        if (cate.getGoods_list().size() <= 0) {
            ToastUtils.showShort("当前分类无商品");
            return;
        }

        goodsOffset = 0;
        for (int i = 0; i < position; ++i) {
            goodsOffset += ((CateClassBean)foodsAdapter.getClassList().get(i)).getGoods_list().size();
        }
        scrollToOffset(goodsOffset);
    }

    /**
     * 使用已保存的账号密码重新登录
     */
    final void login() {
        // Reads the phone number and password saved in SPUtils; the password is sent as its MD5
        // hash.
        String tel = SPUtils.getInstance().getString("tel");
        String pwd = SPUtils.getInstance().getString("pwd");

        // The loading state shown here is dismissed by LoginCallback on error.
        showLoading();
        HttpParams params = new HttpParams();
        params.put("mobile", tel);
        params.put("password", Md5Util.md5(pwd));
        params.put("logintype", "2");
        String loginUrl = "https://www.shop-api.example/twweb/LoginController_4M/login.action";
        HttpUtils.post(this, loginUrl, params, new LoginCallback(this, tel));
    }

    /**
     * 加载单个商品详细数据
     */
    private void loadShopDetails() {
        String loadUrl = "http://www.shop-api.example/twweb/Dishes_Shop_Details_Controller_4M/select_dishes_shop_details.action";
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", shopId);

        // CateShopGoodsCallback receives this fragment and handles the shop and goods response.
        HttpUtils.get(this, loadUrl, params, new CateShopGoodsCallback(this));
    }

    /**
     * 预加载商品列表，当如购物车按钮已经添加到购物车，更新购物车中相关项 用于多次进店铺购物数据更新
     */
    private void syncCartNums() {
        // With an empty cart every item's quantity is reset to 0. Otherwise only items whose id
        // matches a cart entry take that entry's quantity, and all other items keep their current
        // quantity. The nested loops compare every cart entry with every listed item.
        List<CateShopInfoAndGoods.GoodsListBean> goods = CartManager.getInstance().getGoods();
        if (goods.size() <= 0) {
            for (int j = 0; j < foodsAdapter.mData.size(); ++j) {
                foodsAdapter.mData.get(j).setNum(0);
            }
        } else {
            for (int i = 0; i < goods.size(); i++) {
                for (int k = 0; k < foodsAdapter.mData.size(); ++k) {
                    if (goods.get(i).getId().equals(foodsAdapter.mData.get(k).getId())) {
                        foodsAdapter.mData.get(k).setNum(goods.get(i).getNum());
                    }
                }
            }
        }

        // One full refresh after all quantities are written, rather than a notify per item.
        foodsAdapter.notifyDataSetChanged();
    }

    /**
     * 更新 购物车总价格 购物车数量
     */
    final void updateCartTotal() {
        // Sums quantities and price times quantity over the shared cart, using BigDecimal built
        // from strings, e.g. 12.5 ×2 and 4.5 ×1 give count 3 and total 29.5.
        List<CateShopInfoAndGoods.GoodsListBean> goods = CartManager.getInstance().getGoods();
        int number = 0;
        BigDecimal price = new BigDecimal("0");
        // 购物车购物数量更新
        for (CateShopInfoAndGoods.GoodsListBean j : goods) {
            number += j.getNum();
            price = price.add(new BigDecimal(j.getPrice() + "").multiply(new BigDecimal(j.getNum() + "")));
        }
        // 购物车商品数量变化显示
        cartCount.setVisibility(number == 0 ? View.GONE : View.VISIBLE);
        cartCount.setText(number + "");
        priceView.setText("￥" + price);
        // 保存到变量中 进入购物车时 已实现金额传递
        totalPrice = price.doubleValue();
        totalCount = number;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 从前个页面获取数据 用于订单业务逻辑使用
        Bundle bundle = getArguments();
        // getArguments is used without a null check, so the fragment must be created with a Bundle
        // that carries these keys.
        shopId = bundle.getString("shop_id");
        shopName = bundle.getString("shop_name");
        mobile = bundle.getString("mobile");
        shopAddress = bundle.getString("shop_address");

        loadShopDetails();
    }

    /**
     * * 实现商品添加到购物车动画效果 思路:1 创建执行动画的主题--> imageview 2 计算动画开始-结束点的坐标--> 3 计算动画中波浪线的各个点的坐标 4
     * 根据不同的设置--> 设置不同的动画效果 5 开始动画
     *
     * @param target 需要添加到购物车的项
     */
    public void animateAddToCart(View target) {
        int[] start = new int[2];
        int[] end = new int[2];
        int[] scrollY = new int[2];
        // All three positions are window coordinates; subtracting the goods list's window y makes
        // both ends relative to the list's top.
        target.getLocationInWindow(start);
        cartIcon.getLocationInWindow(end);
        foodRecycler.getLocationInWindow(scrollY);
        PointImageView mImageView;
        PointF startF = new PointF();
        PointF endF = new PointF();
        PointF controlF = new PointF();

        // 起始点 - 相对于recyclerview
        startF.x = start[0];
        startF.y = start[1] - scrollY[1];

        // 终点
        endF.x = end[0];
        endF.y = end[1] - scrollY[1];

        // 控制点
        controlF.x = endF.x;
        controlF.y = startF.y;
        // 1 创建执行动画的主体对象
        mImageView = new PointImageView(context);
        // The flying image is added to the root layout, and CateGoodsAnimatorListener receives it
        // along with this fragment.
        rootLayout.addView(mImageView);
        mImageView.setImageResource(R.drawable.ic_cate_add);

        mImageView.getLayoutParams().width = SizeUtils.dp2px(25);
        mImageView.getLayoutParams().height = SizeUtils.dp2px(25);

        mImageView.setVisibility(View.VISIBLE);

        // 2 计算曲线
        ObjectAnimator pointFloatAnimator = ObjectAnimator.ofObject(mImageView, "mPointF",
                new BezierPointEvaluator(controlF), startF, endF);
        // 3 设置插值器
        pointFloatAnimator.setInterpolator(new AccelerateInterpolator());

        pointFloatAnimator.addListener(new CateGoodsAnimatorListener(this, mImageView));
        // 4 购物车图标缩放动画
        ObjectAnimator scaleXAnimator = new ObjectAnimator();
        scaleXAnimator = ObjectAnimator.ofFloat(cartIcon, "scaleX", 0.6f, 1.0f);

        ObjectAnimator scaleYAnimator= new ObjectAnimator();
        scaleYAnimator = ObjectAnimator.ofFloat(cartIcon, "scaleY", 0.6f, 1.0f);

        scaleXAnimator.setInterpolator(new AccelerateInterpolator());
        scaleYAnimator.setInterpolator(new AccelerateInterpolator());

        // 5 动画集合
        AnimatorSet animSets = new AnimatorSet();
        // The cart icon's 0.6 to 1.0 scale pop starts only after the flight ends. setDuration on
        // the set applies 300 ms to each child animation, the flight included.
        animSets.play(scaleXAnimator).with(scaleYAnimator).after(pointFloatAnimator);
        animSets.setDuration(300);
        animSets.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cate_good;
    }

    @Override
    protected void initViews() {
        menuRecycler = (RecyclerView) findViewById(R.id.rv_menu);
        foodRecycler = (RecyclerView) findViewById(R.id.rv_food);
        cartIcon = (ImageView) findViewById(R.id.iv_cate_shopcat);
        rootLayout = (RelativeLayout) findViewById(R.id.rl);
        cartCount = (TextView) findViewById(R.id.tv_shopcat_num);
        priceView = (TextView) findViewById(R.id.tv_price);
        categoryNameView = (TextView) findViewById(R.id.tv_category_name);
        cartIcon.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(context);
        menuRecycler.setLayoutManager(layoutManager);
        menuAdapter = new MenuAdapter(new ArrayList<CateShopInfoAndGoods.GoodsClassListBean>());
        // Category taps go to MenuItemClickListener, which receives this fragment.
        menuAdapter.setOnItemChildClickListener(new MenuItemClickListener(this));
        menuRecycler.setAdapter(menuAdapter);

        foodRecycler.setLayoutManager(new LinearLayoutManager(context));
        foodsAdapter = new FoodsAdapter(new ArrayList<>(), new ArrayList<>());
        foodRecycler.setAdapter(foodsAdapter);
        // The sticky header decoration reads header data from the same FoodsAdapter, so both must
        // stay paired.
        headerDecoration = new StickyRecyclerHeadersDecoration(foodsAdapter);
        foodRecycler.addItemDecoration(headerDecoration);
        foodsAdapter.setOnItemChildClickListener(new CateGoodsItemClickListener(this));

        addClickViewById(R.id.tv_get_indent);
    }

    /**
     * 设置极光推送别名
     * @param user_id 用户ID
     */
    public void setJPushAlias(String user_id) {
        // Registers the user id as this device's push alias, with sequence number 0.
        JPushInterface.setAlias(context, 0, user_id);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finishActivity();
                break;
            case R.id.iv_cate_shopcat:
                // The cart icon opens the order screen only when the cart has items and passes the
                // shop id, name, total price, logo path and znum.
                if (totalCount > 0) {
                    Intent i = new Intent(context, CateIndentActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("shop_id", shopId);
                    bundle.putString("shopName", shopName);
                    bundle.putDouble("price", totalPrice);
                    bundle.putString("logoPath", logoPath);
                    bundle.putString("znum", zNum);
                    i.putExtras(bundle);
                    startActivity(i);
                } else {
                    ToastUtils.showShort("没有添加商品");
                }
                break;
            case R.id.tv_get_indent:
                // Without a saved user id the button opens AccountActivity, or RegisterActivity
                // when a referrer phone is saved. With a user id it behaves like the cart icon.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
                    if(TextUtils.isEmpty(SPUtils.getInstance().getString("recommendTel"))) {
                        Intent intent = new Intent(context, AccountActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(context, RegisterActivity.class);
                        startActivity(intent1);
                    }
                } else {
                    if(totalCount > 0) {
                        Intent intent3 = new Intent(context, CateIndentActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shop_id", shopId);
                        bundle.putString("shopName", shopName);
                        bundle.putDouble("price", totalPrice);
                        bundle.putString("logoPath", logoPath);
                        bundle.putString("znum", zNum);
                        intent3.putExtras(bundle);
                        startActivity(intent3);
                    } else {
                        ToastUtils.showShort("没有添加商品");
                    }
                }
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the fragment, so cart changes made on other screens show in both
        // the item quantities and the totals.
        syncCartNums();
        updateCartTotal();

        // The null check comes first because equals is called on the stored value; only the exact
        // string "Y" schedules the refresh.
        if (SPUtils.getInstance().getString("is_register") != null) {
            if (SPUtils.getInstance().getString("is_register").equals("Y")) {
                refreshTask = new CateRefreshRunnable(this);
                BaseApplication.mainHandler.postDelayed(refreshTask, 1000);
            }
        }
    }
}
