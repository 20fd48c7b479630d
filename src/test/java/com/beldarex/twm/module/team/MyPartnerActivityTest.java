/*
 * Checks the partner screen for each post level: a province, city and district partner and a maker
 * each log in, wait for partnerData, click rows and follow the started Intent. In the cases shown,
 * the row of the user's own level opens PartnerInfoActivity with the partners at that level, the
 * row one level down opens PartnerDutyActivity with sub-regions and their counts, and the makers
 * row opens MakerActivity, whose districts lead to MakerInfoActivity. The next helper asserts the
 * class each click started and builds that activity, so a row opening the wrong screen fails at
 * that check. The last test overwrites the stored post level to see how the screen reports a level
 * with no data.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;
import static com.beldarex.twm.module.team.MyRecommendActivityTest.rowName;
import static com.beldarex.twm.module.team.MyRecommendActivityTest.rowText;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.blankj.utilcode.util.SPUtils;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.team.partner.MakerActivity;
import com.beldarex.twm.module.team.partner.MakerInfoActivity;
import com.beldarex.twm.module.team.partner.PartnerDutyActivity;
import com.beldarex.twm.module.team.partner.PartnerInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** My partners by region and the makers under them (team screen, 我的合伙人). */
@RunWith(RobolectricTestRunner.class)
public class MyPartnerActivityTest {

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

