/*
 * Message center that routes to the message detail screens and controls the voice message mute
 * setting. initViews finds nine FrameLayout rows, registers this activity as their click listener
 * and restores the mute state. onClick maps each row to a detail activity, passing a title and a
 * messageType code in a bundle. The toolbar's right view toggles muting. Muting is stored in
 * SPUtils under "isCloseMedia" and shown as the right view's icon. muted mirrors the stored flag,
 * and every change updates the field, the stored flag and the icon together.
 */
package com.beldarex.twm.module.myMessage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.ui.ToolbarActivity;

public class MyMessageActivity extends ToolbarActivity {

    private FrameLayout tiBiItem;
    private FrameLayout shareBenefitItem;
    private FrameLayout loansItem;
    private FrameLayout withdrawItem;
    private FrameLayout changeBankCardItem;
    private FrameLayout bindBankCardItem;
    private FrameLayout myRecommendItem;
    private FrameLayout myBindingItem;
    private FrameLayout myIntegralItem;
    /**
     * Confirmation dialog for muting; it is replaced by a new instance each time the dialog opens.
     */
    ActionDialog dialog;
    /**
     * Local copy of the "isCloseMedia" flag, read in initMuteState and written on each toggle.
     */
    boolean muted;

    private void initMuteState() {
        // SPUtils getBoolean returns false for an absent key, so a fresh install starts unmuted
        // with the sound icon.
        muted = SPUtils.getInstance().getBoolean("isCloseMedia");
        setMuteIcon(muted ? R.drawable.ic_jingyin : R.drawable.ic_shengyin);
        // Routes right-view clicks to onClick, where the toolbar_right case calls toggleMute.
        rightView.setOnClickListener(this);
    }

    /**
     * Turning sound back on happens at once, while turning it off needs confirmation. For example,
     * with muted true one tap stores false and shows the sound icon. With muted false, nothing
     * changes until the dialog is confirmed.
     */
    private void toggleMute() {
        if (muted) {
            muted = false;
            // The flag is persisted before the icon changes, so the next launch restores the same
            // state in initMuteState.
            SPUtils.getInstance().put("isCloseMedia", muted);
            setMuteIcon(R.drawable.ic_shengyin);
            showToast("语音消息已开启！");
        } else {
            showMuteDialog();
        }
    }

    private void showMuteDialog() {
        // The constant 13 is passed to ActionDialog as given.
        dialog = new ActionDialog(this, 13);
        dialog.setTipText("确定关闭语音消息吗");
        // The state changes only in this click handler, so dismissing the dialog another way
        // leaves muted false and the stored flag untouched.
        dialog.setClickListenerById(R.id.tv_button,v -> {
            dialog.dismiss();
            muted = true;
            SPUtils.getInstance().put("isCloseMedia", muted);
            setMuteIcon(R.drawable.ic_jingyin);
            showToast("语音消息已关闭！");
        });
        dialog.show();
    }

    /**
     * Sets the drawable as the left compound drawable of rightView at its intrinsic size, clearing
     * the other three positions.
     */
    final void setMuteIcon(int res) {
        rightView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        // Each row builds a fresh intent and bundle; the detail screens read "title" and
        // "messageType" from the extras and fail without them.
        Intent intent;
        Bundle bundle;
        String title="";
        switch (v.getId()){
            // Three rows share MessageInfoActivity and differ only in title and messageType: "03",
            // "01" and "02".
            case R.id.fl_tw_bi:
                intent=new Intent(this,MessageInfoActivity.class);
                bundle=new Bundle();
                bundle.putString("title","获取星点币");
                bundle.putString("messageType","03");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fl_share_benefit:
                intent=new Intent(this,MessageInfoActivity.class);
                bundle=new Bundle();
                bundle.putString("title","获取分润");
                bundle.putString("messageType","01");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fl_loans:
                intent=new Intent(this,MessageInfoActivity.class);
                bundle=new Bundle();
                bundle.putString("title","获取货款");
                bundle.putString("messageType","02");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // The withdraw, bank card change and bank card binding screens each get messageType
            // "0".
            case R.id.fl_withdraw:
                intent=new Intent(this,MessageWithDrawInfoActivity.class);
                bundle=new Bundle();
                title="我的提现";
                bundle.putString("title",title);
                bundle.putString("messageType","0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fl_change_bank_card:
                intent=new Intent(this,MessageChangeBankCardInfoActivity.class);
                bundle=new Bundle();
                title="银行卡变更申请";
                bundle.putString("title",title);
                bundle.putString("messageType","0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fl_bind_bank_card:
                intent=new Intent(this,MessageBindBankCardInfoActivity.class);
                bundle=new Bundle();
                title="绑定银行卡申请";
                bundle.putString("title",title);
                bundle.putString("messageType","0");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Recommend ("60") and binding ("70") messages open the same activity, told apart only
            // by messageType.
            case R.id.fl_my_recommend:
                intent=new Intent(this,MessageRecommendAndBindFansActivity.class);
                bundle=new Bundle();
                title="推荐消息";
                bundle.putString("title",title);
                bundle.putString("messageType","60");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.fl_my_binding:
                intent=new Intent(this,MessageRecommendAndBindFansActivity.class);
                bundle=new Bundle();
                title="绑粉消息";
                bundle.putString("title",title);
                bundle.putString("messageType","70");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // Uses messageType "80" with MessageIntegralActivity.
            case R.id.fl_my_integral:
                intent=new Intent(this,MessageIntegralActivity.class);
                bundle=new Bundle();
                title="我的消息";
                bundle.putString("title",title);
                bundle.putString("messageType","80");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // The mute toggle sits on the toolbar's right view, registered in initMuteState.
            case R.id.toolbar_right:
                toggleMute();
                break;
            default:
                break;
        }
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initViews() {
        titleView.setText("消息中心");
        tiBiItem = (FrameLayout) findViewById(R.id.fl_tw_bi);
        shareBenefitItem = (FrameLayout) findViewById(R.id.fl_share_benefit);
        loansItem = (FrameLayout) findViewById(R.id.fl_loans);
        withdrawItem = (FrameLayout) findViewById(R.id.fl_withdraw);
        changeBankCardItem = (FrameLayout) findViewById(R.id.fl_change_bank_card);
        bindBankCardItem = (FrameLayout) findViewById(R.id.fl_bind_bank_card);
        myRecommendItem = (FrameLayout) findViewById(R.id.fl_my_recommend);
        myBindingItem = (FrameLayout) findViewById(R.id.fl_my_binding);
        myIntegralItem = (FrameLayout) findViewById(R.id.fl_my_integral);
        // Every row uses this activity as its listener, so onClick's switch on view id decides
        // where each tap goes.
        withdrawItem.setOnClickListener(this);
        changeBankCardItem.setOnClickListener(this);
        tiBiItem.setOnClickListener(this);
        shareBenefitItem.setOnClickListener(this);
        loansItem.setOnClickListener(this);
        bindBankCardItem.setOnClickListener(this);
        myRecommendItem.setOnClickListener(this);
        myBindingItem.setOnClickListener(this);
        myIntegralItem.setOnClickListener(this);
        // Runs last, so rightView is registered and shows the stored mute icon once the views are
        // set up.
        initMuteState();
    }
}
