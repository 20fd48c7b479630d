/*
 * Walks the user down province, city and district lists in one RecyclerView until the level named
 * by the "type" extra is reached, then posts the chosen entries on EventBus and finishes. Each tap
 * trims selectedPath back to the current level and appends the tapped entry. If more levels
 * remain, it requests the next list through CityCallback or DistrictCallback, while
 * ProvinceCallback handles the first list. Back steps up one level by restoring the previous list.
 */
package com.beldarex.twm.module.applyAgent;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.applyAgent.adapter.SelectAddressAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends ToolbarActivity implements BaseQuickAdapter.OnItemChildClickListener {
    SelectAddressAdapter addressAdapter;
    //选中的级别
    int level = 0;
    //需要选中的级别
    int maxLevel;
    /**
     * Only tempList gets a list here. provinceItems, cityItems and areaItems start null, and
     * goBack shows whatever provinceItems or cityItems hold when it runs.
     */
    List<Address.ProvinceBean> provinceItems, cityItems, areaItems, tempList = new ArrayList<>();
    //已选择的内容
    private List<Address.ProvinceBean> selectedPath;
    RecyclerView recyclerView;

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_address;
    }

    @Override
    protected void initViews() {
        recyclerView = findViewById(R.id.rv_address);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        addressAdapter = new SelectAddressAdapter(null);
        addressAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(addressAdapter);
        toolbar.setNavigationOnClickListener(new AddressActivityClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        selectedPath = new ArrayList<>();
        // maxLevel is the numeric "type" extra; a missing or non-numeric extra makes parseInt
        // throw.
        maxLevel = Integer.parseInt(getIntent().getStringExtra("type"));
        titleView.setText("");

        HttpUtils.post(this, "http://www.shop.example/twweb/ProvinceController_4M/getProvince.action", null, new ProvinceCallback(this));
    }

    /**
     * Levels 0 and 1 close the screen. Levels 2 and 3 restore the previous list, lower the level
     * by one and drop the last entry of selectedPath.
     */
    final void goBack() {
        switch (level) {
            case 0:
            case 1://在选省份时退出
                finish();
                break;
            case 2://退回到选省份
                addressAdapter.setNewData(provinceItems);
                level = 1;
                selectedPath.remove(selectedPath.size() - 1);
                break;
            case 3://退回到选城市
                addressAdapter.setNewData(cityItems);
                level = 2;
                selectedPath.remove(selectedPath.size() - 1);
                break;
            default:
        }
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing from index level-1 makes a choice at level n land at index n-1. At level 2 with
        // [province, oldCity], the old city is cut and the new one appended, giving [province,
        // newCity].
        selectedPath.subList(level - 1, selectedPath.size()).clear();
        selectedPath.add(addressAdapter.getData().get(position));
        if (view.getId() == R.id.tv_text) {
            // Once this level reaches maxLevel, the whole path is posted. finish comes first, but
            // the post still runs in this call.
            if (level >= maxLevel) {
                finish();
                EventBus.getDefault().post(selectedPath);
            } else {
                HttpParams params;
                DialogCallback<ExResults<Address>> callback;
                String url;
                switch (level) {
                    case 1:
                        params = new HttpParams("provinceId", addressAdapter.getData().get(position).getId());
                        callback = new CityCallback(this);
                        url = "http://www.shop.example/twweb/CityController_4M/getCity.action";
                        break;
                    case 2:
                        params = new HttpParams("cityId", addressAdapter.getData().get(position).getId());
                        callback = new DistrictCallback(this);
                        url = "http://www.shop.example/twweb/AreaController_4M/getArea.action";
                        break;
                    // Levels with no next request listed here end the tap after the path update.
                    default:
                        return;
                }
                HttpUtils.post(this, url, params, callback);
            }
        }
    }
}
