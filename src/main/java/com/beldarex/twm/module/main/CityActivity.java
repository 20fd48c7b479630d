/*
 * City picker that loads the city list from the server, shows the caller's current location, and
 * returns the chosen place as an activity result. initViews builds the header text from the "city"
 * and "location" extras and wires the clicks. initData sends the POST whose reply goes to
 * CityListCallback, and sortCities tags each city with an index letter. Result code 100 carries
 * name, lat and lon, taken either from the current location or passed on from CitySearchActivity.
 * A back press returns code 0 with an empty id and name.
 */
package com.beldarex.twm.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.home.HomeCityBean;
import com.beldarex.twm.module.main.adapter.CityListAdapter;
import com.beldarex.twm.view.adapter.BaseHeaderAdapter;
import com.beldarex.twm.view.pinyin.PinyinComparator;
import com.beldarex.twm.view.pinyin.PinyinHelper;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;

import java.util.List;

/**
 * 城市选择界面
 *
 */
public class CityActivity extends BaseActivity {


    private ImageView backView;
    private TextView locationText;
    private TextView searchText;
    RecyclerView recyclerView;
    com.mcxtzhang.indexlib.suspension.SuspensionDecoration suspensionDecoration;
    LinearLayoutManager layoutManager;
    TextView sideBarHint;
    IndexBar indexBar;
    PinyinComparator pinyinComparator;
    BaseHeaderAdapter headerAdapter;

    CityListAdapter cityAdapter;

    List<HomeCityBean.HomePageLocationBean> cities;

    @Override
    protected int getLayoutId() {
        return R.layout.city_layout;
    }

    @Override
    protected void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_select_city);
        layoutManager = new LinearLayoutManager(this);
        sideBarHint = (TextView) findViewById(R.id.tvSideBarHint);
        indexBar = (IndexBar) findViewById(R.id.indexBar);

        locationText = (TextView)findViewById(R.id.city_location);
        // The header joins city and location with no separator between them.
        String text = getIntent().getStringExtra("city")+getIntent().getStringExtra("location");
        locationText.setText(text);
        searchText = (TextView)findViewById(R.id.tv_serch);
        searchText.setOnClickListener(this);
        locationText.setOnClickListener(this);
        backView = (ImageView)findViewById(R.id.city_back);
        // The back arrow has its own listener; this activity's onClick handles only the search box
        // and the location text.
        backView.setOnClickListener(new CityBackClickListener(this));
    }

    /**
     * 从服务器获取得到的城市数据
     */
    private void loadCities() {
        showLoading();
        String url = "http://www.tianwashangmeng.com/twweb/Shop_Controller_4M/homePageLocation.action";
        HttpParams params = new HttpParams();
        HttpUtils.post(this, url, params, new CityListCallback(this));
    }

    private PinyinHelper pinyinHelper;

    /**
     * Tags each location with the upper-case first letter of its city name's pinyin, or "#" when
     * that letter is not A to Z. For example, pinyin starting with "s" gives "S", and pinyin
     * starting with a digit gives "#". The list is changed in place and returned as it is; this
     * method does not reorder it.
     */
    List<HomeCityBean.HomePageLocationBean> sortCities(HomeCityBean body) {
        List<HomeCityBean.HomePageLocationBean> cities = body.getHomePageLocation();
        pinyinHelper = PinyinHelper.getInstance();
        pinyinComparator = new PinyinComparator();
        for (int i = 0; i < cities.size(); i++) {
            HomeCityBean.HomePageLocationBean location = cities.get(i);
            String name = location.getCityX();
            // Only the first character is kept and upper-cased, so the regex below tests a single
            // character.
            String pinyin = pinyinHelper.getPinyin(name).substring(0, 1).toUpperCase();
            if (pinyin.matches("[A-Z]")) {
                location.setSortLetters(pinyin.toUpperCase());
            } else {
                location.setSortLetters("#");
            }
            cities.set(i, location);
        }
        return cities;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadCities();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 100 with data is passed on; this is the reply from the search screen
        // started in onClick. A missing lat or lon becomes 0.
        if (resultCode == 100 && data != null) {
            Intent intent = new Intent();
            intent.putExtra("name", data.getStringExtra("name"));
            intent.putExtra("lat", data.getDoubleExtra("lat", 0));
            intent.putExtra("lon", data.getDoubleExtra("lon", 0));
            // Uses the same code 100 and the same keys as the location click, so the caller gets
            // both results in one form.
            setResult(100, intent);
            finish();
        }
    }


    /**
     * 返回键
     */
    @Override
    public void onBackPressed() {
        // Code 0 is RESULT_CANCELED; an empty id and name go with it. finish closes the screen
        // without calling super.onBackPressed.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("id", "");
        bundle.putString("name", "");
        intent.putExtras(bundle);
        setResult(0, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_serch:
                Intent intent = new Intent();
                intent.setClass(CityActivity.this, CitySearchActivity.class);
                // Request code 100 is sent, but onActivityResult checks only the result code.
                startActivityForResult(intent,100);
                break;
            case R.id.city_location:
                Intent intent1 = new Intent();
                // Returns the location the caller passed in; lat and lon default to 0 when absent.
                intent1.putExtra("name", getIntent().getStringExtra("location"));
                intent1.putExtra("lat", getIntent().getDoubleExtra("lat", 0));
                intent1.putExtra("lon", getIntent().getDoubleExtra("lon", 0));
                setResult(100, intent1);
                finish();
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
