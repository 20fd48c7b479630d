/*
 * Shows the review result of an agent application, chosen by the "state" and "msg" arguments, with
 * an icon, a text and an optional button. A success also posts an event. In the failed state the
 * button swaps this page for the first application page.
 */
package com.beldarex.twm.module.applyAgent;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.ui.ToolbarFragment;

import org.greenrobot.eventbus.EventBus;

public class ApplyStatusFragment extends ToolbarFragment {
    private int state;
    ImageView ivStatus;
    TextView tvStatusText;
    TextView tvButton;
    private String message;

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("审核状态");
        // Without arguments, state stays 0 and the pending view is shown.
        if (getArguments() != null) {
            state = getArguments().getInt("state");
            message = getArguments().getString("msg");
        }
        // State 0 is the pending review, 1 is success and 2 is failure. Any other value leaves the
        // layout as inflated.
        switch (state) {
            case 0:
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_examining));
                tvStatusText.setText("您的审核信息已提交，请您耐心等待......");
                tvButton.setVisibility(View.GONE);
                break;
            case 1:
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop_success));
                tvStatusText.setText("恭喜您申请代理审核成功");
                tvButton.setVisibility(View.GONE);
                // Posts the String "1" on the default EventBus, which reaches any subscriber that
                // takes a String.
                EventBus.getDefault().post("1");


                break;
            case 2:
                // With no server message, a generic failure text and a visible reapply button are
                // shown. Otherwise the message is shown and the button is hidden.
                if (TextUtils.isEmpty(message)) {
                    ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop_fail));
                    tvStatusText.setText("很抱歉\n申请代理失败");
                    tvButton.setVisibility(View.VISIBLE);
                    tvButton.setText("返回重新申请");
                } else {
                    ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_shop_fail));
                    tvStatusText.setText("很抱歉\n" + message);
                    tvButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        ivStatus = (ImageView) findViewById(R.id.iv_examine_info);
        tvStatusText = (TextView) findViewById(R.id.tv_examine_info);
        tvButton = (TextView) findViewById(R.id.tv_examine_button);
        addClickView(tvButton);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_apply_status;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_examine_button:
                // Only in the failed state does it hide this fragment in a committed transaction.
                // It then adds the fragment that FragmentFactory builds for the first entry of
                // ApplyActivity.pageTags.
                if (state == 2) {
                    FragmentTransaction t = getFragmentManager().beginTransaction();
                    t.hide(this);
                    t.commit();
                    String[] pageTags = ApplyActivity.pageTags;
                    addFragment(pageTags[0], FragmentFactory.fragmentByTitle(pageTags[0]), false);
                }
                break;
            default:
                break;
        }
    }
}
