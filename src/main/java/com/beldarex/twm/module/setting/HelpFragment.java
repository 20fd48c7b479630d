/*
 * Help centre screen with three rows. The user agreement and privacy agreement rows open
 * WebViewActivity with a fixed URL and title passed as extras, and the operation manual row opens
 * the OperationManual activity. The fragment also returns true from useEventBus.
 */
package com.beldarex.twm.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.welbevia.base.ui.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帮助中心
 */
public class HelpFragment extends BaseFragment {

    private LinearLayout userAgreementLayout;//用户协议
    private LinearLayout privacyLayout;//隐私协议
    private LinearLayout manualLayout;//用户操作手册

    public HelpFragment() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected void initViews() {

        // The title is set here, while initData stays empty.
        setTitle("帮助中心");
        userAgreementLayout=(LinearLayout) findViewById(R.id.help_yhxy_layout);
        privacyLayout=(LinearLayout) findViewById(R.id.help_ysxy_layout);
        manualLayout=(LinearLayout) findViewById(R.id.help_yhczsc_layout);

        userAgreementLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        manualLayout.setOnClickListener(this);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(AddressList.UserShippingAddBean userBean) {
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle b;
        // Each web row builds a fresh Bundle with the keys "url" and "title", the same keys
        // OperationManual uses, while the manual row passes no extras.
        switch (view.getId()){
            case R.id.help_yhxy_layout://用户协议
                intent = new Intent(getContext(), WebViewActivity.class);
                b = new Bundle();
                b.putString("url", "http://www.help-site.example/yhxy/");
                b.putString("title", "示例用户协议");
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.help_ysxy_layout://隐私协议
                intent = new Intent(getContext(), WebViewActivity.class);
                b = new Bundle();
                b.putString("url", "http://www.help-site.example/fwxy/");
                b.putString("title", "示例隐私协议");
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.help_yhczsc_layout://用户操作手册
                intent = new Intent(getContext(), OperationManual.class);
                startActivity(intent);
                break;
        }
    }
}
