/*
 * Account tab fragment: binds the profile, balance and menu views, then routes each menu tap
 * either straight to a screen or through a network check whose callback class picks the screen.
 * Every request sends the "uid" stored in preferences and is handled by a separate callback class
 * that receives this fragment. The balance loads in initData and again whenever a matching
 * EventBus event arrives. Profile name and avatar are reread from preferences on each resume.
 * quickCash and checkRealNameStatus are package-visible and are not called inside this class.
 */
package com.beldarex.twm.module.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.UserInfo;
import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.accountDetail.BalanceDetailActivity;
import com.beldarex.twm.module.accountDetail.HistoryBenefitDetailActivity;
import com.beldarex.twm.module.accountDetail.ShopBalanceDetailActivity;
import com.beldarex.twm.module.applyAgent.ApplyActivity;
import com.beldarex.twm.module.authentication.AuthenticationActivity;
import com.beldarex.twm.module.card_bag.MyCardBagActivity;
import com.beldarex.twm.module.integral.IntegralDetailActivity;
import com.beldarex.twm.module.integral.MntegralMallHome;
import com.beldarex.twm.module.myOrder.OrderActivity;
import com.beldarex.twm.module.oupon.CouponManagementActivity;
import com.beldarex.twm.module.setting.OperationManual;
import com.beldarex.twm.module.setting.SettingActivity;
import com.beldarex.twm.module.share.MyShareActivity;
import com.beldarex.twm.module.store.StoreGoodsCarActivity;
import com.beldarex.twm.module.team.MyTeamActivity;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.okgo.model.HttpParams;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserFragment extends BaseFragment {

    /**
     * Views are looked up once in initViews; the fields without private can be reached from other
     * classes in this package.
     */
    TextView applyAgencyText;
    private LinearLayout editNameLayout;
    private TextView editNameText;
    TextView phoneText;
    TextView usernameText;
    RoundedImageView photoImage;
    TextView historyBenefitText;
    TextView consumerPreferenceText;
    TextView shopBalanceText;
    TextView moneyText;
    TextView postText;
    private LinearLayout inviteLayout;
    private LinearLayout packageLayout;
    RefreshLayout refreshLayout;
    /**
     * Each of these 21 ids has a case in onClick; an id added here without a case falls through to
     * default and does nothing.
     */
    int[] clickableIds = {R.id.tv_apply_agency,
            R.id.tv_authentication,
            R.id.tv_collect,
            R.id.iv_setting,
            R.id.tv_setup_shop,
            R.id.tv_team,
            R.id.shop_code,
            R.id.tv_my_order,
            R.id.tv_shopping_trolley,
            R.id.tv_reflect,
            R.id.tv_bank_card,
            R.id.tv_my_share,
            R.id.tv_coupon,
            R.id.tv_open_shop_guide,
            R.id.tv_money,
            R.id.ll_history_benefit,
            R.id.ll_shop_balance,
            R.id.ll_consumer_preference,
            R.id.tv_money_tip,
            R.id.integral_mall,
            R.id.ll_my_card_bag
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into EventBus delivery for the two @Subscribe methods
        // at the end.
        return true;
    }

    /**
     * 检查认证状态
     *
     */
    void checkRealNameStatus(ExResults<VerifyRealNameBean> verifyRealNameBean) {
        // Posts the user id to the bank-card auth status endpoint; the real-name result passed in
        // is forwarded unchanged to BankBindCallback, which handles the reply.
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "https://www.shop-platform.example/twweb/User_apply_bank_card_info_Controller_4M/find_user_apply_bank_card_info_auth_status.action", params, new BankBindCallback(this, verifyRealNameBean));
    }

    /**
     * 判断是否实名，如果实名了，查询是否绑卡
     *
     */
    private void queryBankCardStatus(int ii) {
        // The only showLoading in this class; QuickCashCallback calls dismissLoading on this
        // fragment. ii is handed to RealNameCallback unchanged.
        showLoading();
        HttpUtils.post(this, "https://www.shop-platform.example/twweb/RealNameAuthApplicationController_4M/selectRealNameAuthApplicationRecent.action", new HttpParams("userId", SPUtils.getInstance().getString("uid")), new RealNameCallback(this, ii));
    }

    final void quickCash(String name) {
        final HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        // The loading dialog is built here and passed into QuickCashCallback, together with the
        // name given by the caller.
        Dialog dialog = createLoadingDialog(true);
        HttpUtils.post(this,
                "https://www.shop-platform.example/twweb/MyCash_Controller_4M/quickCash.action",
                params,
                new QuickCashCallback(this, dialog, name));
    }

    /**
     * 检查登录用户是否有店铺
     *
     */
    private void checkManagerShop() {
        // Same endpoint and parameter as checkShopListStatus; only the callback differs, and it
        // picks the management screen when shops exist.
        HttpUtils.post(this, "https://www.shop-platform.example/twweb/Shop_List_Controller_4M/query_user_shop_status.action", new HttpParams("user_id", SPUtils.getInstance().getString("uid")), new ManagerShopStatusCallback(this));
    }

    /**
     * 检查登录用户是否申请了店铺
     *
     */
    private void checkShopListStatus() {
        // Same request as checkManagerShop; ShopListStatusCallback opens the shop list screen
        // instead.
        HttpUtils.post(this, "https://www.shop-platform.example/twweb/Shop_List_Controller_4M/query_user_shop_status.action", new HttpParams("user_id", SPUtils.getInstance().getString("uid")), new ShopListStatusCallback(this));
    }

    final void loadBalance() {
        // UserProfileCallback handles the reply. Called from initData and from both EventBus
        // handlers.
        HttpUtils.post(this,"https://www.shop-platform.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action", new HttpParams("user_id", SPUtils.getInstance().getString("uid")), new UserProfileCallback(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The phone text is set only here, so unlike the name it is not refreshed in onResume.
        phoneText.setText("账号:" + SPUtils.getInstance().getString("phone"));
        loadBalance();
    }

    @Override
    protected void initViews() {
        // Views are looked up before the addClickView calls below, which need them non-null.
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        applyAgencyText = (TextView) findViewById(R.id.tv_apply_agency);
        editNameLayout = (LinearLayout) findViewById(R.id.user_edit_name_layout);
        editNameText = (TextView) findViewById(R.id.user_edit_name_tv);
        phoneText = (TextView) findViewById(R.id.tv_user_phone);
        usernameText = (TextView) findViewById(R.id.tv_username);
        photoImage = (RoundedImageView) findViewById(R.id.iv_photo);
        historyBenefitText = (TextView) findViewById(R.id.tv_history_benefit);
        consumerPreferenceText = (TextView) findViewById(R.id.tv_consumer_preference);
        shopBalanceText = (TextView) findViewById(R.id.tv_shop_balance);
        moneyText = (TextView) findViewById(R.id.tv_money);
        postText = (TextView) findViewById(R.id.tv_post);
        inviteLayout = (LinearLayout) findViewById(R.id.user_yq_layout);
        packageLayout = (LinearLayout) findViewById(R.id.user_tc_layout);
        addClickViewsByIds(clickableIds);
        // These three views are registered by reference, not through clickableIds; their ids
        // user_edit_name_tv, user_yq_layout and user_tc_layout each have a case in onClick.
        addClickView(editNameText);
        addClickView(inviteLayout);
        addClickView(packageLayout);
        // With load-more disabled, the layout only offers pull-to-refresh, handled by
        // RefreshListener2.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new RefreshListener2(this));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_bank_card:
                // The argument reaches RealNameCallback as ii: 0 for the bank-card item, 1 for the
                // withdraw item.
                queryBankCardStatus(0);
                break;
            case R.id.tv_reflect:
                queryBankCardStatus(1);
                break;
            case R.id.tv_authentication:
                intent = new Intent(context, AuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.shop_code:
                checkShopListStatus();
                break;

            case R.id.iv_setting:
                intent = new Intent(context, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_apply_agency:
                intent = new Intent(context, ApplyActivity.class);

                startActivity(intent);
                break;
            case R.id.tv_collect:
                showToast("此功能暂未开通！");
                break;
            case R.id.tv_team:
                intent = new Intent(context, MyTeamActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_setup_shop:
                //看自己是不是创建了店铺
                checkManagerShop();
                break;
            case R.id.tv_my_order:
                intent = new Intent(getContext(), OrderActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_shopping_trolley:
                intent = new Intent(getContext(), StoreGoodsCarActivity.class);
                startActivity(intent);
                break;
            case R.id.user_edit_name_tv:
                // Same settings screen as the gear icon, but with a "goto" extra of "userinfo".
                intent = new Intent(context, SettingActivity.class).putExtra("goto", "userinfo");
                startActivity(intent);
                break;
            case R.id.ll_history_benefit:
                intent = new Intent(context, HistoryBenefitDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_shop_balance:
                intent = new Intent(context, ShopBalanceDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_consumer_preference:
                //消费积分
                intent = new Intent(context, IntegralDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_card_bag:
                //点击我的卡包
                intent = new Intent(getContext(), MyCardBagActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_money:
                intent = new Intent(context, BalanceDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_money_tip:
                // Same destination as the tv_money case.
                intent = new Intent(context, BalanceDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_open_shop_guide: // 开店指南
                intent = new Intent(getContext(), OperationManual.class);
                startActivity(intent);
                break;
            case R.id.tv_my_share: // 我的分享
                intent = new Intent(getContext(), MyShareActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_coupon: // 优惠券管理
                // Only a stored agents_state of exactly "1" blocks the screen; any other value
                // opens coupon management.
                if (SPUtils.getInstance().getString("agents_state").equals("1")) {
                    showToast("您无优惠券管理权限");
                } else {
                    intent = new Intent(getContext(), CouponManagementActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.user_yq_layout: // 我的分享
                // Same destination as the tv_my_share case.
                intent = new Intent(getContext(), MyShareActivity.class);
                startActivity(intent);
                break;
            case R.id.user_tc_layout:
                intent = new Intent(getContext(), WebViewActivity.class);
                Bundle bundle3 = new Bundle();
                bundle3.putString("url", "http://www.help-center.example/help/html/help/NewCreat.html");
                bundle3.putString("title", "新时代创富平台");
                intent.putExtras(bundle3);
                startActivity(intent);
                break;
            case R.id.integral_mall:
                intent = new Intent(getContext(), MntegralMallHome.class);
                // Sends the points text exactly as currently displayed, as a string extra under
                // "jifen".
                intent.putExtra("jifen", consumerPreferenceText.getText().toString());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String name = SPUtils.getInstance().getString("nickname");
        String post = SPUtils.getInstance().getString("post");
        // An empty or missing nickname shows the placeholder and reveals the edit-name row; a
        // stored name hides that row. This runs on every resume, so a name changed in settings
        // shows on return.
        if (TextUtils.isEmpty(name)) {
            usernameText.setText("未命名");
            editNameLayout.setVisibility(View.VISIBLE);
        } else {
            usernameText.setText(name);
            editNameLayout.setVisibility(View.GONE);
        }
        // The avatar is reloaded from the stored value on every resume.
        AppImageLoader.LoadImageUserHead(context, SPUtils.getInstance().getString("avatar"), photoImage);
    }

    /**
     * 订阅者
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(String msg) {
        LogUtils.e("订阅接收,刷新界面");

        // Every String posted on the bus arrives here on the main thread, but only the message "1"
        // reloads the balance; other strings are just logged.
        if (msg.equals("1")) {
            loadBalance();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserInfo(UserInfo info) {
        // Any UserInfo event reloads the balance; the event's fields are not read.
        loadBalance();
    }
}
