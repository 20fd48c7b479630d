/*
 * Summary page for a promoted shop, built from the serialized "shop" extra: image, name, manager,
 * today's earnings and orders, and the online goods count. The count is stored in SPUtils under
 * "goodOnLineCounts". onRestart re-reads it from there, and onDestroy removes the key. One button
 * opens the promoted-goods screen with the shop, request code 0; another opens the ad screen with
 * the shop id and type.
 */
package com.beldarex.twm.module.manageShop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.ui.ToolbarActivity;

/**
 * 推广店铺详情页面
 */

public class GeneralizeShopDetailActivity extends ToolbarActivity {

    private TextView shopNameView;
    private TextView shopMasterView;
    private TextView shopMoneyView;
    private TextView shopOrderView;
    private TextView shopCountView;
    private int onlineCount;
    private ImageView shopImage;

    private ShopList.ShopListBean shop;

    @Override
    protected void initData(Bundle savedInstanceState) {
        shop = (ShopList.ShopListBean) getIntent().getExtras().getSerializable("shop");
        AppImageLoader.LoadImage(this, shop.getMy_shop_url(), shopImage);
        shopNameView.setText(shop.getShop_name());
        shopMasterView.setText(shop.getShop_manager());
        // Formats to eight decimal places, so an amount of 12.5 shows as 12.50000000, followed by
        // the label on its own line.
        shopMoneyView.setText(String.format("%1$.8f", Double.valueOf(shop.getShop_money())) + "\n\n今日收益(元)");
        shopOrderView.setText(shop.getShop_order() + "\n\n今日订单");
        onlineCount = Integer.valueOf(shop.getShop_on_count());
        // Stored so that onRestart can show the value held under this key when the user returns.
        SPUtils.getInstance().put("goodOnLineCounts", onlineCount);
        shopCountView.setText(onlineCount + "\n\n在线商品数");
    }

    @Override
    public void onClick(View v) {
        // Created on every click but used only by the promoted-goods branch.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_generalize_goods:
                Intent intentGoods = new Intent(this, GeneralizeShopAndGoodsActivity.class);
                bundle.putSerializable("shop", shop);
                intentGoods.putExtras(bundle);
                startActivityForResult(intentGoods, 0);
                break;
            case R.id.tv_ad:
                Intent intent = new Intent(this, ShopAdActivity.class);
                intent.putExtra("shop_id", shop.getId());
                intent.putExtra("shop_type", shop.getShop_type());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the key on destroy means a later visit does not start from a leftover count.
        SPUtils.getInstance().remove("goodOnLineCounts");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the shared value rather than the shop object, so any change stored under the key
        // while away is shown.
        onlineCount = SPUtils.getInstance().getInt("goodOnLineCounts");
        shopCountView.setText(onlineCount + "\n\n在线总商品数");
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generalize_shop_detail;
    }

    @Override
    protected void initViews() {
        titleView.setText("经营店铺");
        shopNameView = (TextView) findViewById(R.id.tv_shop_name);
        shopMasterView = (TextView) findViewById(R.id.tv_shop_master);
        shopMoneyView = (TextView) findViewById(R.id.tv_shop_money);
        shopOrderView = (TextView) findViewById(R.id.tv_shop_order);
        shopCountView = (TextView) findViewById(R.id.tv_shop_count);
        shopImage = (ImageView) findViewById(R.id.rounded_iv);
        // Both buttons are handled by the id switch in onClick.
        addClickViewById(R.id.tv_ad);
        addClickViewById(R.id.tv_generalize_goods);
    }
}
