/*
 * Detail screen for one food item. It shows the item passed in the Intent, adds it to the shared
 * CartManager cart with a curved fly-to-cart animation, and keeps a cart count and total that
 * decide whether the order screen can open. initViews finds the cart views and builds the list
 * header before initData reads the extras and totals the cart. refreshCart recomputes cartCount
 * and totalPrice from CartManager after each add and in onRestart, and the cart and order buttons
 * pass the shop details and totalPrice on to CateIndentActivity.
 */
package com.beldarex.twm.module.cate;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.module.cate.adapter.CateCommentAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.view.BezierPointEvaluator;
import com.beldarex.twm.view.PointImageView;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.ui.BaseActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 餐饮-商品详情
 */
public class CateDetailActivity extends BaseActivity {
    RelativeLayout animLayout;
    RecyclerView commentRecyclerView;
    private CateCommentAdapter commentAdapter;
    private View headerView;
    private ImageView goodImageView;
    private ImageView goodBackView;
    private ImageView shopCartView;
    private TextView goodNameView, goodNameInfoView, goodPriceView, totalPriceView, getIndentView, putShoppingView;
    private String shopId, shopName, logoPath;
    private CateShopInfoAndGoods.GoodsListBean goods;
    /**
     * cartCount and totalPrice hold the result of the last refreshCart; onClick reads them instead
     * of counting the cart again.
     */
    private int cartCount;
    private double totalPrice;
    private ImageView cateAddView;

    private void initHeader() {
        // Click listeners are set here on getIndentView and shopCartView, which come from the
        // activity layout, so initViews must find those two views before calling this method or
        // the calls hit a null reference.
        headerView = View.inflate(this, R.layout.head_cate_comment, null);
        goodImageView = headerView.findViewById(R.id.iv_shop_img);
        cateAddView = headerView.findViewById(R.id.iv_cate_add);
        goodBackView = headerView.findViewById(R.id.iv_good_back);
        goodPriceView = headerView.findViewById(R.id.tv_good_price);
        goodNameView = headerView.findViewById(R.id.tv_good_name);
        goodNameInfoView = headerView.findViewById(R.id.tv_good_name_info);
        putShoppingView = headerView.findViewById(R.id.tv_put_shoping);

        putShoppingView.setOnClickListener(this);
        goodBackView.setOnClickListener(this);
        getIndentView.setOnClickListener(this);
        shopCartView.setOnClickListener(this);
    }

    private void addToCart() {
        // Any count at or below zero starts again at 1, and any other count goes up by one; the
        // same goods object is then handed to CartManager.
        if (goods.getNum() == 0 || goods.getNum() <= 0) {
            goods.setNum(1);
        } else {
            goods.setNum(goods.getNum() + 1);
        }
        CartManager.getInstance().addGoods(goods);
        // cateAddView is made visible just before add() reads its window position as the start of
        // the flight, and add() hides it again at the end.
        cateAddView.setVisibility(View.VISIBLE);
        add(cateAddView);
        refreshCart();
    }

    private void refreshCart() {
        List<CateShopInfoAndGoods.GoodsListBean> goodsCartBeanList = CartManager.getInstance().getGoods();

        // Totals are built from decimal strings of price and count to avoid binary floating-point
        // rounding. For example, items priced 12.5 x2 and 3.0 x1 give a count of 3 and a total of
        // 28.0.
        int num = 0;
        BigDecimal sum = new BigDecimal("0");
        for (CateShopInfoAndGoods.GoodsListBean bean : goodsCartBeanList) {
            num += Integer.valueOf(bean.getNum());
            sum = sum.add(new BigDecimal("" + bean.getPrice()).multiply(new BigDecimal("" + bean.getNum())));
        }
        // The badge is hidden at zero, and totalPrice keeps a double copy of the total for the
        // order screen.
        cartNumView.setVisibility(num == 0 ? View.GONE : View.VISIBLE);
        cartNumView.setText("" + num);
        cartCount = num;
        totalPriceView.setText("￥" + sum);
        totalPrice = sum.doubleValue();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        shopId = bundle.getString("shop_id");
        shopName = bundle.getString("shopName");
        logoPath = bundle.getString("logoPath");
        // goods has to arrive as a Serializable extra; addToCart then changes its num field in
        // place.
        goods = (CateShopInfoAndGoods.GoodsListBean) bundle.getSerializable("goods");
        if (goods.getPrc() != null && !goods.getPrc().equals("")) {
            AppImageLoader.LoadImage(BaseApplication.appContext, goods.getPrc(), goodImageView);
        }

        goodNameView.setText(goods.getName());
        goodNameInfoView.setText(goods.getName());
        goodPriceView.setText(goods.getPrice() + "");
        // The cart is totalled at once so the badge and price include goods already held by
        // CartManager.
        refreshCart();

        List<String> commentDatas = new ArrayList<>();
        // An empty comment list is set, so only the header shows.
        commentAdapter.setNewData(commentDatas);
    }

