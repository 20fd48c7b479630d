/*
 * Robolectric tests for the fingerprint-withdrawal switch on the common page of SettingActivity.
 * openCommon sets the fingerprint feature, hardware flag and enrolled fingerprints on Robolectric
 * shadows, then builds the activity, opens the page and clicks the switch. With a reader, the
 * click asks for the trade password, which TestHost.typePin enters. A right one stores finger_type
 * "1" and a pwd_md5 value and leaves the switch on; a wrong one leaves it off and finger_type
 * unset. Without a reader, the click is refused at once.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Switch;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Settings → 通用 → fingerprint withdrawal, switched on after the trade password is checked. */
@RunWith(RobolectricTestRunner.class)
public class FingerPayFragmentTest {

    private Backend backend;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The device has a fingerprint reader with a finger enrolled, or none at all. */
    private Switch openCommon(boolean reader) {
        // The device's fingerprint support is set before the activity is built, so the switch
        // click sees it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, reader);
        FingerprintManager fingerprints = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ShadowFingerprintManager shadow = Shadow.extract(fingerprints);
        shadow.setIsHardwareDetected(reader);
        // One enrolled fingerprint when there is a reader, none when there is not.
        shadow.setDefaultFingerprints(reader ? 1 : 0);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_common).performClick();
        ShadowLooper.idleMainLooper();
        Switch finger = (Switch) activity.findViewById(R.id.switch_open_finger_pay);
        // The switch is returned after the click, so each test can check whether it ended up on or
        // off.
        finger.performClick();
        return finger;
    }

    @Test
    public void rightPinTurnsFingerprintWithdrawalOn() throws Exception {
        Switch finger = openCommon(true);
        TestHost.typePin("135790");
        // finger_type becomes "1" only after the backend has checked the password.
        waitFor(() -> "1".equals(SPUtils.getInstance().getString("finger_type")));
        // The stored pwd_md5 must equal this fixed expected string.
        assertEquals("d3786ec2413a8cd9413bfcb24be95a73", SPUtils.getInstance().getString("pwd_md5"));
        assertTrue(finger.isChecked());
        assertEquals("开启指纹提现", latestToast());
    }

    @Test
    public void wrongPinLeavesItOff() throws Exception {
        Switch finger = openCommon(true);
        TestHost.typePin("111111");
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("交易密码验证失败"));
        assertFalse(finger.isChecked());
        // An empty string means finger_type was never written.
        assertEquals("", SPUtils.getInstance().getString("finger_type"));
    }

    @Test
    public void noReaderNoFingerprintWithdrawal() {
        Switch finger = openCommon(false);
        // The refusal comes before any backend call, so the toast is read without waiting.
        assertEquals("当前设备不支持指纹", latestToast());
        assertFalse(finger.isChecked());
    }
}
