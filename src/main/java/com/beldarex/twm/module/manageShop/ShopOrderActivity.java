/*
 * Shows one shop's orders as fragment pages in a ViewPager, with tappable headers kept in step
 * with the page. initViews reads shop_id and shop_type from the intent, and each onResume calls
 * loadOrders, which posts a request chosen by shop type to a callback holding this activity.
 * setupAllTabs (four pages) or setupCompleteTabs (three pages plus a Bluetooth printer entry on
 * the toolbar) builds fresh fragments from the stored order data, creating the pager adapter once
 * and swapping its pages later. The static Bluetooth service lets sendBluetoothData write without
 * an instance, and it is created on demand and stopped in onDestroy.
 */
package com.beldarex.twm.module.manageShop;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ShopCateOrderBean;
import com.beldarex.twm.bean.manageShop.ShopOnLineOrderBean;
import com.beldarex.twm.module.manageShop.adapter.ShopFragmentPagerAdapter;
import com.beldarex.twm.module.manageShop.bluetooth.BluetoothService;
import com.beldarex.twm.module.manageShop.bluetooth.DeviceActivity;
import com.beldarex.twm.module.manageShop.bluetooth.DeviceListActivity;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/** 商家系统 — 店铺订单 */
public class ShopOrderActivity extends ToolbarActivity implements View.OnClickListener {
    /**
     * Static so the static sendBluetoothData can reach it, and shared by every instance of this
     * activity; it stays null until initBluetooth runs.
     */
    public static BluetoothService bluetoothService = null;
    /**
     * Package-visible, like the other count views and order fields, so other classes in this
     * package that hold this activity can read or set it.
     */
    TextView allOrdersNum;
    private RadioButton allOrdersRadio;
    private LinearLayout allOrdersLayout;
    /**
     * Rebuilt by buildArguments on every setup call, and the same Bundle object is handed to every
     * fragment created in that call.
     */
    private Bundle argsBundle;
    TextView completeNum;
    private RadioButton completeRadio;
    private LinearLayout completeLayout;
    @SuppressLint("HandlerLeak")
    private final Handler handler = new ShopOrderBluetoothHandler(this);
    /**
     * The pages first handed to the adapter; an empty list is the sign that the pager has no
     * adapter yet. Later setups pass a new list to setFragments and leave this one as it was.
     */
    List<Fragment> fragments = new ArrayList<>();
    String connectedDeviceName = null;

    private RadioButton obligationRadio;
    TextView obligationNum;
    private LinearLayout obligationLayout;
    private TextView selectObligationText;
    private ViewPager orderPager;
    private AlreadyDeliverFragment alreadyDeliverFragment;// 已发货界面
    ShopOnLineOrderBean onLineOrder;// 在线订单数据
    private ShopAllOrderFragment allOrdersFragment;// 所有订单界面
    private ShopObligationFragment obligationFragment;// 待处理界面
    /**
     * Read by buildArguments along with onLineOrder, so the matching field must be filled before a
     * setup method runs, or the bundle's "order" entry carries null.
     */
    ShopCateOrderBean cateOrder;// 餐饮订单数据
    private ShopCompleteFragment completeFragment;// 已完成界面
    /**
     * Set only in setupCompleteTabs; the toolbar click branch in onClick reads it, and a null
     * value there means the device has no Bluetooth adapter.
     */
    private BluetoothAdapter bluetoothAdapter = null;
    SmartRefreshLayout refreshLayout;
    /**
     * Both come from the intent extras in initViews; shopType is compared with "20" and "10"
     * throughout, and any other value takes no branch in loadOrders or buildArguments.
     */
    private String shopId, shopType;
    private WaitDeliverFragment waitDeliverFragment;// 待发货界面
    private LinearLayout waitDeliverLayout;
    private RadioButton waitDeliverRadio;
    private TextView waitDeliverNum;
    private TextView selectWaitText;
    private TextView selectAllText;
    private TextView selectCompleteText;
    private LinearLayout alreadyDeliverLayout;
    private RadioButton alreadyDeliverRadio;
    TextView alreadyDeliverNum;
    private TextView selectAlreadyText;
    /**
     * Null until the first setup call creates it; later setup calls only swap its fragments.
     */
    private ShopFragmentPagerAdapter pagerAdapter = null;

    /**
     * 初始化蓝牙
     */
    private void initBluetooth() {
        // A new service is built each time this runs, replacing any previous one in the static
        // field, and it reports back through handler.
        bluetoothService = new BluetoothService(this, handler);
        bluetoothService.start();
    }

