/*
 * Hosts the shop-opening flow. It starts with the shop-type selection page in its fl_data
 * container and exposes a StepView that the flow's callbacks show, fill and advance as the user
 * moves through the steps. Back presses pop the fragment stack instead of using the default
 * behavior.
 */
package com.beldarex.twm.module.openShop;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.view.StepView;
import com.welbevia.base.ui.ToolbarActivity;

public class OpenShopActivity extends ToolbarActivity {

    public StepView stepView;
    /**
     * The single title is the key FragmentFactory uses to build the first page.
     */
    public static String[] titles = {"开店选择"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        addFragment(titles[0], FragmentFactory.fragmentByTitle(titles[0]), false);
    }

    @Override
    protected void initViews() {
        stepView =  findViewById(R.id.stepview);
        stepView.setSignPadding(53);
        // Hidden at start; SelectShopTypeCallback makes it visible once a shop type is chosen and
        // the server answers with a known status.
        stepView.setVisibility(View.GONE);
        titleView.setTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setNavigationOnClickListener(new OpenShopClickListener(this));
    }

    @Override
    public int getContainerId() {
        return R.id.fl_data;
    }

    @Override
    protected int getNavigationIcon() {
        return R.drawable.ic_back_white;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBackPressed() {
        // Back goes to the base activity's popBackStack rather than the default handling.
        popBackStack();
    }
}
