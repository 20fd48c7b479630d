/*
 * Shows one shop's promotion code. The shop passed in the "shop" extra supplies a name, a photo
 * and a QR code image, and the toolbar's right view becomes a share button. loadShop writes into
 * the views looked up in initViews, so those lookups must happen first.
 */
package com.beldarex.twm.module.shopCode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.ui.ToolbarActivity;

public class ShopCodeActivity extends ToolbarActivity {

    private ImageView qrCodeImage;
    private ImageView photoImage;
    private TextView shopNameText;

    private ShopList.ShopListBean shop;

    private void loadShop() {

        // The extras must be present and hold a ShopList.ShopListBean under "shop";
        // ShopItemClickListener puts it there.
        shop = (ShopList.ShopListBean) getIntent().getExtras().getSerializable("shop");

        String shop_name = shop.getShop_name();
        // An empty or null shop name shows the fixed prefix with a placeholder instead of the
        // name.
        shopNameText.setText(TextUtils.isEmpty(shop_name) ? "云禾-未命名" : "云禾-" + shop_name);
        AppImageLoader.LoadImage(this, shop.getMy_shop_url(), photoImage);
        // The shop's link is loaded as an image address into the QR code view.
        AppImageLoader.LoadImage(this, shop.getLink(), qrCodeImage);
        rightView.setOnClickListener(new ShopShareClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadShop();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_code;
    }

    @Override
    protected void initViews() {
        titleView.setText("店铺分享推广码");
        qrCodeImage = (ImageView) findViewById(R.id.iv_shop_code);
        photoImage = (ImageView) findViewById(R.id.iv_photo);
        shopNameText = (TextView) findViewById(R.id.tv_shop_name);

        // Puts a share icon on the left of the toolbar's right-hand view; its click handler is
        // attached later, in loadShop.
        rightView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_black, 0, 0, 0);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {

    }
}
