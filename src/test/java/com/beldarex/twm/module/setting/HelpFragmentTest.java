/*
 * Robolectric test that the help centre of SettingActivity opens the user agreement and privacy
 * policy pages. openHelp is package-visible and also used by OperationManualTest. It clears
 * preferences, builds the activity, clicks the help row and idles the main looper so the help rows
 * exist.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 帮助中心 in the settings opens the user agreement and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class HelpFragmentTest {

    /** The settings list's 帮助中心, then a row of the help centre. */
    static SettingActivity openHelp() {
        TestHost.clearPrefs();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_help).performClick();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    @Test
    public void agreementsOpenTheirPages() throws Exception {
        SettingActivity settings = openHelp();
        settings.findViewById(R.id.help_yhxy_layout).performClick();
        // Each row click starts a new activity, and the address that activity loaded is compared;
        // the second click starts a second activity from the same settings screen.
        Activity agreement = TestHost.startedBy(settings);
        assertEquals("http://www.help-site.example/yhxy/", TestHost.loadedUrl(agreement));
        settings.findViewById(R.id.help_ysxy_layout).performClick();
        Activity privacy = TestHost.startedBy(settings);
        assertEquals("http://www.help-site.example/fwxy/", TestHost.loadedUrl(privacy));
    }
}
