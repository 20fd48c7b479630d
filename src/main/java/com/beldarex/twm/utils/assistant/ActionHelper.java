/*
 * Static actions for a voice assistant: each one either starts a screen directly or first checks
 * login, meaning a non-empty "uid" in SPUtils preferences, and then posts a request whose callback
 * picks the next screen. Spoken feedback goes through showToast. The real-name chain runs
 * verifyRealName, queryRealNameStatus, RealNameCallback, then queryBankCardAuthStatus or
 * quickCash, and ends in BankBindInfoCallback or WithdrawCallback. The loading indicator opened at
 * the start of that chain is closed by its later callbacks, so the chain needs a BaseActivity.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.VerifyRealNameBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.main.HomeCategoryShopActivity;
import com.beldarex.twm.module.other.SearchActivity;
import com.beldarex.twm.module.oupon.CouponManagementActivity;
import com.beldarex.twm.module.webActivity.WebViewActivity;
import com.beldarex.twm.utils.tts.TtsPlayer;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseActivity;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Request;

public class ActionHelper {

    /**
     * Asks for the camera permission under request code 100. PermissionResultListener acts only on
     * that code, so the two must change together.
     */
    protected static void requestCameraPermission(Context context) {
        Request request = AndPermission.with(context);
        request.requestCode(100);
        request.permission(new String[]{"android.permission.CAMERA"});
        request.callback(new PermissionResultListener(context));
        request.start();
    }

    protected static void openActivity(Context context, Class c) {
        context.startActivity(new Intent(context, c));
    }

    /**
     * Uses the same uid test as checkLogin, written out here: without a uid the account screen
     * opens and the hint is spoken, otherwise the target class starts.
     */
    protected static void openActivityIfLoggedIn(Context context, Class c, String hint) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
            context.startActivity(new Intent(context, AccountActivity.class));
            showToast(hint);
        } else {
            context.startActivity(new Intent(context, c));
        }
    }

    /**
     * Runs only once the user is logged in. An "agents_state" of "1" blocks the coupon screen with
     * a spoken refusal, and any other value opens it.
     */
    protected static void checkCouponPermission(Context context, String hint) {
        if (checkLogin(context, hint)) {
            // 检查用户优惠券权限
            if (SPUtils.getInstance().getString("agents_state").equals("1")) {
                showToast("您无优惠券管理权限");
            } else {
                openActivity(context, CouponManagementActivity.class);
            }
        }
    }

    /**
     * The context is cast to BaseActivity, so callers must pass one. RealNameCallback reads the
     * type: 0 leads to the bank card status check and 1 leads to quick cash.
     */
    protected static void verifyRealName(Context context, String realNameHint, int type) {
        if (checkLogin(context, realNameHint)) {
            queryRealNameStatus((BaseActivity) context, type);
        }
    }

    protected static void openCategoryShop(Context context, String id, String c) {
        Intent intent = new Intent(context, HomeCategoryShopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("category_id", id);
        bundle.putString("category_name", c);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Unlike the other screen openers, this one speaks the hint after the web view screen has
     * started.
     */
    protected static void openWebView(Context context, String url, String name, String hint) {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", name);
        intent.putExtras(bundle);
        context.startActivity(intent);
        showToast(hint);
    }

    /**
     * The loading dialog created here is handed to MallIntegralCallback, which opens the points
     * mall.
     */
    protected static void queryUserBalance(BaseActivity activity) {
        String url = "http://server.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action";
        HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(activity, url, params, new MallIntegralCallback(activity.createLoadingDialog(true), activity));
    }

    /**
     * Shows the loading indicator that the later callbacks in the real-name chain dismiss.
     */
    protected static void queryRealNameStatus(BaseActivity activity, int type) {
        activity.showLoading();
        String url = "http://server.example" +
                "/twweb/RealNameAuthApplicationController_4M/selectRealNameAuthApplicationRecent.action";
        HttpParams params = new HttpParams("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(activity, url, params, new RealNameCallback(type, activity));
    }

    //我的银行卡的认证状态
    protected static void queryBankCardAuthStatus(BaseActivity activity,
            ExResults<VerifyRealNameBean> results) {
        // The real-name result is carried into BankBindInfoCallback so the card screens can
        // receive the verified name.
        String url = "http://server.example/twweb/User_apply_bank_card_info_Controller_4M" +
                "/find_user_apply_bank_card_info_auth_status.action";
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        HttpUtils.post(activity, url, params, new BankBindInfoCallback(activity, results));
    }

    /**
     * name is the verified real name from RealNameCallback, passed on for the rebind screen that
     * WithdrawCallback may open.
     */
    protected static void quickCash(BaseActivity activity, String name) {
        String url = "http://server.example/twweb/MyCash_Controller_4M/quickCash.action";
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        HttpUtils.post(activity, url, params,
                new WithdrawCallback(activity.createLoadingDialog(true), activity, name));
    }

    /**
     * Nothing is shown on screen: the hint is spoken through the shared TtsPlayer.
     */
    protected static void showToast(String hint) {
        TtsPlayer.getInstance();
        TtsPlayer.speak(hint);
    }

    /**
     * Sends the same shop-status request as openShopEntry. Here, though, ShopStatusCallback sends
     * a user with no shop to the open-shop screen.
     */
    public static void openShopManager(Context context, String hint) {
        if (checkLogin(context, hint)) {
            String url = "http://server.example" +
                    "/twweb/Shop_List_Controller_4M/query_user_shop_status.action";
            HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            HttpUtils.post(context, url, params, new ShopStatusCallback(context));
        }
    }

    protected static void openSearch(Context context, String searchKey, String hint) {
        Intent intent = new Intent(context, SearchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("searchKey", searchKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    protected static void openShopEntry(Context context, String hint) {
        if (checkLogin(context, hint)) {
            String url = "http://server.example/twweb/Shop_List_Controller_4M" +
                    "/query_user_shop_status.action";
            HttpParams params = new HttpParams("user_id", SPUtils.getInstance().getString("uid"));
            HttpUtils.post(context, url, params, new ShopListCallback(context));
        }
    }

    /**
     * Returns true when a uid is stored. Otherwise it starts the account screen, speaks the hint
     * and returns false, so callers simply skip their action.
     */
    protected static boolean checkLogin(Context context, String hint) {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("uid"))) {
            context.startActivity(new Intent(context, AccountActivity.class));
            showToast(hint);
            return false;
        }
        return true;
    }

}
