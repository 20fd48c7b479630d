/*
 * Robolectric test that the operation-manual row of the help centre opens OperationManual, and
 * that tapping a topic by its visible text starts a page with that topic's address. It reuses
 * HelpFragmentTest.openHelp, so preferences are cleared first.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The operation manual, from the help centre; a topic opens its page. */
@RunWith(RobolectricTestRunner.class)
public class OperationManualTest {

    @Test
    public void topicOpensItsPage() throws Exception {
        SettingActivity settings = HelpFragmentTest.openHelp();
        settings.findViewById(R.id.help_yhczsc_layout).performClick();
        Activity manual = TestHost.startedBy(settings);
        assertEquals(OperationManual.class, manual.getClass());
        // Topics are found by their displayed text, and each tap starts its own activity from the
        // manual.
        TestHost.clickText(manual.getWindow().getDecorView(), "实名认证");
        assertEquals("http://www.help-site.example/help/html/help/Real_Name.html", TestHost.loadedUrl(TestHost.startedBy(manual)));
        TestHost.clickText(manual.getWindow().getDecorView(), "个人二维码");
        assertEquals("http://www.help-site.example/help/html/help/Personal_Code.html", TestHost.loadedUrl(TestHost.startedBy(manual)));
    }
}
