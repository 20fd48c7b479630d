/*
 * Shows a filterable detail list under three header views: a title with a total, two sub-totals,
 * and a filter bar. It reuses the balance header layout, relabelling and recolouring its two
 * amount views. initData builds three type labels and makes the first load. loadShopBalanceDetail
 * posts the user id, remark and createTime and hands the reply to ShopBalanceDetailCallback. Type
 * choices go through ShopBalanceItemClickListener and date choices through
 * ShopBalanceDateListener, so the fields they may reach are package-private.
 */
package com.beldarex.twm.module.accountDetail;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.detail.ShopBalanceDetailBean;
import com.beldarex.twm.module.accountDetail.adapter.FiltrateAdapter;
import com.beldarex.twm.module.accountDetail.adapter.ShopBalanceDetailAdapter;
import com.beldarex.twm.utils.PopupHelper;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 历史商户货款明细
 */

public class ShopBalanceDetailActivity extends BaseActivity {
    /**
     * Reassigned each time the type filter opens; it is null before the first opening.
     */
    PopupHelper popup;
    private RecyclerView recyclerView;
    private ImageView backButton;
    private View topHeaderView;
    TextView moneyText;
    private View balanceHeaderView;
    /**
     * Despite their names, these hold the two amounts whose tip labels are set in initViews.
     */
    TextView incomeText;
    TextView withdrawText;
    private TextView incomeTipText;
    private TextView withdrawTipText;
    private View filtrateHeaderView;
    private FrameLayout typeLayout;
    private FrameLayout timeLayout;
    TextView typeText;
    TextView timeText;
    private LinearLayout popupLayout;

    /**
     * The adapter is built on this exact instance.
     */
    List<ShopBalanceDetailBean.MerchantProceedsDetailBean> details;
    ShopBalanceDetailAdapter adapter;
    /**
     * Sent as createtimeStr; it is an empty string at start.
     */
    String createTime = "";
    /**
     * Holds the selected type label, posted as remark, with the first label posted as an empty
     * string.
     */
    String remark = "";
    /**
     * Popup clicks index this list by position; keep the first entry matching the literal checked
     * in loadShopBalanceDetail.
     */
    List<String> typeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_detail);

        // 头部
        topHeaderView = View.inflate(this, R.layout.view_head_detail_top, null);
        backButton = (ImageView) topHeaderView.findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);
        TextView pageNameText = (TextView) topHeaderView.findViewById(R.id.tv_title);
        TextView nameText = (TextView) topHeaderView.findViewById(R.id.tv_content);
        moneyText = (TextView) topHeaderView.findViewById(R.id.tv_money);
        pageNameText.setText("历史商户货款明细");
        nameText.setText("货款总额");

        // 线上/线下货款
        balanceHeaderView = View.inflate(this, R.layout.view_head_detail_balance, null);
        incomeText = (TextView) balanceHeaderView.findViewById(R.id.tv_income);
        withdrawText = (TextView) balanceHeaderView.findViewById(R.id.tv_withdraw);
        incomeTipText = (TextView) balanceHeaderView.findViewById(R.id.tv_income_tip);
        withdrawTipText = (TextView) balanceHeaderView.findViewById(R.id.tv_withdraw_tip);
        // Uses the same layout as the balance screen, with different tip labels.
        incomeTipText.setText("线上货款");
        withdrawTipText.setText("线下货款");
        // Each amount gets its own colour resource.
        incomeText.setTextColor(ContextCompat.getColor(this, R.color.shop_balance_one_tip));
        withdrawText.setTextColor(ContextCompat.getColor(this, R.color.shop_balance_tow_tip));

        // 筛选
        filtrateHeaderView = View.inflate(this, R.layout.view_head_detail_filtrate, null);
        typeLayout = (FrameLayout) filtrateHeaderView.findViewById(R.id.fl_type);
        timeLayout = (FrameLayout) filtrateHeaderView.findViewById(R.id.fl_time);
        typeText = (TextView) filtrateHeaderView.findViewById(R.id.tv_type);
        timeText = (TextView) filtrateHeaderView.findViewById(R.id.tv_time);
        popupLayout = (LinearLayout) filtrateHeaderView.findViewById(R.id.ll_pop);
        typeLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        details = new ArrayList<>();
        adapter = new ShopBalanceDetailAdapter(details);
        recyclerView.setAdapter(adapter);
        // Headers are appended in order: top, amounts, filter, then the data rows.
        adapter.addHeaderView(topHeaderView);
        adapter.addHeaderView(balanceHeaderView);
        adapter.addHeaderView(filtrateHeaderView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        typeList = new ArrayList<>();
        typeList.add("全部");
        typeList.add("线上货款");
        typeList.add("线下货款");
        // The initial selection is the first label, sent as an empty remark.
        remark = typeList.get(0);
        typeText.setText(typeList.get(0));

        // Runs after typeText is set, so initViews must have created it already.
        loadShopBalanceDetail();
    }

    @Override
    public void onClick(View v) {
        // Ids without a case are ignored.
        switch (v.getId()) {
            case R.id.fl_type:
                showTypeFilter();
                break;
            case R.id.fl_time:
                showDatePicker();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 加载商户货款明细
     */
    final void loadShopBalanceDetail() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        // Choosing the first label leaves remark as "" in the field, while choosing the third
        // sends that label verbatim.
        if (remark.equals("全部")) {
            remark = "";
        }
        params.put("remark", remark);
        params.put("createtimeStr", createTime);

        // The reply goes to ShopBalanceDetailCallback together with the loading dialog.
        HttpUtils.post(this,
                "http://api.example/web/Zfpay_Controller_4M/queryMerchantProceedsDetail.action", params,
                new ShopBalanceDetailCallback(this, createLoadingDialog(true)));
    }

    /**
     * Shared by every popup created in showTypeFilter.
     */
    private PopupWindow.OnDismissListener dismissListener = new ShopBalanceDismissListener(this);

    /**
     * 显示类型筛选
     */
    private void showTypeFilter() {
        // A new helper is created per opening, and the field always points at the latest one.
        popup = new PopupHelper(this);
        View popupView = View.inflate(this, R.layout.pop_account_detail, null);
        popup.showViewAsDropDown(popupView, popupLayout);

        // Shows the up arrow while the popup is open; the dismiss listener is attached below.
        typeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_up, 0);

        // This list sits inside the popup view, separate from the screen's recyclerView field.
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_detail);
        BaseQuickAdapter<String, BaseViewHolder> adapter = new FiltrateAdapter(typeList);
        adapter.setOnItemChildClickListener(new ShopBalanceItemClickListener(this));

        popup.popupWindow.setOnDismissListener(dismissListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 日期选择器
     */
    private void showDatePicker() {
        // Starts from today's date; Calendar.MONTH is zero-based, matching DatePickerDialog.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePicker = new ShopBalanceDatePicker(this,
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new ShopBalanceDateListener(this),
                year, month, day);
        // Cancelling is handed to ShopBalanceCancelListener.
        datePicker.setOnCancelListener(new ShopBalanceCancelListener(this));
        datePicker.setTitle("请选择年月");
        datePicker.show();
    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
