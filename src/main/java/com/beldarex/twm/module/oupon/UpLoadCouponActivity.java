/*
 * Screen for entering and uploading a stored-value coupon. Edits to price and count refresh a live
 * total. The date labels open pickers whose listener fills startDate and endDate, the two shop
 * labels open the shop chooser for a result, and the card label opens a popup of fixed values.
 * Save runs checkDatesAndSubmit, which calls submitCoupon only when the dates pass; submitCoupon
 * validates the form, shows loading and posts it, and CouponUploadCallback closes loading and the
 * screen. Listeners and type tokens in this package read and write the package-visible fields
 * below.
 */
package com.beldarex.twm.module.oupon;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;
import com.beldarex.twm.utils.DateUtils;
import com.beldarex.twm.utils.InputFilterUtils;
import com.beldarex.twm.utils.MoneyUtils;
import com.beldarex.twm.utils.PopupHelper;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UpLoadCouponActivity extends ToolbarActivity implements TextWatcher {

    private EditText nameEdit, priceEdit, countEdit, grantCountEdit;
    /**
     * Package-visible because RegulationTouchListener asks isTextScrollable about this box.
     */
    EditText regulationEdit;
    private TextView totalText;
    /**
     * Set by DatePickerSetListener; submitCoupon sends their shown text as the start and end
     * times.
     */
    TextView startTimeText, endTimeText;
    private TextView grantShopText, useShopText;
    private TextView saveText;
    /**
     * Filled by CategoryItemClickListener; submitCoupon rejects an empty value and sends it as
     * applicable_value.
     */
    TextView categoryText;
    /**
     * Replaced on every popup opening; CategoryItemClickListener dismisses the current one after a
     * pick.
     */
    PopupHelper popupHelper;
    private List<GoodsCategory.CommodityBean.UserCommodityBean> categoryList;

    /**
     * Scratch string DatePickerSetListener builds the padded date in before copying it out; reset
     * to "" after each pick.
     */
    String pickedDate = "";
    /**
     * 开始时间
     */
    String startDate = "";
    /**
     * 结束时间
     */
    String endDate = "";
    /**
     * Replaced by the chooser result for request 100; joined into comma-separated IDs on save, and
     * an empty list blocks saving.
     */
    List<SearchBean.ShopListBean> grantShops = new ArrayList<>();
    /**
     * Goods returned alongside the usable shops under request 200; may stay empty and is then sent
     * as "".
     */
    List<ChooseArticleBean.myGeneralMerchandiseGoods> goodsList = new ArrayList<>();
    List<SearchBean.ShopListBean> useShops = new ArrayList<>();


    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_coupon;
    }

    @Override
    protected void initViews() {
        titleView.setText("上传优惠券");
        titleView.setTextColor(ContextCompat.getColor(this, R.color.black333));
        titleView.setTextSize(18);
        nameEdit =  findViewById(R.id.et_name);
        priceEdit =  findViewById(R.id.et_price);
        countEdit =  findViewById(R.id.et_count);
        grantCountEdit =  findViewById(R.id.et_fa_fang_count);
        regulationEdit =  findViewById(R.id.et_regulation);
        totalText =  findViewById(R.id.tv_total);
        startTimeText =  findViewById(R.id.tv_start_time);
        endTimeText =  findViewById(R.id.tv_end_time);
        grantShopText =  findViewById(R.id.tv_fa_fang_shop);
        useShopText =  findViewById(R.id.tv_shi_yong_shop);
        categoryText =  findViewById(R.id.tv_card);

        saveText =  findViewById(R.id.tv_save);
        addClickViewById(R.id.tv_start_time);
        addClickViewById(R.id.tv_end_time);
        addClickViewById(R.id.tv_fa_fang_shop);
        addClickViewById(R.id.tv_shi_yong_shop);
        addClickViewById(R.id.tv_save);
        addClickViewById(R.id.tv_card);
        // Both edits report to this activity, so onTextChanged recomputes the total whichever one
        // changes.
        priceEdit.addTextChangedListener(this);
        countEdit.addTextChangedListener(this);
        grantShopText.setOnClickListener(this);
        useShopText.setOnClickListener(this);
        regulationEdit.setOnTouchListener(new RegulationTouchListener(this));
        InputFilterUtils.limitDecimalDigits(priceEdit, 2);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Reads both fields afresh rather than using s, so the total always reflects the current price
     * and count.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String countValue = priceEdit.getText().toString();
        String priceValue = countEdit.getText().toString();
        // An empty field or a lone "." in the price clears the total instead of parsing; e.g.
        // price 2.5 and count 4 give 10.0 before MoneyUtils formats it.
        if (!countValue.equals("") && !countValue.equals(".") && !priceValue.equals("")) {
            double price = Double.valueOf(countValue);
            double number = Double.valueOf(priceValue);
            double total = price * number;
            totalText.setText(MoneyUtils.formatMoney(total) + "");
        } else {
            totalText.setText("");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, so backing out of the chooser keeps the earlier
        // selections.
        if (data != null) {
            switch (requestCode) {
                // 发放商家
                case 100:
                    // Request 100 is the grant-shop launch in onClick: the "data" JSON replaces
                    // grantShops, and the label switches to the "view" prompt in the theme color.
                    Gson gson = new Gson();
                    grantShops = gson.fromJson(data.getStringExtra("data"),
                            new GrantShopListTypeToken(this).getType());
                    grantShopText.setText("查看");
                    grantShopText.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    break;
                // 使用商家
                case 200:
                    // Request 200 reads the usable shops from "data" and the chosen goods from
                    // "chooseListFFdata" of the same result.
                    Gson gson1 = new Gson();
                    useShops = gson1.fromJson(data.getStringExtra("data"),
                            new UseShopListTypeToken(this).getType());
                    goodsList = gson1.fromJson(data.getStringExtra("chooseListFFdata"),
                            new GoodsListTypeToken(this).getType());
                    useShopText.setText("查看");
                    useShopText.setTextColor(ContextCompat.getColor(this, R.color.theme));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Both labels open one picker; 0 means start and 1 end, the types
            // DatePickerSetListener switches on.
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
            case R.id.tv_fa_fang_shop:
                intent = new Intent();
                // The "flage" extra tells the chooser which list is being picked: "1" here for
                // granting shops, "0" below for usable shops.
                intent.putExtra("flage", "1");
                intent.setClass(this, ChooseShopActivity.class);
                // Earlier picks go back as JSON under "data" so the chooser starts from them; with
                // none, the extra is left out.
                if (grantShops != null && grantShops.size() > 0) {
                    Gson gson = new Gson();
                    String json = gson.toJson(grantShops);
                    intent.putExtra("data", json);
                }
                // Code 100 routes the answer to the grant branch of onActivityResult; 200 below
                // routes to the usable shops and goods branch.
                startActivityForResult(intent, 100);
                break;
            // 保存
            case R.id.tv_save:
                checkDatesAndSubmit();
                break;
            case R.id.tv_shi_yong_shop:
                intent = new Intent();
                intent.putExtra("flage", "0");
                intent.setClass(this, ChooseShopActivity.class);
                if (useShops != null && useShops.size() > 0) {
                    Gson gson = new Gson();
                    String json = gson.toJson(useShops);
                    intent.putExtra("data", json);
                }
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_card:
                showCategoryPopup();
                break;
        }
    }

    /**
     * Every field is collected first, then checked in a fixed order, stopping at the first failure
     * with a toast; only when all pass is loading shown and the form posted. Dates come from the
     * labels as shown and the sum from the total label, so neither is recomputed here.
     */
    private void submitCoupon() {
        HttpParams params = new HttpParams();
        String name = nameEdit.getText().toString();              // 优惠券名称
        String price = priceEdit.getText().toString();            // 单价
        String count = countEdit.getText().toString();            //数量
        String sum = totalText.getText().toString();
        String startTime = startTimeText.getText().toString() + "";      // 开始日期
        String endTime = endTimeText.getText().toString() + "";        //结束日期
        String grantCount = grantCountEdit.getText().toString();
        String grantShopIds = "";
        // IDs are joined by commas with no trailing separator, so shops a, b and c give "a,b,c";
        // an empty list leaves "", which the checks below reject for both shop lists.
        for (int i = 0; i < grantShops.size(); i++) {
            if (i == 0) {
                grantShopIds = grantShops.get(i).getShopId();
            } else {
                grantShopIds = grantShopIds + "," + grantShops.get(i).getShopId();
            }
        }
        // 发放商品ID
        String becheckedGoods = "";
        // Goods are joined the same way, but an empty result is not rejected and is posted as "".
        for (int i = 0; i < goodsList.size(); i++) {
            if (i == 0) {
                becheckedGoods = goodsList.get(i).getId();
            } else {
                becheckedGoods = becheckedGoods + "," + goodsList.get(i).getId();
            }
        }
        // 可使用商家
        String userModules = "";
        for (int i = 0; i < useShops.size(); i++) {
            if (i == 0) {
                userModules = useShops.get(i).getShopId();
            } else {
                userModules = userModules + "," + useShops.get(i).getShopId();
            }
        }
        // 使用规则
        String remarkInfo = regulationEdit.getText().toString();

        if (name.equals("")) {
            ToastUtils.showShort("优惠券名称不能为空");
            return;
        }
        if (categoryText.getText().toString().equals("")) {
            ToastUtils.showShort("适用储值卡不能为空");
            return;
        }
        // The pattern matches any all-zero spelling such as "0", "00.0" or "."; the non-empty
        // guard is needed because it also matches "", which the next check reports separately.
        if (!price.equals("") && price.matches("0*\\.?0*")) {
            ToastUtils.showShort("价值不能为0");
            return;
        }

        if (price.equals("")) {
            ToastUtils.showShort("价值不能为空");
            return;
        }
        // Compared as text, so only an exact "0" triggers this message; the same holds for the
        // grant count below.
        if (count.equals("0")) {
            ToastUtils.showShort("优惠券数量不能为0");
            return;
        }
        if (count.equals("")) {
            ToastUtils.showShort("优惠券数量不能为空");
            return;
        }
        if (grantShopIds.equals("")) {
            ToastUtils.showShort("可发放商家不能为空");
            return;
        }
        if (userModules.equals("")) {
            ToastUtils.showShort("可使用商家不能为空");
            return;
        }
        if (grantCount.equals("0")) {
            ToastUtils.showShort("优惠券发放量不能为0");
            return;
        }
        if (grantCount.equals("")) {
            ToastUtils.showShort("优惠券发放量不能为空");
            return;
        }
        if (remarkInfo.equals("")) {
            ToastUtils.showShort("使用规则不能为空");
            return;
        }
        // Loading starts only after every check passes; CouponUploadCallback dismisses it on both
        // success and error.
        showLoading();
        // The user id is read from shared preferences under "uid".
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("coupon_name", name);
        params.put("unit_price", price);
        params.put("grant_number", count);
        params.put("total_price", sum);
        params.put("start_time", startTime);
        params.put("end_time", endTime);
        params.put("coupon_number", grantCount);
        params.put("grant_shops", grantShopIds);
        params.put("use_shops", userModules);
        params.put("use_rule", remarkInfo);
        params.put("commodity_strs", becheckedGoods);
        params.put("applicable_value", categoryText.getText().toString());
        // 请求信息
        com.welbevia.base.http.HttpUtils.post(this,
                "https://www.coupon-service.example/twweb/StoredCardController_4M/addStoredCoupon.action", params,
                new CouponUploadCallback(this));
    }


    /**
     * 判断开始和结束日期，确定都大于当前
     */
    private void checkDatesAndSubmit() {
        // Today is formatted as yyyy/MM/dd, the same padded shape DatePickerSetListener writes,
        // before each DateUtils.isNotBefore comparison.
        long currentTimeMillis = System.currentTimeMillis();
        String currentTime = new SimpleDateFormat("yyyy/MM/dd")
                .format(new Date(currentTimeMillis));


        // Dates are optional: with one or neither picked, each picked date must not be before
        // today, and with neither the form goes straight to submitCoupon.
        if (startDate.equals("") || endDate.equals("")) {
            if (!startDate.equals("")) {
                if (!DateUtils.isNotBefore(startDate, currentTime)) {
                    ToastUtils.showShort("开始时间小于当前时间");
                    return;
                }
            }
            if (!endDate.equals("")) {
                if (!DateUtils.isNotBefore(endDate, currentTime)) {
                    ToastUtils.showShort("结束时间小于当前时间");
                    return;
                }
            }
        } else {
            // With both picked, each must not be before today and the end must not be before the
            // start, so equal start and end dates pass.
            if (!startDate.equals("")) {
                if (!DateUtils.isNotBefore(startDate, currentTime)) {
                    ToastUtils.showShort("开始时间小于当前时间");
                    return;
                }
            }
            if (!endDate.equals("")) {
                if (!DateUtils.isNotBefore(endDate, currentTime)) {
                    ToastUtils.showShort("结束时间小于当前时间");
                    return;
                }
            }

            if (!DateUtils.isNotBefore(endDate, startDate)) {
                ToastUtils.showShort("截止时间应大于等于开始时间");
                return;
            }
        }

        // submitCoupon still runs its own field checks before anything is posted.
        submitCoupon();
    }

    /**
     * 选择储值卡
     */
    private void showCategoryPopup() {
        // The list and popup are rebuilt on every tap of the value label; the seven entries are
        // fixed amounts from 100 to 10000, stored as category names.
        categoryList = new ArrayList<>();
        popupHelper = new PopupHelper(this);
        View popView = popupHelper.inflateAndShowBottom(R.id.tv_card, R.layout.pop_industry);
        RecyclerView recyclerView = popView.findViewById(R.id.rv_industry);
        //添加数据
        for (int m = 0; m < 7; m++) {
            GoodsCategory.CommodityBean.UserCommodityBean userCommodityBean = new GoodsCategory.CommodityBean.UserCommodityBean();
            if (m == 0) {
                userCommodityBean.setCategory_name("100");
            } else if (m == 1) {
                userCommodityBean.setCategory_name("200");
            } else if (m == 2) {
                userCommodityBean.setCategory_name("500");
            } else if (m == 3) {
                userCommodityBean.setCategory_name("1000");
            } else if (m == 4) {
                userCommodityBean.setCategory_name("2000");
            } else if (m == 5) {
                userCommodityBean.setCategory_name("5000");
            } else if (m == 6) {
                userCommodityBean.setCategory_name("10000");
            }
            categoryList.add(userCommodityBean);
        }
        UserCategoryAdapter adapter = new UserCategoryAdapter(categoryList);
        // The listener gets this adapter so it reads the tapped entry from the same list the popup
        // shows.
        adapter.setOnItemChildClickListener(new CategoryItemClickListener(this, adapter));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * scrollHeight is the laid-out text height minus the box's inner height: text 500 px tall in a
     * 300 px box with 20 px top and bottom padding gives 500 - 260 = 240, and the box counts as
     * scrollable while scrollY is above 0 or below 239. A scrollHeight of zero or less returns
     * false.
     */
    boolean isTextScrollable(EditText editText) {
        int scrollY = editText.getScrollY();
        //textview可滑动距离
        int scrollHeight = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop()
                - editText.getCompoundPaddingBottom());
        if (scrollHeight == 0) {
            return false;
        }
        return scrollY > 0 || scrollY < scrollHeight - 1;
    }

    @TargetApi(Build.VERSION_CODES.N)
    private void showDatePicker(final int pickerType) {
        // The picker opens on today's date in a Holo light dialog theme; pickerType is handed to
        // DatePickerSetListener, which decides which date receives the pick.
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        final DatePickerDialog datePickerDialog = new CouponDatePickerDialog(this, new ContextThemeWrapper(UpLoadCouponActivity.this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar), new DatePickerSetListener(this, pickerType),
                year, month, day);
        datePickerDialog.setTitle("请选择日期");
        datePickerDialog.show();
    }
}
