/*
 * Shows the user's shopping cart as an expandable list grouped by shop, lets the user tick goods
 * or whole shops and change quantities, and sends the ticked goods to ImmediatelyPayActivity for
 * payment. cartBeans lists the shop groups, and goodsByShop maps each shop id to that shop's
 * goods. setupAdapter hands both to ShopCarAdapter, whose check, quantity and selection callbacks
 * come back to the listener methods here. Each listener edits the shared beans, notifies the
 * adapter and then calls refreshCartSummary, which rebuilds groupedGoods, the total and the
 * checked count. The checkout click reads only groupedGoods, so it reflects the state of the last
 * refresh.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.CartInfo;
import com.beldarex.twm.module.store.adapter.ShopCarAdapter;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoreGoodsCarActivity extends BaseActivity implements ShopCarAdapter.CheckListener, ShopCarAdapter.QuantityListener, ShopCarAdapter.SelectionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.listView)
    ExpandableListView listView;
    @BindView(R.id.tv_car_total)
    TextView tvCarTotal;
    @BindView(R.id.tv_car_close_account)
    TextView tvCarCloseAccount;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.no_data)
    View no_data;
    /**
     * Shop groups in display order. Group positions from the adapter index into this list, and
     * removing a group shifts the positions of the groups after it.
     */
    List<CartInfo.ShoppingCartInfoBean> cartBeans;
    private BigDecimal totalPrice;
    /**
     * Maps a shop id to that shop's goods. Every shop id in cartBeans must have an entry here, or
     * the listeners and refreshCartSummary fail when they read the list's size.
     */
    Map<String, List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean>> goodsByShop = new HashMap<>();
    private ShopCarAdapter adapter;
    private int checkedCount;
    private List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> checkedGoods;
    private StringBuilder goodsIds;
    private StringBuilder goodsNums;
    private StringBuilder cartIds;
    /**
     * Goods sent to checkout, rebuilt from groupedGoods on each checkout click.
     */
    private List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> selectedGoods = new ArrayList<>();
    /**
     * Maps a shop group to its ticked goods. Only shops with at least one ticked item appear, and
     * only refreshCartSummary fills it.
     */
    private Map<CartInfo.ShoppingCartInfoBean, List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean>> groupedGoods = new HashMap<>();
    private List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> currentGroupGoods = new ArrayList<>();

    /**
     * Recomputes the summary from scratch by walking every shop group and its goods. It collects
     * the ticked goods of each shop into groupedGoods and adds unit price times quantity into
     * totalPrice, then shows the total and the ticked-item count on the checkout button.
     */
    private void refreshCartSummary() {
        groupedGoods.clear();
        totalPrice = new BigDecimal("0");
        checkedCount = 0;
        // 遍历每组商品,判断是否选中
        for (int i = 0; i < cartBeans.size(); i++) {
            // A fresh list for each group keeps each groupedGoods entry separate; reusing one list
            // would make every shop map to the same goods.
            currentGroupGoods = new ArrayList<>();
            CartInfo.ShoppingCartInfoBean cartInfoBean = cartBeans.get(i);

            List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> shoppingCartShopInformationsBeans = goodsByShop.get(cartInfoBean.getShop_id());
            for (int j = 0; j < shoppingCartShopInformationsBeans.size(); j++) {
                CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean shoppingCartShopInformationsBean = shoppingCartShopInformationsBeans.get(j);
                if (shoppingCartShopInformationsBean.isChoosed()) {
                    currentGroupGoods.add(shoppingCartShopInformationsBean);
                    checkedCount++;
                    double thePrice = shoppingCartShopInformationsBean.getThe_unit_price();// 商品价格
                    String number = shoppingCartShopInformationsBean.getGoods_number();// 商品数量
                    // goods_number is stored as text, and a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int num = Integer.parseInt(number);
                    // Building the BigDecimal from the text of the double keeps its short decimal
                    // form, so 12.5 times 3 gives exactly 37.5 and a value such as 0.1 carries no
                    // binary rounding error.
                    BigDecimal bigDecimal = new BigDecimal("" + thePrice);
                    BigDecimal bigDecimal2 = new BigDecimal("" + num);
                    BigDecimal bigDecimal3 = bigDecimal.multiply(bigDecimal2);
                    totalPrice = totalPrice.add(bigDecimal3);
                }
            }
            // Shops with nothing ticked are left out, so an empty groupedGoods means no goods are
            // ticked at all.
            if (currentGroupGoods.size() > 0) {
                groupedGoods.put(cartInfoBean, currentGroupGoods);
            }
        }
        tvCarTotal.setText("￥" + totalPrice);
        tvCarCloseAccount.setText("结算(" + checkedCount + ")");

        if (checkedCount != 0) {
            tvCarCloseAccount.setText("结算(" + checkedCount + ")");
        }
    }

    /**
     * Creates the adapter over cartBeans and goodsByShop, registers this activity for all three
     * callback kinds and opens every group so all goods are visible at once. It must run after the
     * views are bound and after both cart collections are set.
     */
    final void setupAdapter() {
        adapter = new ShopCarAdapter(cartBeans, goodsByShop, this);
        adapter.setCheckListener(this); // 设置监听器
        adapter.setQuantityListener(this);
        adapter.setSelectionListener(this);
        listView.setGroupIndicator(null); // 去除左侧箭头
        listView.setAdapter(adapter);
        // The group count is read after setAdapter, so it matches the adapter that was just
        // attached.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            listView.expandGroup(i); // 展开指定组
        }
    }


    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_goods_car;
    }

    @Override
    protected void initViews() {
        ivBack.setOnClickListener(this);
        tvCarCloseAccount.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // ButterKnife.bind fills every @BindView field from the current view hierarchy, so the
        // layout from getLayoutId must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_car_close_account:
                // The checkout strings and list are rebuilt from empty on each click, so a
                // repeated click does not append to the previous order.
                selectedGoods.clear();
                goodsIds = new StringBuilder();
                goodsNums = new StringBuilder();
                cartIds = new StringBuilder();
                if (groupedGoods.size() <= 0) {
                    //处理没有选择商品的异常
                    Toast.makeText(this, "请选择商品!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Shops are visited in HashMap order, not display order, but the three strings
                    // stay aligned: the n-th entry of goodsIds, goodsNums and cartIds belongs to
                    // the same item. Each entry ends with a comma, so two items give, for example,
                    // "12,15,".
                    Set<CartInfo.ShoppingCartInfoBean> cartKeys = groupedGoods.keySet();
                    for (CartInfo.ShoppingCartInfoBean shoppingCartInfoBean : cartKeys) {
                        checkedGoods = groupedGoods.get(shoppingCartInfoBean);
                        for (int i = 0; i < checkedGoods.size(); i++) {
                            goodsIds.append(checkedGoods.get(i).getGoods_id() + ",");
                            goodsNums.append(checkedGoods.get(i).getGoods_number() + ",");
                            String shopCartGoodsId = checkedGoods.get(i).getShop_cart_goods_id();//购物车商品id
                            cartIds.append(shopCartGoodsId + ",");
                        }
                        selectedGoods.addAll(checkedGoods);
                    }
                }

                // The payment screen receives the ids, quantities, selected beans and pay_money,
                // which is the total from the last refreshCartSummary. This cart screen finishes
                // once the payment screen is started.
                Intent intent = new Intent(StoreGoodsCarActivity.this, ImmediatelyPayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("carId", cartIds.toString());
                bundle.putString("intent_type", "car");
                bundle.putString("good_id", goodsIds.toString());
                bundle.putString("goods_num", "" + goodsNums);
                // The cast works because ArrayList is Serializable; each bean must also be
                // serializable for the bundle to be written out.
                bundle.putSerializable("goods", (Serializable) selectedGoods);
                bundle.putDouble("pay_money", totalPrice.doubleValue());
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads the cart each time the screen becomes visible, for the user id stored under
        // "uid".
        loadCart(SPUtils.getInstance().getString("uid"));
    }

    private void loadCart(String user_id) {
        String url = "http://www.mall-service.example/twweb/Shopping_Cart_Info_Controller_4M/select_general_shopping_cart_info.action";
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        // The response is handled asynchronously by CartInfoCallback, which is given this
        // activity.
        HttpUtils.post(this, url, params, new CartInfoCallback(StoreGoodsCarActivity.this));
    }

    @Override
    public void onIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean goodsInfo = (CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean) adapter.getChild(groupPosition, childPosition);
        int currentCount = Integer.parseInt(goodsInfo.getGoods_number());
        currentCount++;
        goodsInfo.setGoods_number(String.valueOf(currentCount));
        ((TextView) showCountView).setText(String.valueOf(currentCount));
        adapter.notifyDataSetChanged();
        refreshCartSummary();
    }

    @Override
    public void onChildChecked(int groupPosition, int childPosition, boolean checked) {
        CartInfo.ShoppingCartInfoBean cartInfoBean = cartBeans.get(groupPosition);
        List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> shoppingCartShopInformationsBeans = goodsByShop.get(cartInfoBean.getShop_id());
        boolean allChecked = true;
        for (int i = 0; i < shoppingCartShopInformationsBeans.size(); i++) {
            if (shoppingCartShopInformationsBeans.get(i).isChoosed() != checked) {
                allChecked = false;
                break;
            }
        }
        if (allChecked) {
            cartInfoBean.setChoosed(checked);
        } else {
            cartInfoBean.setChoosed(false);
        }
        // 更新组列表、并刷新适配器和反馈总额、刷新结算按钮
        adapter.notifyDataSetChanged();
        refreshCartSummary();
    }

    @Override
    public void onGroupChecked(int groupPosition, boolean checked) {
        if (cartBeans != null && cartBeans.size() > 0) {
            CartInfo.ShoppingCartInfoBean cartInfoBean = cartBeans.get(groupPosition);
            List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> shoppingCartShopInformationsBeans = goodsByShop.get(cartInfoBean.getShop_id());
            for (int i = 0; i < shoppingCartShopInformationsBeans.size(); i++) // 遍历子项列表
            {
                shoppingCartShopInformationsBeans.get(i).setChoosed(checked);
            }
            adapter.notifyDataSetChanged();
            refreshCartSummary();
        }
    }

    @Override
    public void onGoodsNumChanged(int groupPosition, int childPosition) {
        CartInfo.ShoppingCartInfoBean cartInfoBean = cartBeans.get(groupPosition);
        List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> shoppingCartShopInformationsBeans = goodsByShop.get(cartInfoBean.getShop_id());
        shoppingCartShopInformationsBeans.remove(childPosition);
        if (shoppingCartShopInformationsBeans.size() == 0) {
            cartBeans.remove(groupPosition);
        }
        adapter.notifyDataSetChanged();
        refreshCartSummary();
    }

    @Override
    public void onReduce(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean goodsInfo = (CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean) adapter.getChild(groupPosition, childPosition);
        int currentCount = Integer.parseInt(goodsInfo.getGoods_number());
        if (currentCount == 1) {
            return;
        } else {
            currentCount--;
            goodsInfo.setGoods_number(String.valueOf(currentCount));
            ((TextView) showCountView).setText(currentCount + "");
            adapter.notifyDataSetChanged();
            refreshCartSummary();
        }
    }
}
