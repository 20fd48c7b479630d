/*
 * Lists the shops chosen so far. initData decodes the "data" extra into shopList and shows it in a
 * two-column grid, with ChosenShopItemClickListener handling child clicks. The back key returns
 * the current contents of shopList as JSON with result code 100.
 */
package com.beldarex.twm.module.oupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.module.oupon.adapter.ChooseShopListAdapter;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.List;

public class ChooseMoreActivity extends ToolbarActivity {

    List<SearchBean.ShopListBean> shopList;
    ChooseShopListAdapter shopAdapter;
    private RecyclerView recyclerView;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        // initData uses recyclerView, so it depends on this lookup having run first.
        this.recyclerView = (RecyclerView) findViewById(R.id.choose_recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_more;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Gson returns null for a missing extra, so shopList is null when no "data" extra was
        // passed.
        this.shopList = (List) new Gson().fromJson(getIntent().getStringExtra("data"), new MoreShopListTypeToken(this)
                .getType());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.shopAdapter = new ChooseShopListAdapter(this.shopList);
        this.recyclerView.setAdapter(this.shopAdapter);
        this.shopAdapter.setOnItemChildClickListener(new ChosenShopItemClickListener(this));
        this.titleView.setText("已选店铺");
        this.toolbar.setNavigationOnClickListener(new ReturnMoreShopSelectionListener(this));
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // back key: hand the chosen shops back
        if (i == 4) {
            // The result is delivered to whichever activity started this one for a result; the
            // class set on the intent does not route it.
            Intent intent = new Intent(this, ChooseShopActivity.class);
            intent.putExtra("data", new Gson().toJson(this.shopList));
            setResult(100, intent);
            finish();
            return false;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onClick(View view) {
    }
}
