/*
 * Confirms a treasure order by showing a shipping address, the prize and a quantity, then sends
 * the participation request. initData registers with EventBus and sends three requests: the
 * default address, the consumer preference, and participation info for the intent extra "id". The
 * callbacks for those requests and the click and text listeners all receive this activity and work
 * on its package-private views and fields. An address picked on another screen arrives as an
 * EventBus event and fills the address block. participate sends the user id from SPUtils together
 * with the current shippingAddressId.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.AddressList;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlaceActivity extends ToolbarActivity {

    TextView addAddressView;
    TextView consigneeNameView;
    TextView consigneeMobileView;
    TextView consigneeDetailView;
    TextView goodNameView;
    TextView payPointsView;
    TextView enterButton;
    TextView haveView;
    TextView remainingView;
    ImageView goodImageView;
    EditText countEdit;

    LinearLayout addressLayout;
    private ImageView addButton;
    private ImageView subtractButton;

    /**
     * Quantity starts at 1. It is package-private so that the count listeners in this package can
     * reach it.
     */
    int quantity = 1;
    int stock;
    /**
     * Holds the id of the latest address event that was accepted, and participate sends whatever
     * value it holds.
     */
    String shippingAddressId;

    /**
     * Runs on the main thread because it updates views. Events whose isIndent() returns false are
     * ignored entirely.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvnet(AddressList.UserShippingAddBean event) {
        if (event.isIndent()) {
            String mConsigneeName = event.getConsignee_name();
            String mConsigneePhone = event.getConsignee_mobile();
            String mAddress = event.getDetailed_add();
            // Joins the ':'-separated parts before "%%" with the part after it
            String[] strings = mAddress.split("%%");
            if (strings.length > 1) {
                String[] strings1 = strings[0].split(":");
                // For example, "A:B:C%%D" becomes "ABCD" and "A%%D" becomes "AD". Colon parts
                // after the third are dropped, and an address without "%%" is shown unchanged.
                mAddress = strings1[0] + (strings1.length > 1 ? strings1[1] : "") + (strings1.length > 2 ? strings1[2] : "") + strings[1];
            }
            shippingAddressId = event.getId();
            // The name and mobile are read from the event again. Because of the "" + prefix, a
            // null mobile is shown as the text "null".
            consigneeNameView.setText(event.getConsignee_name());
            consigneeMobileView.setText("" + event.getConsignee_mobile());
            consigneeDetailView.setText("" + mAddress);
            // Showing the address block and hiding the add-address prompt together switch the
            // screen to its address-chosen state.
            addressLayout.setVisibility(View.VISIBLE);
            addAddressView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_place;
    }

    @Override
    protected void initViews() {
        addAddressView = findViewById(R.id.place_add_addr);
        addressLayout = findViewById(R.id.place_addr_layout);
        consigneeNameView = findViewById(R.id.place_addr_name);
        consigneeMobileView = findViewById(R.id.place_addr_phone);
        consigneeDetailView = findViewById(R.id.place_addr_detail);
        goodImageView = findViewById(R.id.place_good_img);
        goodNameView = findViewById(R.id.place_good_name);
        subtractButton = findViewById(R.id.place_good_subtraction);
        countEdit = findViewById(R.id.place_good_count);
        addButton = findViewById(R.id.place_good_add);
        payPointsView = findViewById(R.id.place_pay_jf);
        enterButton = findViewById(R.id.place_enter);
        haveView = findViewById(R.id.place_have);
        remainingView = findViewById(R.id.place_shengyu);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("夺宝订单确认");
        // Registered here and unregistered in onDestroy, onEvnet only receives events posted while
        // this activity is registered.
        EventBus.getDefault().register(this);
        loadDefaultAddress();
        loadConsumerPreference();
        // The treasure id arrives under "id", the key that ShopDetailsActivity's join button uses.
        loadParticipateInfo(getIntent().getStringExtra("id"));
        addAddressView.setOnClickListener(new PlaceSettingClickListener(this));
        addressLayout.setOnClickListener(new AddressClickListener(this));
        subtractButton.setOnClickListener(new DecreaseCountListener(this));
        addButton.setOnClickListener(new IncreaseCountListener(this));
        countEdit.addTextChangedListener(new CountTextWatcher(this));
        enterButton.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to the views
        // of a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Override
    public int getContainerId() {
        return 0;
    }


    private void loadDefaultAddress() {
        // The user id is read from SPUtils' default store under "uid", the same key that
        // participate uses.
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.mall.example/mallweb/User_Shipping_Add_Controller_4M/select_user_shipping_add.action", params, new AddressCallback(this, createLoadingDialog(true)));
    }

    private void loadConsumerPreference() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "http://www.mall.example/mallweb/Zfpay_Controller_4M/queryConsumerPreferenceDetail.action", params, new ConsumerDetailCallback(this, createLoadingDialog(true)));
    }

    private void loadParticipateInfo(String id) {
        HttpParams params = new HttpParams("treasureId", id);
        // This request is a GET, unlike the two POSTs above, and its reply goes to PlaceCallback.
        HttpUtils.get(this, "http://www.mall.example/mall-web/treasure/getParticipateInTreasure", params, new PlaceCallback(this, createLoadingDialog(true)));
    }

    /**
     * Sends the user id, treasure id, consumption amount and current shippingAddressId as a GET,
     * and PlaceOrderCallback handles the reply.
     */
    void participate(String treasureId, String participateInConsumption) {
        HttpParams params = new HttpParams();
        params.put("userId", SPUtils.getInstance().getString("uid"));
        params.put("treasureId", treasureId);
        params.put("participateInConsumption", participateInConsumption);
        params.put("shippingAddressId", shippingAddressId);
        HttpUtils.get(this, "http://www.mall.example/mall-web/treasure/participateInTreasure", params, new PlaceOrderCallback(this, createLoadingDialog(true)));
    }
}
