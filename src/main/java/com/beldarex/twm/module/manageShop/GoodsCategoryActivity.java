/*
 * Screen for a shop's goods categories, shown in three list columns. initData reads the shop from
 * the intent and requests its categories, passing the result with a loading dialog to
 * GoodsCategoryCallback. initViews attaches the first-level adapter and the item listeners for the
 * first two lists. The header buttons toggle edit mode, open an add-category dialog or close the
 * screen.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.GoodsCategoryAdapter;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class GoodsCategoryActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_goods_category_edit)
    TextView tvGoodsCategoryEdit;
    @BindView(R.id.lv_goods_categoty1)
    ListView lvGoodsCategoty1;
    @BindView(R.id.lv_goods_categoty2)
    ListView lvGoodsCategoty2;
    @BindView(R.id.lv_goods_categoty3)
    ListView lvGoodsCategoty3;
    @BindView(R.id.tv_goods_category_add)
    TextView tvGoodsCategoryAdd;

    /**
     * Only firstLevelAdapter is created here. The other two stay null until they are assigned,
     * which onClick checks for the third.
     */
    GoodsCategoryAdapter firstLevelAdapter;
    GoodsCategoryAdapter secondLevelAdapter;
    GoodsCategoryAdapter thirdLevelAdapter;

    String shopId;

    List<GoodsCategory.CommodityBean.UserCommodityBean> userCommodities;

    /**
     * Toggled by the edit button and passed to the third-level adapter when it exists.
     */
    boolean editMode;
    GoodsCategory.CommodityBean commodity;
    String categoryName;
    private String shopType;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        shopType = getIntent().getStringExtra("shop_type");
        shopId = getIntent().getStringExtra("shop_id");

        // Without a shop id no request is sent and the lists stay empty.
        if (shopId == null) return;

        HttpParams params = new HttpParams();
        // The user id comes from the stored "uid" preference.
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", shopId);
        HttpUtils.get(this, "http://www.merchant-api.example/twweb/User_Commodity_Class_Controller_4M/select_classification.action", params, new GoodsCategoryCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.goods_category_activity;
    }

    @Override
    protected void initViews() {
        firstLevelAdapter = new GoodsCategoryAdapter(this);
        lvGoodsCategoty1.setAdapter(firstLevelAdapter);
        // These calls need the list views already bound by ButterKnife.bind in
        // afterSetContentView.
        lvGoodsCategoty1.setOnItemClickListener(new GoodsCategoryItemClickListener(this));
        lvGoodsCategoty2.setOnItemClickListener(new GoodsCategorySubItemClickListener(this));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Binding must come first, because the listener calls below use the bound views.
        ButterKnife.bind(this);
        tvGoodsCategoryEdit.setOnClickListener(this);
        tvGoodsCategoryAdd.setOnClickListener(this);
        tvBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_goods_category_edit:
                editMode = !editMode;
                // editMode flips even while the third-level adapter is null; only an existing
                // adapter is told of the change.
                if (thirdLevelAdapter != null) thirdLevelAdapter.setEditable(editMode);
                break;
            case R.id.tv_goods_category_add:
                ActionDialog actionDialog = new ActionDialog(this, 3);
                // The name field is looked up before show() and passed, with the dialog, to
                // AddCategoryClickListener, which handles the confirm button.
                EditText etCategory = (EditText) actionDialog.findView(R.id.et_category_name);
                actionDialog.setClickListenerById(R.id.tv_button, new AddCategoryClickListener(this, etCategory, actionDialog));
                actionDialog.show();
                break;
            case R.id.tv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
