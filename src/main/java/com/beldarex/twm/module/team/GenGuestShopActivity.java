/*
 * Shows the shops under one user as an expandable list and opens the fan list of a tapped shop.
 * initData posts the user_id intent extra with a GenGuestShopStatsCallback and registers this
 * activity as the list's child-click listener. setClickListeners turns the five level*Shops lists
 * into ItemBean rows for a new ShopStatusExpandableAdapter. A child tap reads the ItemBean at that
 * position and starts GenGuestActivity with the title and shop_id extras, which GenGuestActivity
 * reads in initViews and initData. The view fields are bound in afterSetContentView and used in
 * initData, initViews and setClickListeners.
 */
package com.beldarex.twm.module.team;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.fan.FanShopBean;
import com.beldarex.twm.bean.fan.GroupBean;
import com.beldarex.twm.bean.fan.ItemBean;
import com.beldarex.twm.module.team.adapter.ShopStatusExpandableAdapter;
import com.welbevia.base.ui.BaseActivity;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class GenGuestShopActivity extends BaseActivity implements ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {
    /**
     * Null until setClickListeners runs; onChildClick reads children from it.
     */
    private ShopStatusExpandableAdapter adapter;
    /**
     * Group headers given to the adapter; initData creates the list empty and this class adds
     * nothing to it.
     */
    ArrayList<GroupBean> groups;
    /**
     * Per-level child lists for the adapter, recreated on each setClickListeners call.
     */
    ArrayList<List> level0Groups;
    ArrayList<List> level1Groups;
    ArrayList<List> level2Groups;
    ArrayList<List> level3Groups;
    ArrayList<List> level4Groups;
    /**
     * Raw shop records per level; they start empty, so setClickListeners adds one blank row per
     * level if nothing fills them.
     */
    List<FanShopBean.ShopBean> level0Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level1Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level2Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level3Shops = new ArrayList<FanShopBean.ShopBean>();
    List<FanShopBean.ShopBean> level4Shops = new ArrayList<FanShopBean.ShopBean>();
    /**
     * Bound by ButterKnife in afterSetContentView; both ids must exist in activity_genguestshop.
     */
    @BindView(R.id.ev_makerinfo)
    ExpandableListView ev_makerinfo;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @Override
    protected void initData(Bundle savedInstanceState) {
        //源数据,一级列表
        groups = new ArrayList<>();
        //通过请求数据,组装adapter
        //发送请求
        HttpParams params = new HttpParams();
        // getStringExtra gives null when the caller did not supply user_id.
        String user_id = getIntent().getStringExtra("user_id");
        params.put("user_id", user_id);
        // Only starts the fetch; the list is not built until setClickListeners is called.
        HttpUtils.post(this, "http://www.shop.example/twweb/MyTeamController_4M/selectShopAndFans.action", params, new GenGuestShopStatsCallback(this,createLoadingDialog(true)));
        // Dereferences ev_makerinfo, so initData needs the ButterKnife binding done first.
        ev_makerinfo.setOnChildClickListener(this);
    }

    @Override
    public void afterSetContentView() {
        super.afterSetContentView();
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        ItemBean entity = (ItemBean) adapter.getChild(groupPosition, childPosition);
        String msg = groups.get(groupPosition).getTitle() + "\r\n" + entity.getContent();
        //跳转到下一层
        Intent intent = new Intent(this, GenGuestActivity.class);
        intent.putExtra("title", entity.getContent());
        intent.putExtra("shop_id", entity.getShop_id());
        startActivity(intent);
        // Returning true marks the tap as handled, so the list does no further processing of it.
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false leaves group taps to the default expand and collapse behaviour.
        return false;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return  R.layout.activity_genguestshop;
    }

    @Override
    protected void initViews() {
        // The back icon gets its own listener, which holds this activity.
        iv_back.setOnClickListener(new GenGuestShopBackListener(this));
    }

    /**
     * Builds one ItemBean per shop for each of the five levels, using six values: shop_name,
     * avatar, create_time, fan_num, shop_id and status. It then creates and attaches the adapter.
     * A level with no records gets a single ItemBean of six empty strings, so every level has at
     * least one row; e.g. no level-3 records gives level3Items one blank item.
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
                level0Items.add(new ItemBean(level0Shops.get(i).getShop_name(),
                        level0Shops.get(i).getAvatar(), level0Shops.get(i).getCreate_time(), level0Shops.get(i).getFan_num(),
                        level0Shops.get(i).getShop_id(),
                        level0Shops.get(i).getStatus()));
                level0Groups.add(level0Items);
            }
        } else {
            // Placeholder row used only when level 0 has no records.
            level0Items.add(new ItemBean("", "", "", "", "", ""));
            level0Groups.add(level0Items);
        }

        ///////////////////////////////////////////////////////////////////////////////加载子项////////
        List<ItemBean> level1Items = new ArrayList<>();
        if (level1Shops.size() > 0) {
            for (int i = 0; i < level1Shops.size(); i++) {
                level1Items.add(new ItemBean(level1Shops.get(i).getShop_name(),
                        level1Shops.get(i).getAvatar(), level1Shops.get(i).getCreate_time(), level1Shops.get(i).getFan_num(),
                        level1Shops.get(i).getShop_id(),
                        level1Shops.get(i).getStatus()));
                level1Groups.add(level1Items);
            }
        } else {
            level1Items.add(new ItemBean("", "", "", "", "", ""));
            level1Groups.add(level1Items);
        }
        List<ItemBean> level2Items = new ArrayList<>();
        if (level2Shops.size() > 0) {
            for (int i = 0; i < level2Shops.size(); i++) {
                level2Items.add(new ItemBean(level2Shops.get(i).getShop_name(),
                        level2Shops.get(i).getAvatar(), level2Shops.get(i).getCreate_time(), level2Shops.get(i).getFan_num(),
                        level2Shops.get(i).getShop_id(),
                        level2Shops.get(i).getStatus()));
                level2Groups.add(level2Items);
            }
        } else {
            level2Items.add(new ItemBean("", "", "", "", "", ""));
            level2Groups.add(level2Items);
        }

        List<ItemBean> level3Items = new ArrayList<>();
        if (level3Shops.size() > 0) {
            for (int i = 0; i < level3Shops.size(); i++) {
                level3Items.add(new ItemBean(level3Shops.get(i).getShop_name(),
                        level3Shops.get(i).getAvatar(), level3Shops.get(i).getCreate_time(), level3Shops.get(i).getFan_num(),
                        level3Shops.get(i).getShop_id(),
                        level3Shops.get(i).getStatus()));
                level3Groups.add(level3Items);
            }
        } else {
            level3Items.add(new ItemBean("", "", "", "", "", ""));
            level3Groups.add(level3Items);
        }
        List<ItemBean> level4Items = new ArrayList<>();
        if (level4Shops.size() > 0) {
            for (int i = 0; i < level4Shops.size(); i++) {
                level4Items.add(new ItemBean(level4Shops.get(i).getShop_name(),
                        level4Shops.get(i).getAvatar(), level4Shops.get(i).getCreate_time(), level4Shops.get(i).getFan_num(),
                        level4Shops.get(i).getShop_id(),
                        level4Shops.get(i).getStatus()));
                level4Groups.add(level4Items);
            }
        } else {
            level4Items.add(new ItemBean("", "", "", "", "", ""));
            level4Groups.add(level4Items);
        }
        ///////////////////////////////////////////////标题下拉列表
        adapter = new ShopStatusExpandableAdapter(this, R.layout.item_group_exlist, R.layout.item_exlist, groups, level1Groups,
                level2Groups, level3Groups, level4Groups, level0Groups,"0");
                ev_makerinfo.setAdapter(adapter);
                // Runs after setAdapter, so the adapter is already attached to ev_makerinfo when
                // it is refreshed at group position 0.
                adapter.requestRefresh(ev_makerinfo, 0);

    }
}
