/*
 * Shows the rules image. initData sets the title and posts flag "0" to the rule endpoint.
 * RuleImageCallback receives this activity and can reach its package-private ruleImageView.
 */
package com.beldarex.twm.module.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class RuleActivity extends ToolbarActivity {

    ImageView ruleImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule;
    }

    @Override
    protected void initViews() {
        ruleImageView = findViewById(R.id.rule_img);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("积分规则");
        HttpParams params = new HttpParams();
        // The flag is sent as the string "0", and unlike the other requests here, no loading
        // dialog is passed to the callback.
        params.put("flag", "0");
        String url = "http://www.mall.example/mall-web/treasure/getRule";
        HttpUtils.post(this, url, params, new RuleImageCallback(this));
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getContainerId() {
        return 0;
    }
}
