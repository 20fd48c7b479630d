/*
 * Shows a shop's goods as two linked lists and lets the user add a goods item to the shop. The
 * left list is the category menu, and the right list holds the goods with sticky category headers.
 * Intent extras supply two shop ids: fanShopId is used to load shop info and goods, while shopId
 * is used when adding. A menu tap goes through MenuItemClickListener to onMenuItemSelected, which
 * highlights the entry and scrolls the goods list to the first goods of that category. initData
 * writes into text views that initViews looks up, so the views must exist before data is applied.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.CateClassBean;
import com.beldarex.twm.module.manageShop.adapter.GeneralizeFoodAdapter;
import com.beldarex.twm.module.manageShop.adapter.GeneralizeMenuAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class AddGeneralizeGoodsActivity extends BaseActivity {

    private ImageView backButton;
    ImageView image;
    private RecyclerView menuRecycler,foodRecycler;
    /**
     * fanShopId keys every lookup request, and shopId is the shop that goods are added to by
     * addGoods.
     */
    private String shopId, fanShopId;
    private StickyRecyclerHeadersDecoration stickyDecoration;
    private int scrollOffset;  // 滑动到当前菜单时的偏移量;
    private LinearLayoutManager foodLayoutManager;
    private RelativeLayout rootLayout;
    private Banner banner;
    String shopName,shopMobile,shopAddress,shopTel;
    TextView shopNameText,addressText;
    private TextView telText;
    GeneralizeMenuAdapter menuAdapter;
    GeneralizeFoodAdapter foodAdapter;

    /**
     * Sends the stored "uid" preference and fanShopId, then leaves the response to
     * CateShopGoodsCallback, which is handed this activity.
     */
    private void loadShopDetails() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        params.put("shop_id", fanShopId, new boolean[0]);
        HttpUtils.get(this, "http://www.shop.example/web/Dishes_Shop_Details_Controller_4M/select_dishes_shop_details.action", params, new CateShopGoodsCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("shop_id");
        fanShopId = getIntent().getStringExtra("fan_shop_id");
        shopName = getIntent().getStringExtra("shopName");
        shopMobile=getIntent().getStringExtra("mobile");
        shopAddress=getIntent().getStringExtra("shop_address");

        // Shop info is requested only when the intent carried no shop name.
        if (TextUtils.isEmpty(shopName)){
            HttpUtils.post(this,"http://www.shop.example/web/TextController/getshopinfo.action",new HttpParams("id",fanShopId),new ShopInfoCallback(this));
        }
        shopNameText.setText(shopName);
        // A null or empty address shows the placeholder text meaning "no address".
        addressText.setText(shopAddress==null||"".equals(shopAddress)?"暂无地址":shopAddress);

        String imgs = "";

        if (!TextUtils.isEmpty(imgs)) {
            String[] urls = imgs.split(",");
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < urls.length; i++) {
                imageList.add(urls[i]);
            }
            if (urls != null && urls.length > 0) {
                banner.setImageLoader(new AppImageLoader())
                        .setImages(imageList)
                        .start();
                banner.setOnBannerListener(new BannerClickListener(this));
            }
        }
        loadShopDetails();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here, and it closes the screen.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_generalize_goods;
    }

    @Override
    protected void initViews() {
        backButton = findViewById(R.id.iv_back);
        menuRecycler = findViewById(R.id.rv_menu);
        foodRecycler = findViewById(R.id.rv_food);
        banner = findViewById(R.id.banner_bg_img);
        rootLayout=findViewById(R.id.rl);

        shopNameText=findViewById(R.id.tv_cate_shop_name);
        telText=findViewById(R.id.tv_shop_tel);
        addressText=findViewById(R.id.tv_shop_adress);
        image = findViewById(R.id.iv_img);

        backButton.setOnClickListener(this);

        // 初始化菜单
        menuRecycler.setLayoutManager(new LinearLayoutManager(this));
        menuAdapter = new GeneralizeMenuAdapter(new ArrayList<>());
        menuAdapter.setOnItemChildClickListener(new MenuItemClickListener(this));
        menuRecycler.setAdapter(menuAdapter);

        // 初始化菜
        foodLayoutManager = new LinearLayoutManager(this);
        foodRecycler.setLayoutManager(foodLayoutManager);
        foodAdapter = new GeneralizeFoodAdapter(new ArrayList<>());
        foodRecycler.setAdapter(foodAdapter);
        // 吸顶
        stickyDecoration = new StickyRecyclerHeadersDecoration(foodAdapter);
        foodRecycler.addItemDecoration(stickyDecoration);
        foodAdapter.setOnItemChildClickListener(new FoodItemClickListener(this));
    }

    /**
     * Posts the target shop and the goods id, with a loading dialog passed into
     * GoodsOnlineCallback.
     */
    final void addGoods(String id) {
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId, new boolean[0]);
        params.put("id", id, new boolean[0]);
        HttpUtils.post(this, "http://www.shop.example/web/Gastronomy_In_Goods_Controller_4M/gastronomyingoodsadd.action", params, new GoodsOnlineCallback(this, createLoadingDialog(true)));
    }

    /**
     * The menu highlight is set before scrolling, so it moves even when scrollToCategory stops for
     * an empty category.
     */
    final void onMenuItemSelected(int position) {
        menuAdapter.setSelectedPosition(position);
        scrollToCategory(position);
    }

    private void scrollFoodList(int currentOffset) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) foodRecycler.getLayoutManager();
        // An offset of 0 aligns the chosen goods item with the top edge of the list.
        layoutManager.scrollToPositionWithOffset(currentOffset, 0);
    }

    /**
     * 滑动到指定分类
     *
     * @param position
     */
    private void scrollToCategory(int position) {
        List<CateClassBean> categoryBeanList = foodAdapter.getCateClassList();

        // For an empty category, scrolling would land on the next category's goods, so a toast is
        // shown instead.
        if (categoryBeanList.get(position).getGoods_list().size() <= 0) {
            ToastUtils.showShort("当前分类无商品");
            return;
        }

        // 计算需要滚动的偏移量;
        scrollOffset = 0;
        for (int i = 0; i < position; i++) {
            scrollOffset += categoryBeanList.get(i).getGoods_list().size();
        }
        scrollFoodList(scrollOffset);
    }

}
