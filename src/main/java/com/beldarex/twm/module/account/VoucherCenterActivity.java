/*
 * Top-up and bill-payment menu: each of four rows opens another screen when tapped. Phone top-up
 * needs a stored uid and otherwise sends the user to AccountActivity. Electricity opens
 * ChargeActivity, and water and gas open WebViewActivity, each with a title and a bill-query page
 * address in its extras. The activity is its own click listener and hosts no fragments.
 */
package com.beldarex.twm.module.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.recharge.RechargeActivity;
import com.beldarex.twm.module.webActivity.ChargeActivity;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.welbevia.base.ui.ToolbarActivity;

// 充值缴费
public class VoucherCenterActivity extends ToolbarActivity {

    /**
     * These rows are kept only to attach click listeners in initViews; onClick dispatches on the
     * view id rather than on these references.
     */
    private RelativeLayout phoneLayout;
    private RelativeLayout chargeLayout;
    private RelativeLayout waterLayout;
    private RelativeLayout gasLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vouchercenter;
    }

    @Override
    protected void initViews() {
        titleView.setText("充值缴费");
        phoneLayout = (RelativeLayout) findViewById(R.id.rl_phone);
        chargeLayout = (RelativeLayout) findViewById(R.id.rl_charge);
        waterLayout = (RelativeLayout) findViewById(R.id.rl_water);
        gasLayout = (RelativeLayout) findViewById(R.id.rl_gas);

        phoneLayout.setOnClickListener(this);
        chargeLayout.setOnClickListener(this);
        waterLayout.setOnClickListener(this);
        gasLayout.setOnClickListener(this);
    }

    @Override
    public int getContainerId() {
        // Returns 0 because this screen adds no fragments, so it needs no container.
        return 0;
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onClick(View v) {
        // Switch cases share one scope, so these are declared once and each branch assigns its own
        // value before use.
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.rl_phone:// 话费充值

                // TextUtils.isEmpty treats both a missing key and an empty string as not logged
                // in, which sends the user to AccountActivity instead of RechargeActivity.
                String myId = SPUtils.getInstance().getString("uid");
                if (TextUtils.isEmpty(myId)) {
                    intent = new Intent(this, AccountActivity.class);
                } else {
                    intent = new Intent(this, RechargeActivity.class);
                }
                startActivity(intent);

                break;
            // Electricity uses ChargeActivity while water and gas use WebViewActivity; all three
            // are sent the same title and url extra keys.
            case R.id.rl_charge:// 电费
                intent = new Intent(this, ChargeActivity.class);
                bundle = new Bundle();
                bundle.putString("title", "电费");
                bundle.putString("url", "https://billcloud.unionpay.com/ccfront/channel/UP2400/search?category=D1&areaId=2400");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_water:// 水费
                intent = new Intent(this, WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("title", "水费");
                bundle.putString("url", "https://billcloud.unionpay.com/ccfront/entry/query?category=D4&insId=2400_0000");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.rl_gas:// 气费
                intent = new Intent(this, WebViewActivity.class);
                bundle = new Bundle();
                bundle.putString("title", "燃气费");
                bundle.putString("url", "https://billcloud.unionpay.com/ccfront/entry/query?category=D3&insId=2400_2411");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