    /**
     * 加载网络订单数据
     */
    final void loadOrders() {
        // Called from every onResume, so coming back to this screen always refetches. Type "20"
        // posts user_id and store_id to one endpoint, type "10" posts user_id and id to another,
        // and any other type sends nothing.
        HttpParams httpParams = new HttpParams();
        if (shopType.equals("20")) {
            String userId = SPUtils.getInstance().getString("uid");
            httpParams.put("user_id", userId);
            httpParams.put("store_id", shopId);
            // The callback gets this activity, so the response can be stored on it and the tabs
            // built from it.
            HttpUtils.post(this, "https://www.merchant.example/twweb/Shop_Controller_4M/query_user_shop_order_list.action", httpParams, new ShopCateOrderCallback(this));
        } else if (shopType.equals("10")) {
            // For type "10" the already-delivered header is shown in its unselected, grey state
            // before the response arrives.
            alreadyDeliverLayout.setVisibility(View.VISIBLE);
            selectAlreadyText.setVisibility(View.INVISIBLE);
            alreadyDeliverRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            alreadyDeliverNum.setTextColor(getResources().getColor(R.color.grey_color1));
            String userId = SPUtils.getInstance().getString("uid");
            httpParams.put("user_id", userId);
            httpParams.put("id", shopId);
            HttpUtils.post(this, "https://www.merchant.example/twweb/Shop_Order_Online_Store_Contoller_4M/select_shop_order_online_store.action", httpParams, new ShopOnLineOrderCallback(this));
        }
    }

