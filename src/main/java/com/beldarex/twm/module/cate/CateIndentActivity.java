/*
 * Checkout screen for a restaurant order: it shows the shop, the cart's goods and the total passed
 * in by the caller, then submits the order. The shop id, name, logo, table number and price arrive
 * as intent extras, while the goods come from the shared CartManager cart. Tapping pay with no
 * stored uid opens AccountActivity or RegisterActivity. Otherwise it posts the order, and
 * CateIndentPayCallback then opens PayActivity with the returned order. Text changes in the
 * extra-charges field go to an AmountWatcher built with this activity.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.cate.adapter.IndentFoodAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.math.BigDecimal;
import java.util.List;

public class CateIndentActivity extends ToolbarActivity {

    private ImageView logoView;
    TextView shopNameView;
    RecyclerView foodRecycler;
    private TextView discountText;
    TextView totalText;
    EditText chargesEdit;
    private IndentFoodAdapter foodAdapter;
    private TextView payButton;
    View layerView;
    private EditText tableNumEdit;
    private String shopId;
    private String shopName;
    private String logoPath;
    private String tableNumber;
    /**
     * Same list object that the cart returns; submitOrder reads ids, counts and storage state from
     * it.
     */
    private List<CateShopInfoAndGoods.GoodsListBean> goodsList;
    /**
     * Goods total from the caller's extras; getDouble gives 0.0 when the extra is absent, which is
     * later sent as commodity price "0.00".
     */
    double price;
    /**
     * Starts true and is only ever set false, in submitOrder, when an item's storage_state is not
     * "0". Once false it stays false for this activity, and CateIndentPayCallback forwards it as
     * the chu extra.
     */
    boolean allAvailable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate_indent;
    }

    @Override
    protected void initViews() {
        foodRecycler = (RecyclerView) findViewById(R.id.rv_indent_food);
        layerView = findViewById(R.id.v);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        shopNameView = (TextView) findViewById(R.id.tv_shop_name);
        discountText = (TextView) findViewById(R.id.tv_discounts);
        totalText = (TextView) findViewById(R.id.tv_total);
        tableNumEdit = (EditText) findViewById(R.id.et_tab_num);
        chargesEdit = (EditText) findViewById(R.id.ed_charges);
        payButton = (TextView) findViewById(R.id.tv_pay);

        payButton.setOnClickListener(this);

        layerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        foodRecycler.setLayoutManager(new LinearLayoutManager(this));

        // Created empty because the goods are only known in initData, which fills it with
        // setNewData.
        foodAdapter = new IndentFoodAdapter(null);
        foodRecycler.setAdapter(foodAdapter);

        chargesEdit.addTextChangedListener(new AmountWatcher(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 设置标题内容
        setStatusBarColor(false, R.color.blackf8);
        toolbar.setBackgroundColor(getResources().getColor(R.color.blackf8));
        titleView.setText("结算中心");
        titleView.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.black333));
        titleView.setTextSize(18f);
        toolbar.setTitleTextAppearance(this, R.style.ToolbarTitleStyle);
        toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));

        // getExtras returns null when the starting intent has no extras, so callers must always
        // pass a bundle.
        Bundle bundle = getIntent().getExtras();
        shopId = bundle.getString("shop_id");
        shopName = bundle.getString("shopName");
        logoPath = bundle.getString("logoPath");
        tableNumber = bundle.getString("znum");
        price = bundle.getDouble("price");
        goodsList = CartManager.getInstance().getGoods();

        shopNameView.setText(shopName);
        // Shows the raw double, so 12.5 appears as "12.5" rather than "12.50"; submitOrder later
        // sends this text as order_amount.
        totalText.setText(price + "");
        discountText.setText("已优惠￥0.00");
        // A null or empty table number leaves the field blank so the user can type one.
        tableNumEdit.setText(!TextUtils.isEmpty(tableNumber) ? tableNumber : "");
        AppImageLoader.LoadImage(BaseApplication.appContext, logoPath, logoView);
        foodAdapter.setNewData(goodsList);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_pay:
                // An empty uid counts as not logged in, and only then is the user sent away
                // instead of ordering.
                String string = SPUtils.getInstance().getString("uid");
                if (TextUtils.isEmpty(string)) {
//                    靠通过推荐人的电话来判断跳转到哪一个界面
                    Intent intent = TextUtils.isEmpty(SPUtils.getInstance().getString("recommendTel")) ? new Intent(this, AccountActivity.class) : new Intent(this, RegisterActivity.class);
                    startActivity(intent);
                } else {
                    submitOrder();
                }
                break;
        }
    }

    private void submitOrder() {
        String user_id;
        String shop_info_id;
        String shop_info_desktop_number;
        String goodslist = "";
        String numberlist = "";
        String order_amount;
        String commodity_price;// 商品价格总额
        String other_price;// 其他费用

        // Builds two parallel comma-separated lists in cart order. For example, goods a (2) and b
        // (1) give goodslist "a,b" and numberlist "2,1". An empty cart sends both as empty
        // strings.
        int size = goodsList.size();
        for (int i = 0; i < size; i++) {
            if (!goodsList.get(i).getStorage_state().equals("0")) {
                allAvailable = false;
            }

            if (goodslist.equals("")) {
                goodslist = goodsList.get(i).getId();
                numberlist = "" + goodsList.get(i).getNum();
            } else {
                goodslist = goodslist + "," + goodsList.get(i).getId();
                numberlist = numberlist + "," + goodsList.get(i).getNum();
            }

        }
        user_id = SPUtils.getInstance().getString("uid");
        shop_info_id = shopId;
        // The table number is read from the field at submit time, so a user edit overrides the
        // znum extra.
        shop_info_desktop_number = tableNumEdit.getText().toString().trim();
        // order_amount comes from the displayed total, not from price, so it is whatever totalText
        // shows when pay is tapped.
        order_amount = totalText.getText().toString();
        // BigDecimal(double) keeps the exact binary value before rounding. A price of 12.345
        // becomes 12.3449999… and is sent as "12.34", while 12.5 is sent as "12.50".
        commodity_price = "" + new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
        if (!TextUtils.isEmpty(chargesEdit.getText().toString().trim())) {
            // "3" gives "3.00". Text that BigDecimal cannot parse, such as a lone ".", sends
            // nothing. A blank field sends "0".
            try {
                other_price = "" + new BigDecimal(chargesEdit.getText().toString().trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
            } catch (NumberFormatException e) {
                return;
            }
        } else
            other_price = "0";
        // Every value goes into the request as a string form field.
        HttpParams params = new HttpParams();
        params.put("user_id", user_id);
        params.put("shop_info_id", shop_info_id);
        params.put("shop_info_desktop_number", shop_info_desktop_number);
        params.put("goodslist", goodslist);
        params.put("numberlist", numberlist);
        params.put("order_amount", order_amount);
        params.put("commodity_price", commodity_price);
        params.put("other_price", other_price);

        // The loading dialog from createLoadingDialog(true) is handed to the callback's
        // DialogCallback base; on success the callback opens PayActivity.
        HttpUtils.post(this, "http://www.shop.example/twweb/FoodOrderController_4M/selectFoodOrderNew.action", params, new CateIndentPayCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

}
