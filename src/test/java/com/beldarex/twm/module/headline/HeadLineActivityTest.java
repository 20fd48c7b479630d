/*
 * Opens the headline list and checks the first page the backend returns. It then pulls up at the
 * end of the list to load the second page, and finally opens one headline's web page. The adapter,
 * maxPage and refreshLayout are read directly from the activity, and nothing is mocked apart from
 * the local backend.
 */
package com.beldarex.twm.module.headline;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.headLine.HeadLineBean;
import com.beldarex.twm.module.webActivity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** The headlines, newest first, as the home ticker opens them; one opens its page. */
@RunWith(RobolectricTestRunner.class)
public class HeadLineActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void headlinesOpenTheirPages() throws Exception {
        HeadLineActivity headlines = Robolectric.buildActivity(HeadLineActivity.class).setup().get();
        // The first page arrives asynchronously; the assertions below run only once the adapter
        // holds data.
        waitFor(() -> headlines.adapter.getData().size() > 0);
        List<HeadLineBean.JournalistBean> items = headlines.adapter.getData();
        // A page holds ten items, and maxPage 2 says a second page exists.
        assertEquals(10, items.size());
        assertEquals("创客招募计划启动", items.get(0).getDescription());
        assertEquals("平台商家突破一千家", items.get(2).getDescription());
        assertEquals(2, headlines.maxPage);

        // the user pulls up at the end of the list: the next page comes
        RecyclerView all = (RecyclerView) headlines.findViewById(R.id.rv_head_line);
        TestHost.layOut(all);
        // A press at y 1000 released at y 0 is a 1000 px upward drag on the refresh layout, which
        // triggers loading more.
        headlines.refreshLayout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        headlines.refreshLayout.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 0, 0));
        // 10 from the first page plus 2 from the second makes 12, so the last item is at index 11.
        waitFor(() -> headlines.adapter.getData().size() == 12);
        assertEquals("春节期间配送安排", headlines.adapter.getData().get(11).getDescription());

        RecyclerView list = (RecyclerView) headlines.findViewById(R.id.rv_head_line);
        // Laid out again because the adapter has grown, so that row 0 has a fresh view holder to
        // click.
        TestHost.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.fl_head_line).performClick();
        // startedBy brings up the activity the click started, so its loaded URL can be read back.
        Activity page = TestHost.startedBy(headlines);
        assertEquals(WebViewActivity.class, page.getClass());
        // The page address comes from the item's own link, not from its position in the list.
        assertEquals("http://www.company.example/news/3.html", TestHost.loadedUrl(page));
    }
}
