package com.beldarex.twm.push;

import static com.beldarex.twm.TestHost.waitFor;

import com.blankj.utilcode.util.LogUtils;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import backend.Backend;

/** The login sets the push alias to the uid; the SDK's answer reaches PushCallbackManager. */
@RunWith(RobolectricTestRunner.class)
public class MyJPushMessageReceiverTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        LogUtils.getConfig().setLogSwitch(false);
        backend.stop();
    }

    /** The manager logs each result; the app keeps its log off, the test turns it on to read it. */
    @Test
    public void aliasResultOfTheLoginReachesTheManager() throws Exception {
        LogUtils.getConfig().setLogSwitch(true);
        String uid = TestHost.logIn("13800000001", "123456");
        waitFor(() -> logged("JPush alias " + uid + " ok"));
    }

    private static boolean logged(String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg != null && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
