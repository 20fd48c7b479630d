/*
 * Shows the fans of one shop as an expandable list. initData posts the shop_id intent extra with a
 * GenGuestFanStatsCallback that holds this activity and a loading dialog. setClickListeners turns
 * the five level*Shops lists into ItemBean lists and hands them to a new
 * UserHeadExpandableAdapter. ButterKnife fills the view fields in afterSetContentView, and
 * initViews and setClickListeners dereference those fields, so both must run after that binding.
 */
package com.beldarex.twm.module.team;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.fan.FanShopBean;
import com.beldarex.twm.bean.fan.GroupBean;
import com.beldarex.twm.bean.fan.ItemBean;
import com.beldarex.twm.module.team.adapter.UserHeadExpandableAdapter;
import com.welbevia.base.ui.BaseActivity;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class GenGuestActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener {
    /**
     * Null until setClickListeners runs; replaced by a new adapter on each call.
     */
    private UserHeadExpandableAdapter adapter;
    /**
     * Group headers passed to the adapter; initData creates the list empty and this class adds
     * nothing to it.
     */
    ArrayList<GroupBean> groups;
    /**
     * Per-level child lists for the adapter, recreated on every setClickListeners call.
     */
    ArrayList<List> level0Groups;
    ArrayList<List> level1Groups;
    ArrayList<List> level2Groups;
    ArrayList<List> level3Groups;
    ArrayList<List> level4Groups;
    /**
     * Raw fan records per level; they start empty, so setClickListeners falls back to one blank
     * row per level if nothing fills them first.
     */
    List<FanShopBean.ShopBean> level0Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level1Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level2Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level3Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level4Shops = new ArrayList<FanShopBean.ShopBean>();
    /**
     * Each bound id must exist in activity_genguestshop, or the binding fails when the views are
     * looked up.
     */
    @BindView(R.id.ev_makerinfo)
    ExpandableListView ev_makerinfo;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_serch)
    ImageView iv_serch;
    @BindView(R.id.ll_serch)
    LinearLayout ll_serch;
    @BindView(R.id.tv_makerinfo_title)
    TextView tvMakerinfoTitle;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //源数据,一级列表
        groups = new ArrayList<>();
        //发送请求
        HttpParams params = new HttpParams();
        // getStringExtra gives null when the caller did not supply shop_id.
        String shop_id = getIntent().getStringExtra("shop_id");
        params.put("shop_id", shop_id);
        // The list is built only when setClickListeners is later called; this request only starts
        // the fetch.
        HttpUtils.post(this, "http://www.shop.example/twweb/MyTeamController_4M/selectShopFansNumAndFans.action ", params, new GenGuestFanStatsCallback(this,createLoadingDialog(true)));
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        // Fills the @BindView fields; every use of ev_makerinfo and the icons depends on this
        // having run.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves group taps to ExpandableListView's default expand and collapse
        // behaviour.
        return false;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_genguestshop;
    }

    @Override
    protected void initViews() {
        // The search bar is shown on this screen, so the search icon set below is reachable.
        ll_serch.setVisibility(View.VISIBLE);
        String title = getIntent().getStringExtra("title");
        // Concatenating with an empty string turns a missing title extra into the text "null"
        // rather than passing null to setText.
        tvMakerinfoTitle.setText(title + "");
        iv_back.setOnClickListener(new GenGuestBackListener(this));
        iv_serch.setOnClickListener(new GenGuestSearchListener(this));
    }

    /**
     * Builds one ItemBean per fan for each of the five levels, using nickname, avatar, mobile,
     * create_time and shop_id, then creates and attaches the adapter. A level with no records gets
     * a single ItemBean of five empty strings, so every level has at least one row; e.g. three
     * level-2 records give three items, and none gives one blank item.
     */
    public void setClickListeners() {
        level0Groups = new ArrayList<List>();
        level1Groups = new ArrayList<List>();
        level2Groups = new ArrayList<List>();
        level3Groups = new ArrayList<List>();
        level4Groups = new ArrayList<List>();
        final List<ItemBean> level0Items = new ArrayList<>();
        if (level0Shops.size() > 0) {
            for (int i = 0; i < level0Shops.size(); i++) {
                level0Items.add(new ItemBean(level0Shops.get(i).getNickname(),
                        level0Shops.get(i).getAvatar(), level0Shops.get(i).getMobile(), level0Shops.get(i).getCreate_time(),
                        level0Shops.get(i).getShop_id()));
                level0Groups.add(level0Items);
            }
        } else {
            // Placeholder row used only when this level has no records.
            level0Items.add(new ItemBean("", "", "", "",  ""));
            level0Groups.add(level0Items);
        }

        ///////////////////////////////////////////////////////////////////////////////加载子项////////
        final List<ItemBean> level1Items = new ArrayList<>();
        if (level1Shops.size() > 0) {
            for (int i = 0; i < level1Shops.size(); i++) {
                level1Items.add(new ItemBean(level1Shops.get(i).getNickname(),
                        level1Shops.get(i).getAvatar(), level1Shops.get(i).getMobile(), level1Shops.get(i).getCreate_time(),
                        level1Shops.get(i).getShop_id()));
                level1Groups.add(level1Items);
            }
        } else {
            level1Items.add(new ItemBean("", "", "", "",  ""));
            level1Groups.add(level1Items);
        }
        final List<ItemBean> level2Items = new ArrayList<>();
        if (level2Shops.size() > 0) {
            for (int i = 0; i < level2Shops.size(); i++) {

                level2Items.add(new ItemBean(level2Shops.get(i).getNickname(),
                        level2Shops.get(i).getAvatar(), level2Shops.get(i).getMobile(), level2Shops.get(i).getCreate_time(),
                        level2Shops.get(i).getShop_id()));
                level2Groups.add(level2Items);
            }
        } else {
            level2Items.add(new ItemBean("", "", "", "",  ""));
            level2Groups.add(level2Items);
        }

        final List<ItemBean> level3Items = new ArrayList<>();
        if (level3Shops.size() > 0) {
            for (int i = 0; i < level3Shops.size(); i++) {
                level3Items.add(new ItemBean(level3Shops.get(i).getNickname(),
                        level3Shops.get(i).getAvatar(), level3Shops.get(i).getMobile(), level3Shops.get(i).getCreate_time(),
                        level3Shops.get(i).getShop_id()));
                level3Groups.add(level3Items);
            }
        } else {
            level3Items.add(new ItemBean("", "", "", "",  ""));
            level3Groups.add(level3Items);
        }
        final List<ItemBean> level4Items = new ArrayList<>();
        if (level4Shops.size() > 0) {
            for (int i = 0; i < level4Shops.size(); i++) {
                level4Items.add(new ItemBean(level4Shops.get(i).getNickname(),
                        level4Shops.get(i).getAvatar(), level4Shops.get(i).getMobile(), level4Shops.get(i).getCreate_time(),
                        level4Shops.get(i).getShop_id()));
                level4Groups.add(level4Items);
            }
        } else {
            level4Items.add(new ItemBean("", "", "", "",  ""));
            level4Groups.add(level4Items);
        }
        // Level lists are passed in the order 1, 2, 3, 4 and then 0, with "1" last;
        // GenGuestShopActivity passes "0" and a different child layout.
        adapter = new UserHeadExpandableAdapter(this, R.layout.item_group_exlist, R.layout.item_exlist_fans, groups, level1Groups, level2Groups, level3Groups, level4Groups, level0Groups,"1");
                ev_makerinfo.setAdapter(adapter);
                // Called after setAdapter, so the adapter is already attached to ev_makerinfo when
                // it is refreshed at group position 0.
                adapter.requestRefresh(ev_makerinfo, 0);
    }
}
