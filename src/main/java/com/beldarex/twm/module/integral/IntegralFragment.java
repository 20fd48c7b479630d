/*
 * Screen with an endlessly advancing pager of champions above two switchable lists, each with its
 * own return-to-top button. initViews looks up the views and attaches the rule, tab and
 * return-to-top listeners. initData then sends the champion request and two homepage-list requests
 * and wires both RecyclerViews with their adapters and scroll listeners. The replies go to
 * ChampionCallback, HomepageListCallback2 and HomepageListCallback, which write straight into the
 * package-private fields here. ChampionCallback starts ChampionLoopTask, which keeps paging until
 * onDestroy clears loopRunning.
 */
package com.beldarex.twm.module.integral;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.integral.ChampionBean;
import com.beldarex.twm.bean.integral.DuoBaoBean;
import com.beldarex.twm.module.integral.adapter.JFingAdapter;
import com.beldarex.twm.module.integral.adapter.JFjjAdapter;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class IntegralFragment extends BaseFragment {
    /**
     * Package-private fields like this one are read and written directly by the listener and
     * callback classes in this package.
     */
    ViewPager viewPager;
    private LinearLayout ingLayout;
    TextView ingTv;
    View ingLine;
    private LinearLayout jjLayout;
    TextView jjTv;
    View jjLine;
    RecyclerView ingRecycle;
    RecyclerView jjRecycle;
    TextView returnTopTv;
    TextView returnTop2Tv;
    JFingAdapter ingAdapter;
    JFjjAdapter jjAdapter;


    private TextView ruleTv;

    public IntegralFragment() {
        // Required empty public constructor
    }

    /**
     * Puts from into the arguments bundle, which the framework keeps when it re-creates the
     * fragment.
     */
    public static IntegralFragment newInstance(String from) {

        Bundle args = new Bundle();
        args.putString("from", from);
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shared with the loop thread, which sets it true when it starts and checks it after each
     * post. onDestroy sets it false.
     */
    boolean loopRunning;
    private List<DuoBaoBean.HomepageListBean> ingList;
    private List<DuoBaoBean.HomepageListBean> jjList;
    /**
     * Kept as fields because the scroll listeners ask them for the first visible position.
     */
    LinearLayoutManager ingLayoutManager;
    LinearLayoutManager jjLayoutManager;

    private void loadChampions() {
        HttpParams httpParams = new HttpParams();
        // Sends an empty parameter set. ChampionCallback receives the reply, fills the pager and
        // starts the scroll loop.
        HttpUtils.post(this, "http://mall.example/web/treasure/usedChampionList", httpParams, new ChampionCallback(this));
    }

    private void loadHomepageLists() {
        HttpParams httpParams = new HttpParams();
        // The two requests hit the same endpoint and differ only in flag. Flag "0" goes to
        // HomepageListCallback2, which feeds ingAdapter, and flag "1" goes to
        // HomepageListCallback.
        httpParams.put("flag", "0");
        HttpUtils.post(this, "http://mall.example/web/treasure/homepageList", httpParams, new HomepageListCallback2(this));
        HttpParams httpParams2 = new HttpParams();
        httpParams2.put("flag", "1");
        HttpUtils.post(this, "http://mall.example/web/treasure/homepageList", httpParams2, new HomepageListCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("积分夺宝");
        loadChampions();
        loadHomepageLists();
        ingList = new ArrayList<>();
        jjList = new ArrayList<>();
        ingAdapter = new JFingAdapter(ingList);
        ingLayoutManager = new LinearLayoutManager(context);
        jjLayoutManager = new LinearLayoutManager(context);
        // Uses ingRecycle and jjRecycle, so initViews must already have found them.
        ingRecycle.setLayoutManager(ingLayoutManager);
        ingRecycle.setAdapter(ingAdapter);
        jjAdapter = new JFjjAdapter(jjList);
        jjRecycle.setLayoutManager(jjLayoutManager);
        jjRecycle.setAdapter(jjAdapter);
        ingRecycle.addOnScrollListener(new IngScrollListener(this));
        jjRecycle.addOnScrollListener(new JjScrollListener(this));
    }

    /**
     * Presents a finite champion list as a very long wrapping sequence of pages. Each page is
     * inflated fresh in instantiateItem and removed again in destroyItem.
     */
    class ChampionPagerAdapter extends PagerAdapter {
        private Context context = null;
        private List<ChampionBean.UsedChampionListBean> champions = null;

        public ChampionPagerAdapter(Context context, List<ChampionBean.UsedChampionListBean> champions) {
            this.context = context;
            this.champions = champions;

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;

        }

        @Override
        public int getCount() {

            // A non-empty list reports Integer.MAX_VALUE pages, so swiping and the one-page
            // auto-advance can keep going. An empty list still yields one blank page.
            if (champions.size() > 0) {
                return Integer.MAX_VALUE;
            }
            return 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View item = getLayoutInflater().inflate(R.layout.item_integral_pager, null, false);
            ImageView img = item.findViewById(R.id.iv_photo);
            ImageView shopImg = item.findViewById(R.id.vp_shop_img);
            TextView nameTv = item.findViewById(R.id.vp_name);
            TextView phoneTv = item.findViewById(R.id.vp_phone);
            // Positions map onto the list with position % size. With 3 champions, page 7 shows
            // entry 1 and page 9 shows entry 0. An empty list skips filling and leaves the
            // inflated layout's defaults.
            if (champions.size() != 0) {
                // A null or zero-length nickname is shown as the fixed placeholder label instead.
                nameTv.setText(champions.get(position % champions.size()).getNickname() != null ? champions.get(position % champions.size()).getNickname().length() != 0 ? champions.get(position % champions.size()).getNickname() : "匿名" : "匿名");
                phoneTv.setText(champions.get(position % champions.size()).getMobile());

                AppImageLoader.LoadImageUserHead(IntegralFragment.this.context, champions.get(position % champions.size()).getAvatar(), img);

                AppImageLoader.LoadImageUserHead(IntegralFragment.this.context, champions.get(position % champions.size()).getPrizePhoto(), shopImg);
            }
            // The view must be added and returned, because isViewFromObject matches pages by
            // identity with the returned object.
            container.addView(item);

            return item;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_integral;
    }

    @Override
    protected void initViews() {
        setTitle("积分夺宝");
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        ingLayout = (LinearLayout) findViewById(R.id.integral_ing_layout);
        ingTv = (TextView) findViewById(R.id.integral_ing_tv);
        ingLine = findViewById(R.id.integral_ing_line);
        jjLayout = (LinearLayout) findViewById(R.id.integral_jj_layout);
        jjTv = (TextView) findViewById(R.id.integral_jj_tv);
        jjLine = findViewById(R.id.integral_jj_line);

        ingRecycle = (RecyclerView) findViewById(R.id.integral_ing_recycle);
        jjRecycle = (RecyclerView) findViewById(R.id.integral_jj_recycle);
        returnTopTv = (TextView) findViewById(R.id.tv_return_top);
        returnTop2Tv = (TextView) findViewById(R.id.tv_return_top2);

        ruleTv = (TextView) findViewById(R.id.tv_rule);

        // All click handling goes through these helper listeners; the fragment's own onClick does
        // nothing.
        ruleTv.setOnClickListener(new RuleClickListener(this));
        ingLayout.setOnClickListener(new IngTabClickListener(this));
        jjLayout.setOnClickListener(new JjTabClickListener(this));

        returnTopTv.setOnClickListener(new IngReturnTopListener(this));
        returnTop2Tv.setOnClickListener(new JjReturnTopListener(this));
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Clearing the flag before super.onDestroy lets the loop thread stop at its next check,
        // within about one 2-second cycle.
        loopRunning = false;
        super.onDestroy();
    }
}
