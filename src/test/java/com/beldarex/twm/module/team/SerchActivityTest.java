/*
 * Opens the search screen with the extras each team list sends, types a word and clicks search.
 * flage selects what is searched: 0 a shop's fans by shop_id, 1 a district's makers by
 * administrative_area_id, 2 the logged-in user's recommended people, 3 the fans of a shop brought
 * in, by shop_id. Results arrive asynchronously, so each test waits for the list's adapter before
 * counting rows without footers and reading names with MyRecommendActivityTest.rowName. An empty
 * word is refused with a toast that is read right after the click, with no wait.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Searching my team by name or phone, as the team lists open the search screen. */
@RunWith(RobolectricTestRunner.class)
public class SerchActivityTest {

    /**
     * A new backend is started before each test and stopped after it.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** From my recommended list (flage 2): a word of their nicknames finds just those people. */
    @Test
    public void searchingMyRecommendedFindsTheMatches() throws Exception {
        TestHost.logIn("13800000001", "123456");
        // Only flage is set; recommended people are searched for the logged-in user, with no id
        // extra.
        SerchActivity activity = open(new Intent().putExtra("flage", "2"));
        // The word is part of two nicknames, so only those two come back.
        search(activity, "粉丝");
        waitFor(() -> activity.listView.getAdapter() != null);
        ListView list = activity.listView;
        // Footers are subtracted, as in the other lists, to count result rows only.
        assertEquals(2, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("吴粉丝( 13700007007 )", MyRecommendActivityTest.rowName(list, 0));
        assertEquals("周粉丝( 13700007006 )", MyRecommendActivityTest.rowName(list, 1));
    }

    /** From a district's makers (flage 1, as MakerInfoActivity opens it): a phone's digits find the maker. */
    @Test
    public void searchingADistrictsMakersByPhone() throws Exception {
        TestHost.logIn("13700007001", "123456");
        // This is the district id MakerInfoActivity passed on in MyPartnerActivityTest; the search
        // runs as a province partner who holds that district.
        SerchActivity activity = open(new Intent().putExtra("flage", "1").putExtra("administrative_area_id", "440305"));
        // Digits from a phone number, not a name, find the maker, so phones are searched too.
        search(activity, "7004");
        waitFor(() -> activity.listView.getAdapter() != null);
        ListView list = activity.listView;
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("赵磊( 13700007004 )", MyRecommendActivityTest.rowName(list, 0));
    }

    /** From a shop's fan list (flage 0, as MyFansListActivity opens it). */
    @Test
    public void searchingMyShopsFans() throws Exception {
        TestHost.logIn("13800000001", "123456");
        // This is the shop whose two fans MyFansActivityTest lists; one character narrows the
        // result to one of them.
        SerchActivity activity = open(new Intent().putExtra("flage", "0").putExtra("shop_id", "2001"));
        search(activity, "周");
        waitFor(() -> activity.listView.getAdapter() != null);
        ListView list = activity.listView;
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("周粉丝( 13700007006 )", MyRecommendActivityTest.rowName(list, 0));
    }

    /** From the fans of a shop brought in (flage 3, as GenGuestActivity opens it). */
    @Test
    public void searchingTheFansOfAShopBroughtIn() throws Exception {
        TestHost.logIn("13800000001", "123456");
        // This is the shop whose two fans GenGuestShopActivityTest opens; the search is made as
        // the user who brought that shop in.
        SerchActivity activity = open(new Intent().putExtra("flage", "3").putExtra("shop_id", "2004"));
        search(activity, "刘");
        waitFor(() -> activity.listView.getAdapter() != null);
        ListView list = activity.listView;
        assertEquals(1, list.getAdapter().getCount() - list.getFooterViewsCount());
        assertEquals("刘区代( 13700007003 )", MyRecommendActivityTest.rowName(list, 0));
    }

    @Test
    public void anEmptyWordIsRefused() throws Exception {
        // No login here; the empty word is refused no matter who is logged in.
        SerchActivity activity = open(new Intent().putExtra("flage", "2"));
        search(activity, "");
        // The toast is read right after the click, so it has to be shown during the click itself.
        assertEquals("请输入您要搜索的内容", latestToast());
    }

    private static SerchActivity open(Intent extras) {
        // putExtras copies the extras onto an Intent aimed at SerchActivity, so callers pass a
        // bare Intent that carries only extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SerchActivity.class).putExtras(extras);
        return Robolectric.buildActivity(SerchActivity.class, intent).setup().get();
    }

    /**
     * Sets the search word and clicks the search button.
     */
    private static void search(SerchActivity activity, String word) {
        ((EditText) activity.findViewById(R.id.ed_serch)).setText(word);
        activity.findViewById(R.id.tv_serch).performClick();
    }
}
