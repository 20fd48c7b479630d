/*
 * Collects the fields of a new stored-value card and posts them to the server. The stored amount
 * is picked from a bottom popup of fixed amounts, and the date from a date picker whose listener
 * receives this activity. Saving checks name, price, amount and remark for emptiness in that order
 * and reports only the first empty one; when all four are filled, submitCard sends them with the
 * shop id from the intent and the user id kept in SPUtils.
 */
package com.beldarex.twm.module.manageShop;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;
import com.beldarex.twm.utils.PopupHelper;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UploadCard extends ToolbarActivity {
    TextView dateView;
    String shopId;
    TextView savePriceView;
    private EditText nameEdit;
    private EditText priceEdit;
    private EditText remarkEdit;
    private TextView saveView;
    /**
     * dateText and effectiveDate start empty; submitCard sends effectiveDate without checking it,
     * so a card can be posted with an empty date.
     */
    String dateText = "";
    String effectiveDate = "";
    PopupHelper popupHelper;
    private List<GoodsCategory.CommodityBean.UserCommodityBean> commodityBeans;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_time:
                showDatePicker();
                break;
            case R.id.tv_save:
                if (TextUtils.isEmpty(nameEdit.getText().toString())) {
                    showToast("名称不能为空");
                } else if (TextUtils.isEmpty(priceEdit.getText().toString())) {
                    showToast("价格不能为空");
                } else if (TextUtils.isEmpty(savePriceView.getText().toString())) {
                    showToast("储值金额不能为空");
                } else if (TextUtils.isEmpty(remarkEdit.getText().toString())) {
                    showToast("储值卡信息不能为空");
                } else {
                    submitCard();
                }
                break;
            case R.id.et_save_price:
                showAmountPicker();
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void showDatePicker() {
        // Opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog expects, so it
        // is passed unchanged.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // The Holo light theme wrapper sets the dialog's look; the chosen date goes to
        // UploadCardDateSetListener, which holds this activity.
        DatePickerDialog dialog = new UploadCardDatePickerDialog(
                this,
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new UploadCardDateSetListener(this),
                year, month, day
        );
        dialog.setTitle("请选择年月日");
        dialog.show();
    }

    private void showAmountPicker() {
        // Each opening builds a new list, helper and adapter, so nothing from an earlier popup is
        // reused.
        commodityBeans = new ArrayList<>();
        popupHelper = new PopupHelper(this);
        View contentView = popupHelper.inflateAndShowBottom(R.id.et_save_price, R.layout.pop_industry);
        RecyclerView rvIndustry = (RecyclerView) contentView.findViewById(R.id.rv_industry);
        // Fills seven rows with the fixed amounts 100, 200, 500, 1000, 2000, 5000 and 10000, each
        // stored as a bean's category name.
        for (int i = 0; i < 7; i++) {
            GoodsCategory.CommodityBean.UserCommodityBean bb = new GoodsCategory.CommodityBean.UserCommodityBean();
            if (i == 0) {
                bb.setCategory_name("100");
            } else if (i == 1) {
                bb.setCategory_name("200");
            } else if (i == 2) {
                bb.setCategory_name("500");
            } else if (i == 3) {
                bb.setCategory_name("1000");
            } else if (i == 4) {
                bb.setCategory_name("2000");
            } else if (i == 5) {
                bb.setCategory_name("5000");
            } else if (i == 6) {
                bb.setCategory_name("10000");
            }
            commodityBeans.add(bb);
        }
        UserCategoryAdapter adapter = new UserCategoryAdapter(commodityBeans);
        // Row child clicks go to CategoryItemClickListener, which gets both this activity and the
        // adapter.
        adapter.setOnItemChildClickListener(new CategoryItemClickListener(this, adapter));
        rvIndustry.setLayoutManager(new LinearLayoutManager(this));
        rvIndustry.setAdapter(adapter);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_card_update;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry a shop_id extra; a missing extras bundle or key makes
        // this line throw.
        shopId = bundle.get("shop_id").toString();
        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        titleView.setText("上传储值卡");
        dateView = (TextView) findViewById(R.id.tv_time);
        nameEdit = (EditText) findViewById(R.id.et_name);
        priceEdit = (EditText) findViewById(R.id.et_price);
        savePriceView = (TextView) findViewById(R.id.et_save_price);
        remarkEdit = (EditText) findViewById(R.id.et_remark);
        saveView = (TextView) findViewById(R.id.tv_save);
        // These three views dispatch to onClick, which switches on their ids.
        dateView.setOnClickListener(this);
        saveView.setOnClickListener(this);
        savePriceView.setOnClickListener(this);
    }

    private void submitCard() {
        HttpParams params = new HttpParams();
        params.put("shop_id", shopId);
        params.put("card_name", nameEdit.getText().toString());
        params.put("sell_price", priceEdit.getText().toString());
        // store_price is the text of the amount view filled from the popup, not of an edit field.
        params.put("store_price", savePriceView.getText().toString());
        params.put("use_rule", remarkEdit.getText().toString());
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("effective_date", effectiveDate);
        // The response goes to UploadCardSaveCallback along with the loading dialog from
        // createLoadingDialog(true).
        HttpUtils.post(this, "http://shop-api.example/twweb/StoredCardController_4M/addStoredCard.action", params,
                new UploadCardSaveCallback(this, createLoadingDialog(true)));
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }
}
