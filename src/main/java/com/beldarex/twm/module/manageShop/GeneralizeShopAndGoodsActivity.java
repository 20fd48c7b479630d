/*
 * Shows one promoted shop with its promoted goods: a shop card as the list header, goods rows
 * below, and an add button in the footer while there are fewer than 5 goods. initViews builds the
 * footer and binds the adapter to shopList. initData reads the serialized "shop" extra and posts
 * its id to load the goods through GeneralizeShopCallback. When the screen restarts, for example
 * on return from the add-goods screen, the rows are cleared and reloaded through
 * GeneralizeGoodsCallback. refreshFooter and addShopHeader are package-visible, and deletion runs
 * through requestDeleteGoods.
 */
package com.beldarex.twm.module.manageShop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.bean.manageShop.GeneralizeBean;
import com.beldarex.twm.module.manageShop.adapter.GeneralizeShopAndGoodsListAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广店铺和商品
 */

public class GeneralizeShopAndGoodsActivity extends ToolbarActivity {

    private RecyclerView recyclerView;
    /**
     * The adapter is built on this list, and refreshFooter counts its size.
     */
    List<GeneralizeBean.ShopZhongShopGoodsListBean> shopList;
    GeneralizeShopAndGoodsListAdapter adapter;
    private View shopHeaderView;
    private View shopFooterView;
    private ImageView addButton;
    private ShopList.ShopListBean shop;
    /**
     * Not assigned in this class, so it must be set before addShopHeader or openAddGoods use it.
     */
    String shopName;

    /**
     * Empties the rows shown while a reload is in flight.
     */
    private void clearGoods() {
        adapter.setNewData(null);
    }

    // 不足5个推广商品时显示添加按钮
    final void refreshFooter() {
        // Removing first keeps repeated calls from stacking footers. With 4 goods the add button
        // shows; with 5 it is hidden.
        adapter.removeAllFooterView();
        if (shopList.size() < 5) {
            adapter.addFooterView(shopFooterView);
        }
    }

    /**
     * Inflates a new header each call and adds it, so each call adds another header to the
     * adapter.
     */
    final void addShopHeader() {
        shopHeaderView = View.inflate(this, R.layout.item_generalize_shop, null);
        TextView shopNameView = (TextView) shopHeaderView.findViewById(R.id.tv_shop_name);
        TextView shopTelView = (TextView) shopHeaderView.findViewById(R.id.tv_shop_tel);
        TextView shopAddressView = (TextView) shopHeaderView.findViewById(R.id.tv_shop_adress);
        TextView shopTotalOrderView = (TextView) shopHeaderView.findViewById(R.id.tv_shop_allorders_num);
        TextView shopIndustryView = (TextView) shopHeaderView.findViewById(R.id.tv_shop_categoryName);
        TextView shopDistanceView = (TextView) shopHeaderView.findViewById(R.id.tv_shop_distance);
        ImageView shopImageView = (ImageView) shopHeaderView.findViewById(R.id.iv_shop_img);

        shopNameView.setText(shopName);
        shopNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cate, 0);
        shopTelView.setText(shop.getMobile());
        // Falls back to a placeholder label when the address is empty.
        shopAddressView.setText(TextUtils.isEmpty(shop.getDetailed_address()) ? "暂无地址" : shop.getDetailed_address());
        shopTotalOrderView.setText("已售: " + shop.getShop_order());
        // The industry label is fixed, and distance is left blank for this screen.
        shopIndustryView.setText("美食");
        shopDistanceView.setText("");
        String pic = shop.getMy_shop_url();
        // An empty image URL uses the bundled shop image instead of loading.
        if (TextUtils.isEmpty(pic)) {
            shopImageView.setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(this, pic, shopImageView);
        }
        adapter.addHeaderView(shopHeaderView);
    }

    /**
     * Passes the shop details as separate extras. The list refreshes in onRestart when the user
     * comes back.
     */
    private void openAddGoods() {
        Intent intent = new Intent(this, AddGeneralizeGoodsActivity.class);
        intent.putExtra("shopName", shopName);
        intent.putExtra("shop_id", shop.getId());
        intent.putExtra("fan_shop_id", shop.getFan_shop_id());
        intent.putExtra("mobile", shop.getMobile());
        intent.putExtra("shop_manager", shop.getShop_manager());
        intent.putExtra("shop_address", shop.getDetailed_address());
        intent.putExtra("pic", shop.getMy_shop_url());
        startActivity(intent);
    }

    private void deleteGoods(int position, String goodsId) {
        HttpParams params = new HttpParams();
        params.put("id", goodsId);
        // The row position is passed to the callback with the request, so the response handler
        // knows which row the delete was for.
        HttpUtils.post(this, "http://www.shop-platform.example/web/Gastronomy_In_Goods_Controller_4M/gastronomyingoodsdel.action", params, new DeleteGoodCallback(this, position));
    }

    /**
     * Static entry point so the delete click listener, a separate class, can reach the private
     * deleteGoods.
     */
    static void requestDeleteGoods(GeneralizeShopAndGoodsActivity activity, int position, String goodsId) {
        activity.deleteGoods(position, goodsId);
    }

    private void loadGoods(String shopId) {
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);
        HttpUtils.post(this, "http://www.shop-platform.example/web/Gastronomy_In_Goods_Controller_4M/shopZhongShopGoodsList.action", params, new GeneralizeShopCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Requires a serializable "shop" extra; the cast and the getId call below assume it is
        // present.
        shop = (ShopList.ShopListBean) getIntent().getExtras().getSerializable("shop");
        loadGoods(shop.getId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_generalize_goods:
                openAddGoods();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears before the request, so stale rows are not shown while the list reloads.
        clearGoods();
        HttpParams params = new HttpParams();
        params.put("shop_id", shop.getId());
        HttpUtils.post(this, "http://www.shop-platform.example/web/Gastronomy_In_Goods_Controller_4M/shopZhongShopGoodsList.action", params, new GeneralizeGoodsCallback(this));
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize_goods;
    }

    @Override
    protected void initViews() {
        titleView.setText("推广商品");
        recyclerView = (RecyclerView) findViewById(R.id.rv_generalize_goods);
        // The footer is inflated once here and reused by each refreshFooter call.
        shopFooterView = View.inflate(this, R.layout.item_generalize_add, null);
        addButton = (ImageView) shopFooterView.findViewById(R.id.iv_add_generalize_goods);
        addButton.setOnClickListener(this);
        shopList = new ArrayList<>();
        adapter = new GeneralizeShopAndGoodsListAdapter(shopList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new GeneralizeDeleteClickListener(this));
    }
}
