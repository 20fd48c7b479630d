/*
 * Stored-value card detail screen. It fills the card header from Intent string extras and loads
 * one month of the card's usage log from the server. initData writes the current month into
 * dateText as year-month, styles the header by effective_status, then requests the current month.
 * Tapping the date opens a year-month picker whose date-set and cancel listeners are constructed
 * with this activity. Tapping search requests again using whatever month text dateText then holds.
 * Responses go to ValueCardDetailsCallback, which is given this activity and a loading dialog.
 */
package com.beldarex.twm.module.card_bag;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.card_bag.MyValueCardDetailsBean;
import com.beldarex.twm.module.card_bag.adapter.MyValueCardDetailsAdapter;
import com.beldarex.twm.view.MyListView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyValueCardDetails extends ToolbarActivity {

    private TextView titleText;
    private TextView upDownText;
    private TextView moneyText;
    private TextView labelText;
    private TextView balanceLabel;
    private TextView timeText;
    private TextView cardNumberText;
    private TextView cardNameText;
    private TextView cardBalanceText;
    private TextView cardDateText;
    private TextView noteText;
    /**
     * On search its text is sent unchanged as create_time, so anything that writes it must keep
     * the year-month form.
     */
    TextView dateText;
    MyListView cardListView;
    MyValueCardDetailsAdapter adapter;
    private TextView searchButton;
    private LinearLayout backgroundLayout;
    /**
     * Package-visible and reset to an empty list at the start of initData.
     */
    List<MyValueCardDetailsBean.storeCardUselog> useLogList;
    TextView noDataText;
    String selectedDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_value_card_details;
    }

    @Override
    protected void initViews() {

        noDataText = findViewById(R.id.no_data);

        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18f);
        titleView.setText("储值卡详情");

        cardListView = findViewById(R.id.listView);

        dateText = findViewById(R.id.tv_date);
        titleText = findViewById(R.id.tv_title);
        upDownText = findViewById(R.id.tv_up_down);
        moneyText = findViewById(R.id.tv_money);
        labelText = findViewById(R.id.text);
        balanceLabel = findViewById(R.id.tv_yue);
        timeText = findViewById(R.id.tv_time);
        cardNumberText = findViewById(R.id.card_number);
        cardNameText = findViewById(R.id.card_name);
        cardBalanceText = findViewById(R.id.card_balance);
        cardDateText = findViewById(R.id.card_date);
        noteText = findViewById(R.id.tv_note);
        searchButton = findViewById(R.id.tv_serch);
        backgroundLayout = findViewById(R.id.ll_background);

        searchButton.setOnClickListener(this);

        adapter = new MyValueCardDetailsAdapter<>(this);
        cardListView.setAdapter(adapter);
        dateText.setOnClickListener(this);
        cardListView.setOnItemClickListener(new ValueCardItemClickListener(this));
    }

    @Override
    protected void initData(Bundle bundle) {
        useLogList = new ArrayList<MyValueCardDetailsBean.storeCardUselog>();
        // All header values are read as string extras. A missing extra gives null, which setText
        // shows as empty.
        titleText.setText(getIntent().getStringExtra("card_name"));
        moneyText.setText(getIntent().getStringExtra("surplus_price"));
        timeText.setText("有效期至：" + getIntent().getStringExtra("effective_date"));
        cardDateText.setText(getIntent().getStringExtra("effective_date"));
        cardNumberText.setText(getIntent().getStringExtra("card_code"));
        cardNameText.setText(getIntent().getStringExtra("card_name"));
        cardBalanceText.setText(getIntent().getStringExtra("surplus_price"));
        noteText.setText(getIntent().getStringExtra("use_rule"));

        // Calendar.MONTH is zero-based, hence the +1. MONTH 2 becomes "3" and is written with a
        // padding zero as "-03", while MONTH 10 becomes "11" and needs no padding.
        Calendar cal1 = Calendar.getInstance();//获取当前日期
        String nian = "" + cal1.get(Calendar.YEAR);
        String yue = "" + (cal1.get(Calendar.MONTH) + 1);
        if (Integer.parseInt(yue) > 9) {
            dateText.setText(nian + "-" + yue);
        } else {
            dateText.setText(nian + "-0" + yue);
        }
        // effective_status must be present, since a missing extra is null and equals would throw.
        // "1" shows upDownText and uses the gray background with white text. Any other value hides
        // upDownText and uses the colored background with the other text colors.
        if (getIntent().getStringExtra("effective_status").equals("1")) {
            upDownText.setVisibility(View.VISIBLE);
            labelText.setTextColor(Color.rgb(255, 255, 255));
            moneyText.setTextColor(Color.rgb(255, 255, 255));
            balanceLabel.setTextColor(Color.rgb(255, 255, 255));
            timeText.setTextColor(Color.rgb(255, 255, 255));
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.card_bg_zckxq_gray));
        } else {
            upDownText.setVisibility(View.GONE);
            labelText.setTextColor(Color.rgb(255, 242, 31));
            moneyText.setTextColor(Color.rgb(255, 242, 31));
            balanceLabel.setTextColor(Color.rgb(255, 242, 31));
            timeText.setTextColor(Color.rgb(255, 220, 207));
            backgroundLayout.setBackground(getResources().getDrawable(R.drawable.card_bg_zckxq));
        }

        // The first load passes "0", so the month is computed afresh rather than parsed from
        // dateText.
        loadUseLog("0");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_date:
                showDatePicker();
                break;
            case R.id.tv_serch:
                // Search passes "1", which makes loadUseLog send dateText's current text.
                loadUseLog("1");
                break;
        }
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    private void showDatePicker() {
        // The picker always opens on today's date, whatever month dateText currently shows.
        // Calendar's zero-based month is the form DatePickerDialog expects.
        final Calendar cal = Calendar.getInstance();//获取当前日期
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // Gets both this activity and a context wrapped in the Holo light no-action-bar dialog
        // theme. The date-set listener is also built with this activity.
        DatePickerDialog datePickerDialog = new ValueCardDatePickerDialog(this,
                new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog_NoActionBar),
                new ValueCardDateSetListener(this), year, month, day);
        datePickerDialog.setOnCancelListener(new ValueCardCancelListener(this));
        datePickerDialog.setTitle("请选择年月");
        datePickerDialog.show();

    }

    /**
     * "0" sends the current month with the same padding as initData. Any other value sends
     * dateText's text as it stands.
     */
    private void loadUseLog(String value) {
        Calendar cal1 = Calendar.getInstance();//获取当前日期
        String nian = "" + cal1.get(Calendar.YEAR);
        String yue = "" + (cal1.get(Calendar.MONTH) + 1);
        HttpParams params = new HttpParams();
        // store_user_id comes from the "id" extra.
        params.put("store_user_id", getIntent().getStringExtra("id"));
        if (value.equals("0")) {
            if (Integer.parseInt(yue) > 9) {
                params.put("create_time", nian + "-" + yue);
            } else {
                params.put("create_time", nian + "-" + "0" + yue);
            }
        } else {
            params.put("create_time", this.dateText.getText().toString());
        }
        // Each request opens a new loading dialog, which is passed to ValueCardDetailsCallback
        // together with this activity.
        HttpUtils.post(this, "https://www.server.example/twweb/StoredCardController_4M/myStoredCardDetail.action", params, new ValueCardDetailsCallback(this, createLoadingDialog(true)));
    }
}
