/*
 * Shop center screen for one shop: shows its name, manager, money, order count and online goods
 * count, and opens the management screens from its tiles. initViews styles the toolbar and
 * registers the tiles for clicks, initData fills the views from the "shop" extra, and onClick
 * builds the intent for the tapped tile. The online goods count is kept in SPUtils under
 * "goodOnLineCounts": written in initData, read back in onRestart and removed in onDestroy.
 */
package com.beldarex.twm.module.manageShop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopList;
import com.beldarex.twm.utils.MoneyUtils;
import com.welbevia.base.ui.ToolbarActivity;

/**
 * 商家中心
 */

public class ShopDetailActivity extends ToolbarActivity {
    private TextView moneyText;
    private TextView orderText;
    private TextView countText;
    private LinearLayout cardLayout;
    private ShopList.ShopListBean shopBean;
    private int onlineCount;
    private RelativeLayout timeLayout;
    /**
     * Overwritten from the "flag" extra in initData, which must be non-null for the equals check
     * there.
     */
    private String flag = "";

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_detail;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.mamager);
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(18);
        toolbar.setBackgroundColor(getResources().getColor(R.color.mamager));
        moneyText = findViewById(R.id.tv_shop_money);
        orderText = findViewById(R.id.tv_shop_order);
        countText = findViewById(R.id.tv_shop_count);
        cardLayout = findViewById(R.id.ll_card);
        timeLayout = findViewById(R.id.rl_time);
        // Each registered view is handled in onClick below.
        addClickViewById(R.id.tv_upload_goods);
        addClickViewById(R.id.tv_goods_category);
        addClickViewById(R.id.tv_all_goods);
        addClickViewById(R.id.tv_ad);
        addClickViewById(R.id.rl_sq);
        addClickViewById(R.id.tv_card_gl);
        addClickViewById(R.id.tv_shop_indent);
        addClickViewById(R.id.rl_time);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        // Requires the "shop" extra; the title becomes e.g. "name( manager )".
        shopBean = (ShopList.ShopListBean) extras.getSerializable("shop");
        flag = extras.getString("flag");
        titleView.setText(shopBean.getShop_name() + "( " + shopBean.getShop_manager() + " )");
        moneyText.setText(MoneyUtils.formatMoney(shopBean.getShop_money()) + "");
        orderText.setText(shopBean.getShop_order() + "");
        // Parsed with Integer.valueOf, so a non-numeric count throws NumberFormatException.
        onlineCount = Integer.valueOf(shopBean.getShop_on_count());
        // Stored so that onRestart shows whatever value this key holds when the screen comes back.
        SPUtils.getInstance().put("goodOnLineCounts", onlineCount);
        countText.setText(onlineCount + "");
        // Flag "10" hides the card and business-hours sections; any other value shows them.
        if (flag.equals("10")){
            cardLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.GONE);
        }else {
            cardLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Cases that only pick a target break out to the shared block at the end, which adds
        // shop_id and shop_type before starting.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.tv_upload_goods:
                intent = new Intent(ShopDetailActivity.this, AddGoodsActivity.class);
                break;
            case R.id.tv_goods_category:
                intent = new Intent(ShopDetailActivity.this, GoodsCategoryActivity.class);
                break;
            case R.id.tv_all_goods:
                intent = new Intent(ShopDetailActivity.this, AllGoodsActivity.class);
                break;
            case R.id.tv_ad:
                //轮播广告
                intent = new Intent(ShopDetailActivity.this, ShopAdActivity.class);
                break;
            case R.id.tv_shop_indent:
                intent = new Intent(ShopDetailActivity.this, ShopOrderActivity.class);
                break;
            case R.id.rl_time:
                //营业时间
                intent = new Intent(ShopDetailActivity.this, BusinessHoursActivity.class);
                // This case and the two after it pass only shop_id and start at once, returning
                // before the shared block.
                intent = intent.putExtra("shop_id", shopBean.getId());
                startActivity(intent);
                return;
            case R.id.rl_sq:
                intent = new Intent(ShopDetailActivity.this, UploadCard.class);
                intent = intent.putExtra("shop_id", shopBean.getId());
                startActivity(intent);
                return;
            case R.id.tv_card_gl:
                //储值卡管理
                intent = new Intent(ShopDetailActivity.this, StoredCardManagement.class);
                intent = intent.putExtra("shop_id", shopBean.getId());
                startActivity(intent);
                return;
        }
        // An id with no case leaves intent null, so nothing starts.
        if (intent != null) {
            intent = intent.putExtra("shop_id", shopBean.getId());
            intent = intent.putExtra("shop_type", shopBean.getShop_type());
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the key keeps this shop's count from lingering in storage after the screen
        // closes.
        SPUtils.getInstance().remove("goodOnLineCounts");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reading on return picks up any change written to the stored count while the screen
        // was stopped.
        onlineCount = SPUtils.getInstance().getInt("goodOnLineCounts");
        countText.setText(onlineCount + "");
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_back_white;
    }

}