    /** A province partner: the province's partners, its cities' partners, its districts' makers, a maker's shops. */
    @Test
    public void aProvincePartnerSeesTheRegionsPartnersAndMakers() throws Exception {
        TestHost.logIn("13700007001", "123456");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        // Row visibility and click targets depend on partnerData, so each test waits until it is
        // set before clicking.
        waitFor(() -> activity.partnerData != null);

        activity.findViewById(R.id.ll_mypartner_province).performClick();
        ListView province = ((PartnerInfoActivity) next(activity, PartnerInfoActivity.class)).findViewById(R.id.lv_partnerinfo);
        // The only row at the user's own level is the user, whose phone matches the login.
        assertEquals(1, province.getAdapter().getCount());
        assertEquals("张伟( 13700007001 )", rowName(province, 0));

        activity.findViewById(R.id.ll_mypartner_city).performClick();
        ListView cities = next(activity, PartnerDutyActivity.class).findViewById(R.id.lv_partnerduty);
        // Each row is a city of the province, with tv_num holding a count for that city.
        assertEquals(2, cities.getAdapter().getCount());
        assertEquals("广州市", rowText(cities, 0, R.id.tv_name));
        assertEquals("1", rowText(cities, 0, R.id.tv_num));
        assertEquals("深圳市", rowText(cities, 1, R.id.tv_name));

        activity.findViewById(R.id.ll_mypartner_maker).performClick();
        MakerActivity makers = (MakerActivity) next(activity, MakerActivity.class);
        ListView districts = makers.findViewById(R.id.lv_maker);
        // The district list loads asynchronously, unlike the lists above, which are read right
        // after setup, so the test waits for its adapter.
        waitFor(() -> districts.getAdapter() != null);
        assertEquals("南山区", rowText(districts, 3, R.id.tv_name));
        assertEquals("1", rowText(districts, 3, R.id.tv_num));
        // The click goes to the same row, 3, whose name and count were just checked, so
        // MakerInfoActivity opens for that district.
        districts.performItemClick(null, 3, 3);
        MakerInfoActivity info = (MakerInfoActivity) next(makers, MakerInfoActivity.class);
        ListView nanshan = info.findViewById(R.id.lv_makerinfo);
        assertEquals("赵磊( 13700007004 )", rowText(nanshan, 0, R.id.tv_makerinfo_name));
        nanshan.performItemClick(null, 0, 0);
        // A maker row leads to the shop list that GenGuestShopActivityTest reaches from the team
        // screen, keyed by the maker's user_id.
        Intent shops = shadowOf(info).getNextStartedActivity();
        assertEquals(GenGuestShopActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("7004", shops.getStringExtra("user_id"));
    }

    /** A city partner: the city's partners, and its districts with their district partners. */
    @Test
    public void aCityPartnerSeesTheCitysPartnersAndDistricts() throws Exception {
        TestHost.logIn("13700007002", "123456");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        waitFor(() -> activity.partnerData != null);
        // A city partner has no province row; it is hidden with GONE rather than shown empty.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_mypartner_province).getVisibility());

        activity.findViewById(R.id.ll_mypartner_city).performClick();
        ListView city = next(activity, PartnerInfoActivity.class).findViewById(R.id.lv_partnerinfo);
        assertEquals(1, city.getAdapter().getCount());
        assertEquals("陈静( 13700007002 )", rowName(city, 0));

        // For a city partner the area row is the one that opens sub-regions, where for a province
        // partner it was the city row.
        activity.findViewById(R.id.ll_mypartner_area).performClick();
        ListView districts = next(activity, PartnerDutyActivity.class).findViewById(R.id.lv_partnerduty);
        assertEquals(2, districts.getAdapter().getCount());
        assertEquals("福田区", rowText(districts, 0, R.id.tv_name));
        // A district with no makers still gets a row, with a count of 0.
        assertEquals("0", rowText(districts, 0, R.id.tv_num));
        assertEquals("南山区", rowText(districts, 1, R.id.tv_name));
        assertEquals("1", rowText(districts, 1, R.id.tv_num));
    }

    /** A maker: only the makers' row, leading to the makers of the maker's district. */
    @Test
    public void aMakerSeesTheMakersOfTheDistrict() throws Exception {
        TestHost.logIn("13700007004", "123456");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        waitFor(() -> activity.partnerData != null);
        // A maker sees neither partner level row, only the makers row.
        assertEquals(View.GONE, activity.findViewById(R.id.ll_mypartner_area).getVisibility());
        activity.findViewById(R.id.ll_mypartner_maker).performClick();
        MakerActivity makers = (MakerActivity) next(activity, MakerActivity.class);
        ListView districts = makers.findViewById(R.id.lv_maker);
        // For a maker the district list starts with the maker's own district, and the maker list
        // under it has the user first.
        assertEquals("南山区", rowText(districts, 0, R.id.tv_name));
        districts.performItemClick(null, 0, 0);
        MakerInfoActivity info = (MakerInfoActivity) next(makers, MakerInfoActivity.class);
        assertEquals("赵磊( 13700007004 )", rowText((ListView) info.findViewById(R.id.lv_makerinfo), 0, R.id.tv_makerinfo_name));
    }

    /** A district partner: the district's partners, and its makers, none yet. */
    @Test
    public void aDistrictPartnerSeesTheDistrictWithoutMakersYet() throws Exception {
        TestHost.logIn("13700007009", "123456");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        waitFor(() -> activity.partnerData != null);
        activity.findViewById(R.id.ll_mypartner_area).performClick();
        ListView district = next(activity, PartnerInfoActivity.class).findViewById(R.id.lv_partnerinfo);
        assertEquals("黄磊( 13700007009 )", rowName(district, 0));

        activity.findViewById(R.id.ll_mypartner_maker).performClick();
        MakerActivity makers = (MakerActivity) next(activity, MakerActivity.class);
        ListView districts = makers.findViewById(R.id.lv_maker);
        assertEquals("荔湾区", rowText(districts, 0, R.id.tv_name));
        // A district with no makers still shows, with a count of 0.
        assertEquals("0", rowText(districts, 0, R.id.tv_num));
        districts.performItemClick(null, 0, 0);
        MakerInfoActivity info = (MakerInfoActivity) next(makers, MakerInfoActivity.class);
        // With no makers, MakerInfoActivity shows no_data instead of rows.
        assertEquals(View.VISIBLE, info.findViewById(R.id.no_data).getVisibility());
        // The Intent passes the district as administrative_area_id, the same extra
        // SerchActivityTest gives the search screen for a district's makers.
        assertEquals("440103", info.getIntent().getStringExtra("administrative_area_id"));
    }

    /** A stored province level the server does not know: no data, and the row says so. */
    @Test
    public void noPartnerDataIsSaid() throws Exception {
        TestHost.logIn("13800000001", "123456");
        // post_type is overwritten after login and before the screen starts, so the screen asks
        // for a level this user holds no post at; MyTeamActivityTest shows the value this key
        // holds for a province partner.
        SPUtils.getInstance().put("post_type", "1");
        MyPartnerActivity activity = Robolectric.buildActivity(MyPartnerActivity.class).setup().get();
        // Waits for that exact text rather than for any toast.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("您还没有该级别的职位"));
        // With no data loaded, the province row shows a toast instead of starting a screen.
        activity.findViewById(R.id.ll_mypartner_province).performClick();
        assertEquals("暂时没有省级合伙人数据，请刷新后重试", latestToast());
    }

    /** Runs the activity the screen started, which must be of the type. */
    private static Activity next(Activity from, Class<? extends Activity> type) {
        // Takes the Intent the activity started from its shadow; the class check turns a wrong
        // target into a failed assertion before anything is built.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
