/*
 * Shows logistics for one goods item of an order. initData reads the order and the item's index
 * from the launching intent and fills in the shop logo, a status word and the order time. It then
 * posts the order id and the item's goods id through HttpUtils, and LogisticsInfoCallback handles
 * the reply with a loading dialog. Tapping the detail row opens LogisticsDetailActivity with the
 * order and realInfo as parcelables. initData writes to views found in initViews, so initViews has
 * to run first.
 */
package com.beldarex.twm.module.myOrder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.bean.order.LogisticsRealBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class LogisticsActivity extends ToolbarActivity
{
    private OrderBean.UserorderlistBean order;

    /**
     * Index into the order's goods list that picks which item is tracked; it defaults to 0 when
     * the intent carries no "position".
     */
    private int position;
    private ImageView logisticsIcon;
    private TextView stateText;
    private TextView startTimeText;
    TextView expressText;
    TextView expressNumText;
    TextView dateText;
    TextView contentText;
    private TextView courierText;
    private LinearLayout detailLayout;

    /**
     * Forwarded to the detail screen exactly as it holds when the detail row is tapped; nothing in
     * this class assigns it.
     */
    LogisticsRealBean realInfo;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_logistics;
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        titleView.setText("物流详情");
        // A missing "indent" extra yields null, and the logo check just below then throws
        // NullPointerException.
        order = getIntent().getParcelableExtra("indent");
        position = getIntent().getIntExtra("position", 0);
        if (order.getShop_logo() != null && order.getShop_logo().length() > 0)
        {
            AppImageLoader.LoadImage(this, order.getShop_logo(), logisticsIcon);
        }

        switch (order.getOrder_status())
        {
            // Status "10" and any unmatched code leave the layout's status text unchanged.
            case "10":
                break;
            case "20":
                stateText.setText("待付款");
                break;
            case "30":
                stateText.setText("已付款");
                break;
            case "40":
                stateText.setText("已完成");
                break;
        }
        startTimeText.setText("发货时间为：" + order.getOrder_time());
        loadLogistics();
    }

    @Override
    protected void initViews()
    {
        logisticsIcon = findViewById(R.id.logistics_icon);
        stateText = findViewById(R.id.logistics_state);
        startTimeText = findViewById(R.id.logistics_start_time);
        expressText = findViewById(R.id.logistics_express);
        expressNumText = findViewById(R.id.logistics_express_num);
        dateText = findViewById(R.id.logistics_date);
        contentText = findViewById(R.id.logistics_content);
        courierText = findViewById(R.id.logistics_courier);
        detailLayout = findViewById(R.id.logistics_detail);
        detailLayout.setOnClickListener(this);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture)
    {

    }

    @Override
    public int getContainerId()
    {
        return 0;
    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.logistics_detail:
                Intent intent = new Intent(LogisticsActivity.this, LogisticsDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("indent", order);
                bundle.putParcelable("real", realInfo);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    private void loadLogistics()
    {
        HttpParams params = new HttpParams();

        params.put("orderId", order.getOrder_id());
        // position must be a valid index into the goods list, or get throws
        // IndexOutOfBoundsException before any request is sent.
        params.put("goodId", order.getGoodslist().get(position).getGoods_id());
        HttpUtils.post(this, "http://www.mall-service.example/web/LogisticsInfoController_4M/queryLogisticsInfo.action", params, new LogisticsInfoCallback(this, createLoadingDialog(true)));
    }
}
