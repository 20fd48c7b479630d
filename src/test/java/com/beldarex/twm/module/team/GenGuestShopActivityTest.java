/*
 * Follows the team screen's maker row to the list of shops a user brought in, then to one shop's
 * fan list, and checks the text each screen's adapter renders. Each hop reads the Intent the
 * previous activity started from its Robolectric shadow and builds the next activity from it, so
 * the extras the app sets (user_id, then shop_id) are what the next screen loads with. The helpers
 * render rows straight from the adapter with getGroupView and getChildView, so no row needs laying
 * out or scrolling to be read. All child lookups use group 0, the 全部 group.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The shops a maker brought in (team screen, maker row) and a shop's fans. */
@RunWith(RobolectricTestRunner.class)
public class GenGuestShopActivityTest {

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

    /** 李店主, a maker, recommended 小王, who opened six shops (韩式烤肉坊 has two fans), and made a shop application that was refused. */
    @Test
    public void theShopsIBroughtInAndTheirFans() throws Exception {
        TestHost.logIn("13800000001", "123456");
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        // The overview fills team asynchronously, and the maker row's visibility depends on the
        // reply, so the test waits for the field before reading the row.
        waitFor(() -> team.team != null);
        assertEquals(View.VISIBLE, team.findViewById(R.id.ll_myteam_maker).getVisibility());
        team.findViewById(R.id.ll_myteam_maker).performClick();
        // The Intent the maker row started is read back from the shadow rather than run, so its
        // user_id extra can be checked before the next screen is built from it.
        Intent open = shadowOf(team).getNextStartedActivity();
        assertEquals("10001", open.getStringExtra("user_id"));
        GenGuestShopActivity activity = Robolectric.buildActivity(GenGuestShopActivity.class, open).setup().get();
        ExpandableListView shops = activity.findViewById(R.id.ev_makerinfo);
        // The adapter is attached only once the shops have loaded, so reading it earlier would hit
        // null.
        waitFor(() -> shops.getExpandableListAdapter() != null);
        // Both group titles carry their counts; the seven under 全部 include the refused
        // application, whose row shows the rejected state.
        assertEquals("全部(7个)", groupTitle(shops, 0));
        assertEquals("今天(0个)", groupTitle(shops, 1));
        // The children count of group 0 must match the number in its title.
        assertEquals(7, shops.getExpandableListAdapter().getChildrenCount(0));
        assertEquals("审核驳回", childView(shops, "李记面馆", R.id.tv_state));
        // The row is found by name rather than by a fixed index, so the test does not rely on the
        // order of the server's list.
        int korean = position(shops, "韩式烤肉坊");
        assertEquals("2", childView(shops, "韩式烤肉坊", R.id.tv_num));
        assertEquals("审核通过", childView(shops, "韩式烤肉坊", R.id.tv_state));

        // The group is expanded first because a child of a collapsed group has no flat list
        // position; getPackedPositionForChild(0, korean) packs group and child, and
        // getFlatListPosition turns that into the row index performItemClick takes.
        shops.expandGroup(0);
        shops.performItemClick(null, shops.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, korean)), 0);
        Intent fansOpen = shadowOf(activity).getNextStartedActivity();
        assertEquals("2004", fansOpen.getStringExtra("shop_id"));
        GenGuestActivity fansScreen = Robolectric.buildActivity(GenGuestActivity.class, fansOpen).setup().get();
        ExpandableListView fans = fansScreen.findViewById(R.id.ev_makerinfo);
        waitFor(() -> fans.getExpandableListAdapter() != null);
        // The fan screen's title is the shop's name, taken from what the shop row passed on.
        assertEquals("韩式烤肉坊", fansScreen.tvMakerinfoTitle.getText().toString());
        assertEquals("全部(2个)", groupTitle(fans, 0));
        assertEquals("孙创客( 13700007005 )", childText(fans, 0, 0));
        assertEquals("刘区代( 13700007003 )", childText(fans, 0, 1));
    }

    /**
     * Renders the group header with a null convertView, so every call builds a fresh view to read.
     */
    private static String groupTitle(ExpandableListView list, int group) {
        View view = list.getExpandableListAdapter().getGroupView(group, false, null, list);
        return ((TextView) view.findViewById(R.id.view_title)).getText().toString();
    }

    private static View child(ExpandableListView list, int group, int child) {
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        return adapter.getChildView(group, child, false, null, list);
    }

    /**
     * Asks for group 0's children one by one until one's text equals the name. Nothing bounds the
     * loop, so the name must be in that group.
     */
    private static int position(ExpandableListView list, String name) {
        int child = 0;
        while (!childText(list, 0, child).equals(name)) {
            child++;
        }
        return child;
    }

    /** The text of the view of the id in the row of 全部 that shows the name. */
    private static String childView(ExpandableListView list, String name, int id) {
        return ((TextView) child(list, 0, position(list, name)).findViewById(id)).getText().toString();
    }

    /**
     * Reads the view_content field of a child row, where the rows show a name, or a name with a
     * phone in brackets.
     */
    private static String childText(ExpandableListView list, int group, int child) {
        return ((TextView) child(list, group, child).findViewById(R.id.view_content)).getText().toString();
    }
}