    /**
     * 构建传给各订单界面的参数
     */
    private void buildArguments() {
        // A fresh Bundle every time; shop_id and shop_type are always put, while "order" is put
        // only for the two known shop types, as the serialized order bean.
        argsBundle = new Bundle();
        argsBundle.putString("shop_id", shopId);
        argsBundle.putString("shop_type", shopType);
        if (shopType.equals("20")) {
            argsBundle.putSerializable("order", cateOrder);
        } else if (shopType.equals("10")) {
            argsBundle.putSerializable("order", onLineOrder);
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_order_new;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        titleView.setText("店铺订单");
        // setBounds is needed because setCompoundDrawables draws using the drawable's own bounds,
        // which are empty until set; the icon then stays hidden until setupCompleteTabs shows the
        // button.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_setting);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rightView.setCompoundDrawables(null, null, drawable, null);
        rightView.setVisibility(View.GONE);
        // shop_id is read through get().toString(), so a number or a String extra both work, while
        // a missing extra throws; shop_type must be a String extra.
        shopId = getIntent().getExtras().get("shop_id").toString();
        shopType = getIntent().getExtras().getString("shop_type");
        refreshLayout = findViewById(R.id.smart_refresh);

        allOrdersRadio = findViewById(R.id.rb_shop_allorders);
        allOrdersNum = findViewById(R.id.tv_shop_allorders_num);
        allOrdersLayout = findViewById(R.id.ll_shop_allorders);
        obligationRadio = findViewById(R.id.rb_shop_obligation);
        obligationNum = findViewById(R.id.tv_shop_obligation_num);
        obligationLayout = findViewById(R.id.ll_shop_obligation);
        completeRadio = findViewById(R.id.rb_shop_complete);
        completeNum = findViewById(R.id.tv_shop_complete_num);
        completeLayout = findViewById(R.id.ll_shop_complete);
        selectAllText = findViewById(R.id.tv_select_all);
        selectObligationText = findViewById(R.id.tv_select_obligation);
        selectWaitText = findViewById(R.id.tv_select_wait);
        selectAlreadyText = findViewById(R.id.tv_select_already);
        selectCompleteText = findViewById(R.id.tv_select_complete);

        orderPager = findViewById(R.id.vp_shop_order);
        waitDeliverLayout = findViewById(R.id.ll_shop_waitDeliver);
        waitDeliverRadio = findViewById(R.id.rb_shop_waitDeliver);
        waitDeliverNum = findViewById(R.id.tv_shop_waitDeliver_num);
        alreadyDeliverLayout = findViewById(R.id.ll_shop_alreadyDeliver);
        alreadyDeliverRadio = findViewById(R.id.rb_shop_alreadyDeliver);
        alreadyDeliverNum = findViewById(R.id.tv_shop_alreadyDeliver_num);

        allOrdersLayout.setOnClickListener(this);
        completeLayout.setOnClickListener(this);
        obligationLayout.setOnClickListener(this);
        waitDeliverLayout.setOnClickListener(this);
        alreadyDeliverLayout.setOnClickListener(this);
        // Pull-to-refresh is handled by a listener holding this activity, and loading more at the
        // bottom is turned off.
        refreshLayout.setOnRefreshListener(new ShopOrderRefreshListener(this));
        refreshLayout.setEnableLoadmore(false);
    }

    /**
     * 四个订单界面：全部、待处理、待发货、已发货
     */
    final void setupAllTabs() {
        // Arguments are built first so that every new fragment sees the current order data; each
        // call makes new fragment instances.
        buildArguments();
        allOrdersFragment = new ShopAllOrderFragment();
        allOrdersFragment.setArguments(argsBundle);
        obligationFragment = new ShopObligationFragment();
        obligationFragment.setArguments(argsBundle);
        alreadyDeliverFragment = new AlreadyDeliverFragment();
        alreadyDeliverFragment.setArguments(argsBundle);
        waitDeliverFragment = new WaitDeliverFragment();
        waitDeliverFragment.setArguments(argsBundle);

        // First call: fill the list, create the adapter and attach it. Later calls keep that
        // adapter and give it a new list of four fragments.
        if (fragments.size() == 0) {
            fragments.add(allOrdersFragment);
            fragments.add(obligationFragment);
            fragments.add(waitDeliverFragment);
            fragments.add(alreadyDeliverFragment);
            pagerAdapter = new ShopFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            orderPager.setAdapter(pagerAdapter);
        } else {
            List<Fragment> frag = new ArrayList<>();
            frag.add(allOrdersFragment);
            frag.add(obligationFragment);
            frag.add(waitDeliverFragment);
            frag.add(alreadyDeliverFragment);
            pagerAdapter.setFragments(frag);
        }
        // In this four-page layout the toolbar's right button is hidden and disabled, so the
        // Bluetooth entry cannot be reached.
        rightView.setVisibility(View.GONE);
        rightView.setEnabled(false);
        orderPager.setCurrentItem(0);
        // setOnPageChangeListener keeps a single listener, so each call replaces the previous one;
        // the page is reset to 0 and the headers are redrawn to match.
        orderPager.setOnPageChangeListener(new ShopOrderPageChangeListener(this));
        updateTabState(0);
    }

    /**
     * 三个订单界面：全部、待处理、已完成，并开启蓝牙打印入口
     */
    final void setupCompleteTabs() {
        completeRadio.setText("已完成");
        // Follows the same steps as setupAllTabs but with three pages, the third being the
        // completed list.
        buildArguments();
        allOrdersFragment = new ShopAllOrderFragment();
        allOrdersFragment.setArguments(argsBundle);
        obligationFragment = new ShopObligationFragment();
        obligationFragment.setArguments(argsBundle);
        completeFragment = new ShopCompleteFragment();
        completeFragment.setArguments(argsBundle);

        // If setupAllTabs ran earlier, the list is not empty, so the existing adapter is switched
        // from four pages to these three.
        if (fragments.size() == 0) {
            fragments.add(allOrdersFragment);
            fragments.add(obligationFragment);
            fragments.add(completeFragment);
            pagerAdapter = new ShopFragmentPagerAdapter(getSupportFragmentManager(), fragments);
            orderPager.setAdapter(pagerAdapter);
        } else {
            List<Fragment> frag = new ArrayList<>();
            frag.add(allOrdersFragment);
            frag.add(obligationFragment);
            frag.add(completeFragment);
            pagerAdapter.setFragments(frag);
        }
        // Showing the button and making this activity its listener sends toolbar clicks to
        // onClick, where the branch for R.id.toolbar_right handles Bluetooth.
        rightView.setVisibility(View.VISIBLE);
        rightView.setEnabled(true);
        rightView.setOnClickListener(this);
        orderPager.setCurrentItem(0);
        orderPager.setOnPageChangeListener(new ShopOrderPagerListener(this));
        updateTabState(0);
        // Records in SPUtils under "Bluetooth" whether an enabled adapter exists, "1" or "0";
        // onActivityResult updates the same key.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            SPUtils.getInstance().put("Bluetooth", "1");
        } else {
            SPUtils.getInstance().put("Bluetooth", "0");
        }
    }

    /**
     * 向已连接的蓝牙打印机发送数据
     */
    public static void sendBluetoothData(byte[] bytes) {
        // Does nothing when no service exists or it is not in the connected state, so the bytes
        // are dropped without any error.
        if (bluetoothService == null)
            return;
        // 3 = 已连接
        if (bluetoothService.getState() != 3)
            return;
        bluetoothService.write(bytes);
    }

