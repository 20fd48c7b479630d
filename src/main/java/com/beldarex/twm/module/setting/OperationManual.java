/*
 * Activity listing seven operation guides. initViews looks up the seven rows and makes the
 * activity their click listener. onClick builds one WebViewActivity intent, fills a Bundle with
 * the URL and title of the tapped guide and starts it, so every guide opens as an in-app web page.
 */
package com.beldarex.twm.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldarex.twm.R;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.welbevia.base.ui.ToolbarActivity;

/**
 * 操作说明（用户操作手册）
 */
public class OperationManual extends ToolbarActivity {
    /**
     * Row containers are kept only so that initViews can attach this activity as their click
     * listener.
     */
    private LinearLayout nameLayout;
    private LinearLayout agentLayout;
    private LinearLayout openLayout;
    private LinearLayout runShopLayout;
    private LinearLayout personalLayout;
    private LinearLayout shopCodeLayout;
    private LinearLayout friendLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // titleView is not declared in this class and comes from the superclass; the heading is
        // set here rather than in initViews.
        titleView.setText("示例用户操作手册");
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.operation_list;
    }

    @Override
    protected void initViews() {
        // These assignments compile without casts because findViewById is generic here, unlike the
        // cast calls in the fragments.
        nameLayout = findViewById(R.id.name);
        agentLayout = findViewById(R.id.agent);
        openLayout = findViewById(R.id.open);
        runShopLayout = findViewById(R.id.run_shop);
        personalLayout = findViewById(R.id.personal);
        shopCodeLayout = findViewById(R.id.shop_code);
        friendLayout = findViewById(R.id.friend);

        nameLayout.setOnClickListener(this);
        agentLayout.setOnClickListener(this);
        openLayout.setOnClickListener(this);
        runShopLayout.setOnClickListener(this);
        personalLayout.setOnClickListener(this);
        shopCodeLayout.setOnClickListener(this);
        friendLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The intent and bundle are created before the switch, so each case only fills the extras,
        // and startActivity after the switch runs on every click.
        Intent intent = new Intent(this, WebViewActivity.class);
        Bundle b = new Bundle();
        // Each of the seven rows registered in initViews matches one case; a click from any other
        // view would start WebViewActivity without extras.
        switch (view.getId()) {
            case R.id.name://实名认证操作指南
                b.putString("url", "http://www.help-site.example/help/html/help/Real_Name.html");
                b.putString("title", "实名认证操作指南");
                intent.putExtras(b);
                break;
            case R.id.agent://代理商申请
                b.putString("url", "http://www.help-site.example/help/html/help/Agent_Application.html");
                b.putString("title", "代理商申请操作指南");
                intent.putExtras(b);
                break;
            // Open-shop guide. This case and the ones below it have no inline label but follow the
            // same url-and-title pattern.
            case R.id.open:
                b.putString("url", "http://www.help-site.example/help/html/help/Open_Shop.html");
                b.putString("title", "用户开店操作指南");
                intent.putExtras(b);
                break;
            case R.id.run_shop:
                b.putString("url", "http://www.help-site.example/help/html/help/Run_Shop.html");
                b.putString("title", "经营店铺操作指南");
                intent.putExtras(b);
                break;
            case R.id.personal:
                b.putString("url", "http://www.help-site.example/help/html/help/Personal_Code.html");
                b.putString("title", "个人二维码分享操作指南");
                intent.putExtras(b);
                break;
            case R.id.shop_code:
                b.putString("url", "http://www.help-site.example/help/html/help/Shop_Code.html");
                b.putString("title", "店铺二维码分享操作指南");
                intent.putExtras(b);
                break;
            case R.id.friend:
                b.putString("url", "http://www.help-site.example/help/html/help/Invite_Friends.html");
                b.putString("title", "邀请好友操作指南");
                intent.putExtras(b);
                break;
        }
        startActivity(intent);
    }
}
