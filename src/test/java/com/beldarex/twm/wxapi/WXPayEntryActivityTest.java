/*
 * Tests the WeChat Pay result for order 5004. Each test starts the backend and installs WeChat
 * through TestHost. weChatAnswers builds a PayResp bundle with the given errCode, sends it to
 * WXPayEntryActivity through MMessageActV2, and returns the intent TestHost.started captured,
 * which the test then builds. On the paid path, the pay sheet starts WeChat's OrderHandlerUI and
 * closes, the backend reports the order paid, and the success panel's complete button opens
 * OrderActivity. That order then shows status "30". On the cancelled path, the result screen
 * closes at once with a toast.
 */
package com.beldarex.twm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.cate.PayActivity;
import com.beldarex.twm.module.cate.PayActivityTest;
import com.beldarex.twm.module.myOrder.OrderActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/**
 * WeChat Pay and its result, from the pay sheet of an unpaid dine-in order at 韩式烤肉坊, with the
 * WeChat app on the phone. The test plays WeChat: it pays (the backend hears it from WeChat Pay)
 * and answers the app's WXPayEntryActivity through the WeChat SDK's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.installWeChat();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** WeChat answers the app as its SDK channel does: the pay response to the app's WXPayEntryActivity. */
    private static Intent weChatAnswers(int errCode) throws Exception {
        PayResp resp = new PayResp();
        // In the WeChat SDK, errCode 0 means success and -2 means the user cancelled, the two
        // values these tests pass.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // toBundle writes the response's fields under the SDK's keys, which the receiving side
        // reads back.
        resp.toBundle(bundle);
        // The token entry is added next to the response fields, as the SDK's channel carries it to
        // the receiving activity.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        // send starts the named activity from the application context, so the intent is collected
        // through TestHost.started rather than from an activity's queue.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return TestHost.started(WXPayEntryActivity.class.getName());
    }

    @Test
    public void paidInWeChatShowsTheResultAndThePaidOrder() throws Exception {
        PayActivity pay = PayActivityTest.paySheet("13800000001", "5004");
        pay.findViewById(R.id.rb_wechat).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        // Opening WeChat's pay UI is the sign that the app handed the order to WeChat.
        TestHost.started("com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        assertTrue(pay.isFinishing());
        // The order id stays in SPUtils after the pay sheet has closed.
        assertEquals("5004", com.blankj.utilcode.util.SPUtils.getInstance().getString("payOrderId"));
        assertTrue(backend.servicePaid("5004"));
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswers(0)).setup().get();
        // Both conditions are waited for, because the complete button gets its listener only once
        // the result is shown.
        waitFor(() -> result.findViewById(R.id.ll_pay_success).getVisibility() == View.VISIBLE && result.findViewById(R.id.tv_complete).hasOnClickListeners());
        result.findViewById(R.id.tv_complete).performClick();
        TestHost.started(OrderActivity.class.getName());
        // The order list reports status "30" for the order once it is paid.
        assertEquals("30", PayActivityTest.statusInMyOrders("5004"));
    }

    @Test
    public void cancelledInWeChatClosesTheResult() throws Exception {
        WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, weChatAnswers(-2)).setup().get();
        // A cancelled answer finishes the result screen during setup, with no wait needed.
        assertTrue(result.isFinishing());
        assertEquals("取消支付", TestHost.latestToast());
    }
}