    /**
     * pos is the pager index. The selected header gets colour mamager and a visible marker text,
     * while the others turn grey_color1. For type "20" the wait and already-delivered markers are
     * GONE, giving up their space; for other types they are INVISIBLE, keeping it. A pos outside
     * 0..3 changes nothing.
     */
    public void updateTabState(int pos) {
        if (pos == 0) {
            if (shopType.equals("20")) {
                selectWaitText.setVisibility(View.GONE);
                selectAlreadyText.setVisibility(View.GONE);
            } else {
                selectWaitText.setVisibility(View.GONE);
                selectAlreadyText.setVisibility(View.INVISIBLE);
                alreadyDeliverRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                alreadyDeliverNum.setTextColor(getResources().getColor(R.color.grey_color1));
            }
            selectAllText.setVisibility(View.VISIBLE);
            allOrdersRadio.setTextColor(getResources().getColor(R.color.mamager));
            allOrdersNum.setTextColor(getResources().getColor(R.color.mamager));
            selectCompleteText.setVisibility(View.INVISIBLE);
            selectObligationText.setVisibility(View.INVISIBLE);
            completeRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            completeNum.setTextColor(getResources().getColor(R.color.grey_color1));
            obligationRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            obligationNum.setTextColor(getResources().getColor(R.color.grey_color1));
            allOrdersRadio.setChecked(true);
            completeRadio.setChecked(false);
            obligationRadio.setChecked(false);
            waitDeliverRadio.setChecked(false);
            alreadyDeliverRadio.setChecked(false);
        } else if (pos == 1) {
            if (shopType.equals("20")) {
                selectWaitText.setVisibility(View.GONE);
                selectAlreadyText.setVisibility(View.GONE);
            } else {
                selectWaitText.setVisibility(View.GONE);
                selectAlreadyText.setVisibility(View.INVISIBLE);
                alreadyDeliverRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                alreadyDeliverNum.setTextColor(getResources().getColor(R.color.grey_color1));
            }
            allOrdersRadio.setChecked(false);
            completeRadio.setChecked(false);
            obligationRadio.setChecked(true);
            waitDeliverRadio.setChecked(false);
            alreadyDeliverRadio.setChecked(false);
            selectAllText.setVisibility(View.INVISIBLE);
            allOrdersRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            allOrdersNum.setTextColor(getResources().getColor(R.color.grey_color1));
            selectCompleteText.setVisibility(View.INVISIBLE);
            selectObligationText.setVisibility(View.VISIBLE);
            obligationRadio.setTextColor(getResources().getColor(R.color.mamager));
            obligationNum.setTextColor(getResources().getColor(R.color.mamager));
            completeRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            completeNum.setTextColor(getResources().getColor(R.color.grey_color1));
        } else if (pos == 2) {
            // Index 2 is the third page: for type "20" the completed header is highlighted, and
            // for other types the already-delivered header is; waitDeliverRadio is the checked
            // button in both cases.
            if (shopType.equals("20")) {
                selectAllText.setVisibility(View.INVISIBLE);
                allOrdersRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                allOrdersNum.setTextColor(getResources().getColor(R.color.grey_color1));
                selectCompleteText.setVisibility(View.VISIBLE);
                selectObligationText.setVisibility(View.INVISIBLE);
                obligationRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                obligationNum.setTextColor(getResources().getColor(R.color.grey_color1));
                completeRadio.setTextColor(getResources().getColor(R.color.mamager));
                completeNum.setTextColor(getResources().getColor(R.color.mamager));
                selectWaitText.setVisibility(View.GONE);
                selectAlreadyText.setVisibility(View.GONE);
                alreadyDeliverRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                alreadyDeliverNum.setTextColor(getResources().getColor(R.color.grey_color1));
            } else {
                selectAllText.setVisibility(View.INVISIBLE);
                allOrdersRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                allOrdersNum.setTextColor(getResources().getColor(R.color.grey_color1));
                selectCompleteText.setVisibility(View.INVISIBLE);
                selectObligationText.setVisibility(View.INVISIBLE);
                obligationRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                obligationNum.setTextColor(getResources().getColor(R.color.grey_color1));
                selectWaitText.setVisibility(View.GONE);
                selectAlreadyText.setVisibility(View.VISIBLE);
                alreadyDeliverRadio.setTextColor(getResources().getColor(R.color.mamager));
                alreadyDeliverNum.setTextColor(getResources().getColor(R.color.mamager));
                completeRadio.setTextColor(getResources().getColor(R.color.grey_color1));
                completeNum.setTextColor(getResources().getColor(R.color.grey_color1));
            }
            completeRadio.setChecked(false);
            obligationRadio.setChecked(false);
            waitDeliverRadio.setChecked(true);
            alreadyDeliverRadio.setChecked(false);
            allOrdersRadio.setChecked(false);
        } else if (pos == 3) {
            selectAllText.setVisibility(View.INVISIBLE);
            allOrdersRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            allOrdersNum.setTextColor(getResources().getColor(R.color.grey_color1));
            selectCompleteText.setVisibility(View.VISIBLE);
            selectObligationText.setVisibility(View.INVISIBLE);
            obligationRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            obligationNum.setTextColor(getResources().getColor(R.color.grey_color1));
            completeRadio.setTextColor(getResources().getColor(R.color.mamager));
            completeNum.setTextColor(getResources().getColor(R.color.mamager));
            selectWaitText.setVisibility(View.GONE);
            selectAlreadyText.setVisibility(View.INVISIBLE);
            alreadyDeliverRadio.setTextColor(getResources().getColor(R.color.grey_color1));
            alreadyDeliverNum.setTextColor(getResources().getColor(R.color.grey_color1));
            allOrdersRadio.setChecked(false);
            completeRadio.setChecked(false);
            obligationRadio.setChecked(false);
            waitDeliverRadio.setChecked(false);
            alreadyDeliverRadio.setChecked(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("ZHR", "onActivityResult " + resultCode);
        // Request 1 is the device picker (DeviceActivity) and request 2 is the system prompt to
        // enable Bluetooth; a resultCode of -1 is Activity.RESULT_OK.
        if (requestCode == 1) {
            if (resultCode == -1) {
                // An address that fails checkBluetoothAddress skips connect, but the flag below is
                // still set to "1".
                String address = data.getExtras().getString(DeviceListActivity.EXTRA_DEVICE_ADDRESS);
                if (BluetoothAdapter.checkBluetoothAddress(address)) {
                    BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
                    // bluetoothService is non-null here, because both paths that start request 1
                    // first create the service or make sure it exists.
                    bluetoothService.connect(device);
                }
                SPUtils.getInstance().put("Bluetooth", "1");
            }
        } else if (requestCode == 2) {
            if (resultCode == -1) {
                SPUtils.getInstance().put("Bluetooth", "1");
                // Once the user has turned Bluetooth on, a new service is built and the device
                // picker opens straight away.
                initBluetooth();
                Intent deviceActivity = new Intent(this, DeviceActivity.class);
                startActivityForResult(deviceActivity, 1);
            } else {
                // Any other result, such as the user declining, records "0" and shows a toast.
                SPUtils.getInstance().put("Bluetooth", "0");
                Toast.makeText(this, "蓝牙没有启动", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id: the four headers move the pager and redraw the
        // headers, and the toolbar button starts the Bluetooth flow.
        int i = v.getId();
        if (i == R.id.ll_shop_allorders)
        {
            orderPager.setCurrentItem(0);
            updateTabState(0);
        } else if (i == R.id.ll_shop_alreadyDeliver)// 已发货
        {
            // The already-delivered header goes to index 2.
            orderPager.setCurrentItem(2);
            updateTabState(2);
        } else if (i == R.id.ll_shop_complete) {
            // Index 2 is the completed page in the three-page layout for type "20"; other types
            // use index 3.
            if (shopType.equals("20")) {
                orderPager.setCurrentItem(2);
                updateTabState(2);
            } else {
                orderPager.setCurrentItem(3);
                updateTabState(3);
            }
        } else if (i == R.id.ll_shop_obligation) {
            orderPager.setCurrentItem(1);
            updateTabState(1);
        } else if (i == R.id.toolbar_right) {
            // Three cases: no adapter shows a toast; Bluetooth off asks the system to enable it
            // (request 2, continued in onActivityResult); Bluetooth on makes sure a service exists
            // and opens the device picker (request 1).
            if (bluetoothAdapter == null) {
                Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            } else if (!bluetoothAdapter.isEnabled()) {
                Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                startActivityForResult(intent, 2);
            } else {
                if (bluetoothService == null) {
                    initBluetooth();
                }
                Intent deviceActivity = new Intent(this, DeviceActivity.class);
                startActivityForResult(deviceActivity, 1);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the shared static service when this activity is destroyed.
        if (bluetoothService != null)
            bluetoothService.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display after creation and on every later return, so the orders are
        // reloaded each time.
        loadOrders();
    }
}