    public void add(View addToCartBtn) {
        final int[] start_location = new int[2];// 起点控件在窗口中的X、Y坐标
        final int[] end_location = new int[2];// 购物车图标在窗口中的X、Y坐标
        final int[] parent_location = new int[2];// 列表在窗口中的X、Y坐标
        // All three positions are window coordinates. Subtracting the list's top turns both y
        // values into offsets from the list's top, so the start and end points share one frame.
        addToCartBtn.getLocationInWindow(start_location);
        shopCartView.getLocationInWindow(end_location);
        commentRecyclerView.getLocationInWindow(parent_location);
        final PointF startPoint = new PointF();
        final PointF endPoint = new PointF();
        final PointF controlPoint = new PointF();
        startPoint.x = start_location[0];
        startPoint.y = start_location[1] - parent_location[1];
        endPoint.x = end_location[0];
        endPoint.y = end_location[1] - parent_location[1];
        // For a start of (100, 400) and an end of (50, 900), the control point is (50, 400), so
        // the path leaves along the start's level and reaches the cart from straight above or
        // below.
        controlPoint.x = endPoint.x;// 确定控制点，使小图标沿着抛物线移动
        controlPoint.y = startPoint.y;

        // A new image is added to animLayout on every add, so quick repeated taps run several
        // flights at once; CateDetailAnimatorListener is given this image.
        final PointImageView buyImg = new PointImageView(this);
        animLayout.addView(buyImg);
        buyImg.setImageResource(R.drawable.ic_cate_add);

        buyImg.getLayoutParams().width = SizeUtils.dp2px(25);
        buyImg.getLayoutParams().height = SizeUtils.dp2px(25);
        buyImg.setVisibility(View.VISIBLE);

        // 二次贝塞尔曲线
        final ObjectAnimator valueAnimator = ObjectAnimator.ofObject(buyImg,
                "mPointF", new BezierPointEvaluator(controlPoint), startPoint,
                endPoint);
        // ObjectAnimator looks up a setter for the property named mPointF on PointImageView, so
        // that name must match the view's setter; BezierPointEvaluator moves the point from
        // startPoint to endPoint through controlPoint.
        valueAnimator.setInterpolator(new AccelerateInterpolator());
        // 动画监听
        valueAnimator.addListener(new CateDetailAnimatorListener(this, buyImg));
        // 移动结束后购物车图标缩放
        ObjectAnimator scaleX = new ObjectAnimator();
        scaleX = ObjectAnimator.ofFloat(shopCartView, "scaleX", 0.6f, 1.0f);
        ObjectAnimator scaleY = new ObjectAnimator();
        scaleY = ObjectAnimator.ofFloat(shopCartView, "scaleY", 0.6f, 1.0f);
        // 设置插值器
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // after() makes the cart scaling start only once the flight ends. setDuration on the set
        // gives each of the three animations 800 ms, so the whole effect lasts about 1.6 s.
        animatorSet.play(scaleX).with(scaleY).after(valueAnimator);// 两个动画同时开始
        animatorSet.setDuration(800);
        animatorSet.start();
        // The header icon is hidden as soon as the animation starts, and the flying copy takes its
        // place.
        cateAddView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.iv_cate_shopcat:
            case R.id.tv_get_indent:
                // The cart icon and the order button share this path; with nothing in the cart a
                // toast is shown and no screen opens.
                if (cartCount > 0) {
                    intent = new Intent(this, CateIndentActivity.class);
                    bundle = new Bundle();
                } else {
                    ToastUtils.showShort("没有添加商品");
                    return;
                }
                break;
            case R.id.iv_good_back:
                finish();
                return;
            case R.id.tv_put_shoping://加入购物车
                addToCart();
                return;
            default:
                return;
        }
        // Only the cart and order path reaches this point, so intent and bundle are always set
        // here.
        bundle.putString("shop_id", shopId);
        bundle.putString("shopName", shopName);
        bundle.putDouble("price", totalPrice);
        bundle.putString("logoPath", logoPath);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // CartManager is shared, so the count and total are worked out again when this screen
        // comes back, in case another screen changed the cart.
        refreshCart();
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate_detail;
    }

    @Override
    protected void initViews() {
        commentRecyclerView = findViewById(R.id.rv_cate_detail_comment);
        shopCartView = findViewById(R.id.iv_cate_shopcat);
        // cartNumView and totalPriceView must be found here before initData calls refreshCart.
        cartNumView = findViewById(R.id.tv_shopcat_num);
        totalPriceView = findViewById(R.id.tv_price);
        animLayout = findViewById(R.id.rl);
        getIndentView = findViewById(R.id.tv_get_indent);
        initHeader();
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CateCommentAdapter(null);
        commentAdapter.addHeaderView(headerView);
        commentRecyclerView.setAdapter(commentAdapter);
    }

    private TextView cartNumView;
}
