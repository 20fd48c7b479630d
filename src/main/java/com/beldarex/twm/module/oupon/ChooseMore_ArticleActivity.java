/*
 * Displays a list received as JSON in the "data" extra in a two-column grid. When the back key is
 * pressed, it sends that same list back as JSON to ChooseShopActivity. initData parses the extra
 * into selectedGoods and hands that list to ChooseShopArticleAdapter, so the grid and the list
 * returned on back are the same object. The toolbar title reads as the chosen-shops heading.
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
import com.beldarex.twm.bean.oupon.ChooseArticleBean;
import com.beldarex.twm.module.oupon.adapter.ChooseShopArticleAdapter;
import com.welbevia.base.ui.ToolbarActivity;

import java.util.List;

public class ChooseMore_ArticleActivity extends ToolbarActivity  {
    List<ChooseArticleBean.myGeneralMerchandiseGoods> selectedGoods;
    private RecyclerView goodsRecycler;
    ChooseShopArticleAdapter goodsAdapter;

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_more;
    }

    @Override
    protected void initViews() {
        goodsRecycler = (RecyclerView) findViewById(R.id.choose_recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Gson needs the type token to rebuild the generic element type; without a "data" extra,
        // fromJson gets null and selectedGoods ends up null.
        selectedGoods = new Gson().fromJson(getIntent().getStringExtra("data"), new MoreArticlesTypeToken(this).getType());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(),2);
        goodsRecycler.setLayoutManager(gridLayoutManager);
        goodsAdapter = new ChooseShopArticleAdapter(selectedGoods);
        goodsRecycler.setAdapter(goodsAdapter);


        goodsAdapter.setOnItemChildClickListener(new MoreArticleItemClickListener(this));
        titleView.setText("已选店铺");
        toolbar.setNavigationOnClickListener(new ReturnMoreArticleSelectionListener(this));


    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 4 is KeyEvent.KEYCODE_BACK. ChooseShopActivity.onActivityResult looks for result code
        // 100 with a "data" extra when the request code is also 100. Returning false reports the
        // key as not consumed, after finish has already been called.
        if(keyCode==4){
            Intent intent = new Intent(ChooseMore_ArticleActivity.this, ChooseShopActivity.class);
                intent.putExtra("data",new Gson().toJson(selectedGoods));
                setResult(100,intent);
                finish();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
