/*
 * Tests the shop order screen against a fresh backend. For online store 2002 it checks counts and
 * lists on each status tab; for food shop 2001 it follows printing from picking the paired printer
 * to the bytes the printer receives. open builds the screen and idles the main looper so the
 * pager's fragment views exist, and page switches tab and returns the list on the page now shown.
 * The printer connection lives in the static ShopOrderActivity.bluetoothService, and pairPrinter
 * must run before the screen is built. The two failure tests show the screen stops before any
 * device list opens.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.manageShop.bluetooth.BluetoothService;
import com.beldarex.twm.module.manageShop.bluetooth.DeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import backend.Backend;

/** A shop's orders by status (店铺订单); a paid food order printed on the paired printer. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        // bluetoothService is static and outlives each activity. Clearing it keeps one test's
        // connection from reaching the next and lets the failure tests expect null.
        ShopOrderActivity.bluetoothService = null;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static ShopOrderActivity open(String shopId, String shopType) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopOrderActivity.class)
                .putExtra("shop_id", shopId).putExtra("shop_type", shopType);
        ShopOrderActivity activity = Robolectric.buildActivity(ShopOrderActivity.class, intent).setup().get();
        // fragments fills only after the order data arrives. Idling the main looper afterwards
        // lets the pager attach their views, which page reads.
        waitFor(() -> !activity.fragments.isEmpty());
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The list on the page the pager shows. */
    static RecyclerView page(ShopOrderActivity activity, int tab) {
        // The tab click moves the pager. After idling, the pager's current item decides which
        // fragment's list is returned.
        activity.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        int current = ((ViewPager) activity.findViewById(R.id.vp_shop_order)).getCurrentItem();
        return activity.fragments.get(current).getView().findViewById(R.id.rv_shop_order);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Reads the given text view from every row and joins the values with commas in adapter order.
     */
    private static String orderNumbers(RecyclerView list, int id) {
        StringBuilder numbers = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            numbers.append(i == 0 ? "" : ",").append(text(row(list, i), id));
        }
        return numbers.toString();
    }

    @Test
    public void onlineOrdersByStatus() throws Exception {
        ShopOrderActivity activity = open("2002", "10");
        // 2 awaiting payment, 1 to ship and 2 done add up to the 5 on the all tab, which lists the
        // same five order numbers.
        assertEquals("( 5 )", activity.allOrdersNum.getText().toString());
        assertEquals("( 2 )", activity.obligationNum.getText().toString());
        assertEquals("( 1 )", activity.alreadyDeliverNum.getText().toString());
        assertEquals("( 2 )", activity.completeNum.getText().toString());
        assertEquals("TW201904101500005010,TW201904011700005002,W201903180004,W201903170003,W201903120005",
                orderNumbers(page(activity, R.id.ll_shop_allorders), R.id.tv_order_num));
        assertEquals("TW201904101500005010,W201903180004", orderNumbers(page(activity, R.id.ll_shop_obligation), R.id.tv_order_num));
        RecyclerView toShip = page(activity, R.id.ll_shop_alreadyDeliver);
        assertEquals("W201903170003", orderNumbers(toShip, R.id.tv_order_num));
        // The order waiting to ship carries the deliver button.
        assertEquals(View.VISIBLE, row(toShip, 0).findViewById(R.id.tv_deliver_goods).getVisibility());
        View shipped = row(page(activity, R.id.ll_shop_complete), 1);
        assertEquals("W201903120005", text(shipped, R.id.tv_order_num));
        // Tapping the order's info area expands its status panel, which reports it as 已发货
        // (shipped).
        shipped.findViewById(R.id.ll_info).performClick();
        assertEquals(View.VISIBLE, shipped.findViewById(R.id.ll_select_status).getVisibility());
        assertEquals("已发货", text(shipped, R.id.tv_good_fh_type));
    }

    /** A paired receipt printer: its socket takes what the app sends, all of a receipt at once. */
    private static InputStream pairPrinter() throws Exception {
        // The BLUETOOTH_CONNECT and BLUETOOTH_SCAN runtime permissions are granted up front, so
        // calls that need them are allowed on newer SDK levels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT", "android.permission.BLUETOOTH_SCAN");
        ShadowBluetoothAdapter adapter = shadowOf(BluetoothAdapter.getDefaultAdapter());
        // With the adapter on and the printer bonded, the toolbar button goes straight to the
        // device list instead of asking to enable Bluetooth, as bluetoothLeftOffConnectsNoPrinter
        // shows.
        adapter.setEnabled(true);
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("Printer58");
        adapter.setBondedDevices(Collections.singleton(printer));
        // The pipe buffers 1 << 20 = 1048576 bytes, more than a receipt of the size checked below.
        PipedInputStream received = new PipedInputStream(1 << 20);
        // The shadow socket for this RFCOMM UUID writes into the pipe, so whatever the app sends
        // to the printer can be read back from received.
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")))
                .setOutputStream(new PipedOutputStream(received));
        return received;
    }

    @Test
    public void paidFoodOrderIsPrintedOnThePairedPrinter() throws Exception {
        InputStream socket = pairPrinter();
        ShopOrderActivity activity = open("2001", "20");
        // Food shop 2001 has 7 orders in all, 2 of them on the completed tab, which is labelled
        // 已完成.
        assertEquals("( 7 )", activity.allOrdersNum.getText().toString());
        assertEquals("( 2 )", activity.completeNum.getText().toString());
        assertEquals("已完成", text(activity.getWindow().getDecorView(), R.id.rb_shop_complete));

        // The toolbar button starts DeviceActivity for a result. The test builds that activity
        // from the intent, taps the first paired device in its dialog, and passes the result back
        // by hand.
        activity.findViewById(R.id.toolbar_right).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        DeviceActivity devices = Robolectric.buildActivity(DeviceActivity.class, pick.intent).setup().get();
        ListView paired = ShadowDialog.getLatestDialog().findViewById(R.id.paired_devices);
        paired.getAdapter().getView(0, null, paired).performClick();
        shadowOf(activity).receiveResult(pick.intent, shadowOf(devices).getResultCode(), shadowOf(devices).getResultIntent());
        // Connecting happens asynchronously, so printing waits until the service reports
        // STATE_CONNECTED.
        waitFor(() -> ShopOrderActivity.bluetoothService.getState() == BluetoothService.STATE_CONNECTED);

        View paid = row(page(activity, R.id.ll_shop_complete), 0);
        assertEquals("订单编号：TW201904011230005001", text(paid, R.id.tv_order_number));
        paid.findViewById(R.id.btn_print).performClick();
        // The receipt counts as complete once the stream ends with these seven bytes.
        byte[] end = {0x1D, 0x21, 30, 0x0A, 0x1B, 0x21, 1};
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        // Each poll drains whatever the pipe holds, in chunks of up to 4096 bytes. It succeeds
        // once the collected bytes are longer than end and finish with it.
        waitFor(() -> {
            byte[] buffer = new byte[4096];
            while (socket.available() > 0) {
                received.write(buffer, 0, socket.read(buffer));
            }
            byte[] bytes = received.toByteArray();
            return bytes.length > end.length && Arrays.equals(end, Arrays.copyOfRange(bytes, bytes.length - end.length, bytes.length));
        });
        byte[] bytes = received.toByteArray();
        // reset, centred, then the receipt as a raster image 384 dots (48 bytes) wide
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x61, 1, 0x1D, 0x76, 0x30, 0, 48, 0},
                Arrays.copyOf(bytes, 11));
        // The image height is a little-endian 16-bit value in bytes 11 and 12; for example 0x90
        // and 0x01 give 144 + 1 × 256 = 400 rows.
        int height = (bytes[11] & 0xFF) + (bytes[12] & 0xFF) * 256;
        // Nothing may be sent besides the 13 header bytes, 48 bytes per row and the trailer: for
        // 400 rows that is 13 + 19200 + 7 = 19220 bytes.
        assertEquals(13 + 48 * height + end.length, bytes.length);
        // More than 100 rows shows a real receipt image was drawn.
        assertTrue(height > 100);
    }

    @Test
    public void bluetoothLeftOffConnectsNoPrinter() throws Exception {
        ShopOrderActivity activity = open("2001", "20");
        activity.findViewById(R.id.toolbar_right).performClick();
        // pairPrinter is not called, so Bluetooth is off and the button asks the system to enable
        // it.
        ShadowActivity.IntentForResult enable = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, enable.intent.getAction());
        // Refusing the request ends in a toast, and no service is created.
        shadowOf(activity).receiveResult(enable.intent, Activity.RESULT_CANCELED, null);
        assertEquals("蓝牙没有启动", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShopOrderActivity.bluetoothService);
    }

    @Test
    public void deviceWithoutBluetoothConnectsNoPrinter() throws Exception {
        // With Bluetooth unsupported, the button shows a toast and starts nothing, so no result
        // intent is recorded.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        ShopOrderActivity activity = open("2001", "20");
        activity.findViewById(R.id.toolbar_right).performClick();
        assertEquals("设备不支持蓝牙", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());
    }
}
