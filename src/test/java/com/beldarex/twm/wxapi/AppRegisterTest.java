/*
 * Checks how the app answers WeChat's refresh broadcast. refresh() sends that broadcast to the
 * Robolectric application and runs the main looper. sentToWeChat() then picks the register
 * broadcasts out of everything the application sent. With a WeChat package installed whose
 * signature is read by reflection from the SDK's own WX_APP_SIGNATURE, exactly one register
 * broadcast is expected; with no such package, none.
 */
package com.beldarex.twm.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** WeChat's refresh broadcast makes the app register its app id with WeChat, through the WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class AppRegisterTest {

    /**
     * The action of the broadcast the SDK sends when it registers the app, and the only action
     * sentToWeChat keeps.
     */
    private static final String REGISTER = "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER";

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void refreshRegistersTheAppIdWithWeChat() throws Exception {
        installWeChat();
        refresh();
        List<Intent> sent = sentToWeChat();
        assertEquals(1, sent.size());
        // The content carries the registerapp URL with the app's app id.
        assertEquals("weixin://registerapp?appid=YOUR_WECHAT_APP_ID", sent.get(0).getStringExtra("_mmessage_content"));
        // The register broadcast names the sending app's own package.
        assertEquals(app.getPackageName(), sent.get(0).getStringExtra("_mmessage_appPackage"));
    }

    /** Without WeChat on the phone, the SDK registers nothing. */
    @Test
    public void withoutWeChatNothingIsRegistered() {
        refresh();
        assertTrue(sentToWeChat().isEmpty());
    }

    /** The broadcast WeChat sends to the apps when it starts. */
    private void refresh() {
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Running the main looper lets the receiver handle the broadcast before the test reads
        // what was sent.
        ShadowLooper.idleMainLooper();
    }

    /** WeChat installed on the phone, signed with the certificate the SDK checks for. */
    private void installWeChat() throws Exception {
        // The field is private and static, so it is opened with setAccessible and read with
        // get(null).
        Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
                .getDeclaredField("WX_APP_SIGNATURE");
        certificate.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        // The package is signed with the very certificate string the SDK compares against.
        weChat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
        // Installing through the shadow package manager makes the package visible to package
        // lookups inside the test.
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    private List<Intent> sentToWeChat() {
        List<Intent> sent = new ArrayList<>();
        // The record holds every broadcast the application sent, the refresh included, so only
        // REGISTER actions are kept.
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (REGISTER.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }
}
