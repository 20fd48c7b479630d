/*
 * Shop detail screen showing a banner and the shop's name, status, hours, address and phone. It
 * also hosts two tabs in one container: a goods fragment and a stored-value card fragment.
 * initData reads the shop id, name, phone, address and banner URLs from the intent, then
 * loadShopInfo posts the shop-info request. CateShopInfoCallback fills the views, stores the
 * coordinates and only then calls initFragments, so until that reply arrives both fragments are
 * null and tab clicks do nothing. Closing the screen empties the shared cart and clears the stored
 * recommendTel.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.module.cate.baidu.BaiduActivity;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class CateShopActivity extends BaseActivity {

    private ImageView backView;
    RoundedImageView shopImageView;
    private Banner bannerView;
    /**
     * Package-visible so CateShopInfoCallback can fill them from the response.
     */
    TextView shopNameText, shopAddressView, telText,timeText,statusText;
    private String shopId;
    private  String   picUrls;
    /**
     * shopName, address and mobile start from the intent; these and logo are set by
     * CateShopInfoCallback before initFragments copies them into the fragments' arguments.
     */
    String shopName;
    String logo;
    String address;
    String mobile;
    private CateGoodsFragment goodsFragment;
    private CateValueFragment valueFragment;
    private FragmentTransaction fragmentTransaction;
    /**
     * Also used as the fragment tags in initFragments: index 0 for goods, 1 for stored-value
     * cards.
     */
    private String[] tabTitles = {
            "商品列表",
            "储值卡",
    };
    /**
     * "0" marks a coordinate as unknown; the address click refuses to open the map while either
     * one is still "0".
     */
    String latitude = "0";
    String longitude = "0";
    /**
     * Index of the tab taken as selected. It starts at 0, matching initFragments, which shows
     * goods and hides cards.
     */
    private int currentTab = 0;
    private FrameLayout goodTab, valueTab;
    private TextView goodTabText, goodTabTip, valueTabText, valueTabTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cate_shop;
    }


    @Override
    protected void initViews() {
        backView = (ImageView) findViewById(R.id.iv_back);
        bannerView=(Banner) findViewById(R.id.banner_bg_img);
        shopNameText = (TextView) findViewById(R.id.tv_cate_shop_name);
        telText = (TextView) findViewById(R.id.tv_shop_tel);
        shopAddressView = (TextView) findViewById(R.id.tv_shop_adress);

        goodTab = (FrameLayout) findViewById(R.id.fl_good);
        valueTab = (FrameLayout) findViewById(R.id.fl_value);

        goodTabText = (TextView) findViewById(R.id.tv_good);
        goodTabTip = (TextView) findViewById(R.id.tv_good_tip);
        valueTabText = (TextView) findViewById(R.id.tv_value);
        valueTabTip = (TextView) findViewById(R.id.tv_value_tip);
        addClickView(goodTab);
        addClickView(valueTab);
        shopAddressView.setOnClickListener(this);

        shopImageView = (RoundedImageView) findViewById(R.id.iv_img);
        backView.setOnClickListener(this);
        telText.setOnClickListener(this);
        timeText=(TextView) findViewById(R.id.tv_time);
        statusText=(TextView) findViewById(R.id.tv_title);
    }

    /**
     * Called by CateShopInfoCallback after a successful load, so the arguments carry server
     * values. Each call adds a new pair of fragments to fl_fragment_type under the same tags.
     */
    final void initFragments() {
        goodsFragment = new CateGoodsFragment();
        valueFragment = new CateValueFragment();

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shopId);
        bundle.putString("shop_name", shopName);
        bundle.putString("mobile", mobile);
        bundle.putString("shop_address", address);
        bundle.putString("shop_logo", logo);
        goodsFragment.setArguments(bundle);
        valueFragment.setArguments(bundle);

        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先添加为显示状态，放在一个容器中，并为容器做tag
        fragmentTransaction.add(R.id.fl_fragment_type, goodsFragment, tabTitles[0]);

        fragmentTransaction.add(R.id.fl_fragment_type, valueFragment, tabTitles[1]);

        // Both fragments share one container, so hiding the card fragment leaves the goods list
        // visible as the first tab.
        fragmentTransaction.hide(valueFragment);

        fragmentTransaction.commit();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        shopId = intent.getStringExtra("shop_id");
        shopName=intent.getStringExtra("shopName");
        mobile = intent.getStringExtra("mobile");
        address = intent.getStringExtra("shop_address");
        picUrls=intent.getStringExtra("pic");

        /** 加载商铺轮播图
         * */
        loadShopInfo();
        // currentTab is already 0 and the fragments do not exist yet, so this call changes
        // nothing; the goods tab is shown by initFragments instead.
        selectTab(0);
    }

    private void loadShopInfo() {

        // The banner below is set up from the intent's pic extra right away, without waiting for
        // this response.
        HttpUtils.post(this, "http://www.shop.example/twweb/TextController/getshopinfo.action", new HttpParams("id", shopId), new CateShopInfoCallback(this));
        if (!TextUtils.isEmpty(picUrls)) {
            // Comma-separated URLs become one banner image each; "a.jpg,b.jpg" gives two images.
            String[] str=picUrls.split(",");
            List<String>list=new ArrayList<>();
            for(int i=0;i<str.length;i++){
                list.add(str[i]);
            }
            if (str != null && str.length > 0) {
                bannerView.setImageLoader(new AppImageLoader()).setImages(list).start();
                bannerView.setOnBannerListener(new BannerClickListener(this));
            }
        }

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    // 选中和未选中 title 改变
    private void selectTab(int index) {
        // Ignores a click on the tab already selected and any click before initFragments has run,
        // since switchFragment needs both fragments.
        if (currentTab != index && goodsFragment != null && valueFragment != null) {
            currentTab = index;
            switch (index) {
                case 0:
                    goodTabText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.theme));
                    valueTabText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.black666));
                    goodTabTip.setVisibility(View.VISIBLE);
                    valueTabTip.setVisibility(View.INVISIBLE);
                    switchFragment(0);
                    break;
                case 1:
                    goodTabText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.black666));
                    valueTabText.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.theme));
                    goodTabTip.setVisibility(View.INVISIBLE);
                    valueTabTip.setVisibility(View.VISIBLE);
                    switchFragment(1);
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fl_good:
                selectTab(0);
                break;

            case R.id.fl_value:
                selectTab(1);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_shop_adress:
                // Nothing happens when the callback found no address.
                if (shopAddressView.getText().toString().equals("暂无地址"))
                    return;
                // An address without coordinates shows a toast instead of opening the map.
                if (longitude.equals("0") || latitude.equals("0")) {
                    showToast("暂无地址");
                    return;
                }
                // BaiduActivity gets the coordinates as strings, the form the callback stored them
                // in.
                Intent inMap = new Intent(this, BaiduActivity.class);
                Bundle b = new Bundle();
                b.putString("shopname", shopName);
                b.putString("address", shopAddressView.getText().toString());
                b.putString("longitude", longitude);
                b.putString("latitude", latitude);
                inMap.putExtras(b);
                startActivity(inMap);
                break;
            case R.id.tv_shop_tel:

                // 拨打电话对话框
                ActionDialog dialog = new ActionDialog(this, 0);
                dialog.setTipText("是否拨打商家电话?");
                dialog.setButtonText("拨打");
                dialog.setCancelText("取消");
                // DialClickListener reads mobile only when the button is tapped, so it uses
                // whatever value has been loaded by then.
                dialog.setClickListenerById(R.id.tv_button, new DialClickListener(this, dialog));
                dialog.show();
                break;
        }
    }

    /**
     * Shows the chosen fragment and hides the other in one new transaction; any type other than 0
     * or 1 returns without committing.
     */
    private void switchFragment(int type) {
        switch (type) {
            case 0:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.hide(valueFragment);
                fragmentTransaction.show(goodsFragment);
                break;

            case 1:
                fragmentTransaction = getSupportFragmentManager().beginTransaction();
                fragmentTransaction.show(valueFragment);
                fragmentTransaction.hide(goodsFragment);
                break;

            default:
                return;
        }

        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        // The cart is a shared singleton that CateIndentActivity also reads, so it is emptied when
        // this shop screen is destroyed.
        super.onDestroy();
        // 清空购物车数据
        CartManager.getInstance().clear();
        // recommendTel decides between AccountActivity and RegisterActivity at checkout; it is
        // reset to an empty string only when it holds a value.
        String string = SPUtils.getInstance().getString("recommendTel");
        if (!TextUtils.isEmpty(string)) {
            SPUtils.getInstance().put("recommendTel","");
        }
    }
}
