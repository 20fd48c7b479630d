/*
 * Screen where a shop sets its opening hours and its open or closed status. initViews reads the
 * shop id from the intent and wires the buttons and the switch. initData then posts that id to
 * fetch the current status and times. Tapping either time field opens a bottom picker of hours 0
 * to 23, and the picker listener receives "0" for the opening field or "1" for the closing field.
 * Save posts the text shown in both fields. Toggling the switch goes through changeBusinessStatus
 * to setBusinessStatus, which posts the new status.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;
import com.beldarex.twm.utils.PopupHelper;
import com.beldarex.twm.view.SwitchButton;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置营业时间页面
 */

public class BusinessHoursActivity extends ToolbarActivity {
    SwitchButton switchButton;
    TextView openTimeView;
    TextView closeTimeView;
    private TextView saveView;
    boolean isOpen = true;
    PopupHelper popupHelper;
    /**
     * Rebuilt on every picker open, so it always holds exactly the 24 hour entries of the current
     * popup.
     */
    private List<GoodsCategory.CommodityBean.UserCommodityBean> categoryList;
    private String shopId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        HttpParams params = new HttpParams();
        params.put("id", shopId);
        // The loading dialog is handed to the callback along with this activity, so the response
        // handler has both.
        HttpUtils.post(this, "http://www.shop-platform.example/web/apply_open_shop_inf_Controller_4M/selectBusinessStatusAndTime.action", params, new StatusAndTimeCallback(this, createLoadingDialog(true)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                //保存按钮
                submitBusinessTime();
                break;
            case R.id.tv_open_time:
                //营业开始
                showCategoryPopup(R.id.tv_open_time, "0");
                break;
            case R.id.tv_close_time:
                showCategoryPopup(R.id.tv_close_time, "1");
                //营业结束
                break;
        }
    }

    /**
     * Sends the two fields' current text as-is, whether it came from a picker choice, the server
     * response or the layout's initial text.
     */
    private void submitBusinessTime() {
        HttpParams params = new HttpParams();
        params.put("id", shopId);
        params.put("start_time", openTimeView.getText().toString());
        params.put("end_time", closeTimeView.getText().toString());
        HttpUtils.post(this, "http://www.shop-platform.example/web/apply_open_shop_inf_Controller_4M/setupBusinessTime.action", params, new SaveHoursCallback(this, createLoadingDialog(true)));
    }

    /**
     * Each call creates a new list, helper and adapter, so nothing carries over from an earlier
     * popup.
     */
    private void showCategoryPopup(int id, String type) {
        categoryList = new ArrayList<>();
        popupHelper = new PopupHelper(this);
        View inflate = popupHelper.inflateAndShowBottom(id, R.layout.pop_industry);
        RecyclerView rv = (RecyclerView) inflate.findViewById(R.id.rv_industry);
        // The hour picker reuses the category bean and adapter, storing each hour as its category
        // name. For example, the row at position 9 reads "9".
        for (int i = 0; i < 24; i++) {
            GoodsCategory.CommodityBean.UserCommodityBean bean=new GoodsCategory.CommodityBean.UserCommodityBean();
            bean.setCategory_name(i+"");
            categoryList.add(bean);
        }
        UserCategoryAdapter adapter = new UserCategoryAdapter(categoryList);
        // type tells the listener which field the chosen hour belongs to: "0" for opening, "1" for
        // closing.
        adapter.setOnItemChildClickListener(new TimePickerItemClickListener(this,type,adapter));
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buiness_time;
    }

    @Override
    protected void initViews() {
        // Requires the launching intent to carry a shop_id extra; get and toString are called on
        // it without a null check.
        shopId = getIntent().getExtras().get("shop_id").toString();
        titleView.setText("店铺营业时间");
        titleView.setTextColor(getResources().getColor(R.color.black333));
        titleView.setTextSize(18);
        switchButton = (SwitchButton) findViewById(R.id.switch_button);
        closeTimeView = (TextView) findViewById(R.id.tv_close_time);
        openTimeView = (TextView) findViewById(R.id.tv_open_time);
        openTimeView.setOnClickListener(this);
        closeTimeView.setOnClickListener(this);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setOnClickListener(this);
        switchButton.setmOnCheckedChangeListener(new BusinessSwitchListener(this));
    }

    /**
     * Maps open to "0" and closed to "1". The requested state is also passed to the callback, so
     * the handler knows which state was asked for.
     */
    private void setBusinessStatus(boolean isOpen) {
        HttpParams params = new HttpParams();
        params.put("id", shopId);
        if (isOpen) {
            params.put("business_status", "0");
        } else {
            params.put("business_status", "1");
        }
        HttpUtils.post(this, "http://www.shop-platform.example/web/apply_open_shop_inf_Controller_4M/setupBusinessStatus.action", params, new BusinessSwitchCallback(this, createLoadingDialog(true), isOpen));
    }

    /**
     * Static entry point so the switch listener, a separate class, can reach this private method.
     */
    static void changeBusinessStatus(BusinessHoursActivity activity, boolean isOpen) {
        activity.setBusinessStatus(isOpen);
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.back;
    }
}
