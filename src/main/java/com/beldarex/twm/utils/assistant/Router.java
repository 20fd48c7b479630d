/*
 * Turns a line of text into an app action. navigate scans ReplyTable.entries in order and takes
 * the first row whose keyword (column 1) appears anywhere in the text. That row's code (column 0)
 * and reply (column 2) then pick a branch in route, which opens screens, checks login, shows
 * toasts or speaks through TtsPlayer. One shared instance keeps the last context and the listener
 * between calls, so setListener must be called before navigate.
 */
package com.beldarex.twm.utils.assistant;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.LogUtils;
import com.beldarex.twm.module.account.VoucherCenterActivity;
import com.beldarex.twm.module.accountDetail.BalanceDetailActivity;
import com.beldarex.twm.module.accountDetail.HistoryBenefitDetailActivity;
import com.beldarex.twm.module.accountDetail.ShopBalanceDetailActivity;
import com.beldarex.twm.module.applyAgent.ApplyActivity;
import com.beldarex.twm.module.authentication.AuthenticationActivity;
import com.beldarex.twm.module.card_bag.MyCardBagActivity;
import com.beldarex.twm.module.cate.CateActivity;
import com.beldarex.twm.module.integral.IntegralDetailActivity;
import com.beldarex.twm.module.integral.MntegralMallActivity;
import com.beldarex.twm.module.manageShop.ManagerShopActivity;
import com.beldarex.twm.module.myOrder.OrderActivity;
import com.beldarex.twm.module.openShop.OpenShopActivity;
import com.beldarex.twm.module.other.MyQrCodeActivity;
import com.beldarex.twm.module.other.SearchActivity;
import com.beldarex.twm.module.setting.OperationManual;
import com.beldarex.twm.module.setting.SettingActivity;
import com.beldarex.twm.module.share.MyShareActivity;
import com.beldarex.twm.module.store.OnlineStoreActivity;
import com.beldarex.twm.module.store.StoreGoodsCarActivity;
import com.beldarex.twm.module.team.MyTeamActivity;
import com.beldarex.twm.utils.tts.TtsPlayer;
import com.welbevia.base.ui.BaseActivity;

import static com.beldarex.twm.utils.assistant.ActionHelper.checkCouponPermission;
import static com.beldarex.twm.utils.assistant.ActionHelper.openActivity;
import static com.beldarex.twm.utils.assistant.ActionHelper.openActivityIfLoggedIn;
import static com.beldarex.twm.utils.assistant.ActionHelper.openCategoryShop;
import static com.beldarex.twm.utils.assistant.ActionHelper.openSearch;
import static com.beldarex.twm.utils.assistant.ActionHelper.openShopEntry;
import static com.beldarex.twm.utils.assistant.ActionHelper.openShopManager;
import static com.beldarex.twm.utils.assistant.ActionHelper.openWebView;
import static com.beldarex.twm.utils.assistant.ActionHelper.queryUserBalance;
import static com.beldarex.twm.utils.assistant.ActionHelper.requestCameraPermission;
import static com.beldarex.twm.utils.assistant.ActionHelper.showToast;
import static com.beldarex.twm.utils.assistant.ActionHelper.verifyRealName;

public class Router {

    /**
     * Replaced on every navigate call and used by route. The singleton keeps the last context
     * referenced until the next call.
     */
    private Context context;
    private RouterListener listener;
    /**
     * Reset at the start of each navigate, so it only reflects the current text.
     */
    private boolean matched = false;

    private static Router instance;

    /**
     * Creates the shared instance lazily with double-checked locking, using TtsPlayer.class as the
     * lock object.
     */
    public static Router getInstance() {
        if (instance == null) {
            synchronized (TtsPlayer.class) {
                if (instance == null)
                    instance = new Router();
            }
        }
        return instance;
    }

    /**
     * code selects the action and msg is passed along to it. keyWord is only logged, except for
     * 2001, where it becomes the search term.
     */
    private void route(String keyWord, String code, String msg) {
        LogUtils.e("" + code + "" + keyWord + " ]");
        switch (code) {
            case "1001":
                // A match on 1001 does nothing here, so only the onMatch callback shows that it
                // happened.
                break;
            case "1002":
                openActivity(context, VoucherCenterActivity .class);
                break;
            case "1003":
                openActivityIfLoggedIn(context, BalanceDetailActivity.class, msg);
                break;
            case "1004":
                openActivityIfLoggedIn(context, HistoryBenefitDetailActivity.class, msg);
                break;
            case "1005":
                openActivityIfLoggedIn(context, ShopBalanceDetailActivity.class, msg);
                break;
            case "1006":
                openActivityIfLoggedIn(context, IntegralDetailActivity .class, msg);
                break;
            case "1007":
                openWebView(context, "", "", msg);
                break;
            case "1008":
                openShopManager(context, msg);
                break;
            case "1009":
                openActivity(context, CateActivity.class);
                break;
            case "1010":
                openActivityIfLoggedIn(context, MyTeamActivity.class, msg);
                break;
            case "1011":
                openActivityIfLoggedIn(context, ManagerShopActivity.class, msg);
                break;
            case "1012":
                openActivityIfLoggedIn(context, OrderActivity.class, msg);
                break;
            case "1013":
                openActivityIfLoggedIn(context, StoreGoodsCarActivity.class, msg);
                break;
            case "1014":
                openShopEntry(context, msg);
                break;
            case "1015":
                openActivityIfLoggedIn(context, ApplyActivity.class, msg);
                break;
            case "1016":
                openActivity(context, OnlineStoreActivity.class);
                break;
            case "1017":
                openActivityIfLoggedIn(context, AuthenticationActivity.class, msg);
                break;
            case "1018":
                verifyRealName(context,msg,0);
                break;
            case "1019":
                // Casts the context, so this code needs a BaseActivity context or it throws
                // ClassCastException.
                queryUserBalance(((BaseActivity) context));
                break;
            case "1020":
                openActivityIfLoggedIn(context, MntegralMallActivity .class, msg);
                break;
            case "1021":
                openActivityIfLoggedIn(context, MyCardBagActivity.class, msg);
                break;
            case "1022":
                checkCouponPermission(context, msg);
                break;
            case "1023":
                openActivity(context, OperationManual.class);
                break;
            case "1024":
                openActivityIfLoggedIn(context,MyShareActivity.class,msg);
                break;
            case "1025":
                openWebView(context,"http://www.help-center.example/help/html/help/NewCreat.html","新时代创富平台",msg);
                break;
            case "1026":
                openActivityIfLoggedIn(context, SettingActivity.class, msg);
                break;
            case "1027":
                // Settings opens with the extra goto=userinfo only when checkLogin returns true.
                if (ActionHelper.checkLogin(context, msg)) {
                    context.startActivity(new Intent(context, SettingActivity.class).putExtra("goto", "userinfo"));
                }
                break;
            case "1028":
                verifyRealName(context,msg,1);
                break;
            case "1029":
                requestCameraPermission(context);
                break;
            case "1030":
                openActivityIfLoggedIn(context, OpenShopActivity.class, msg);
                break;
            case "1031":
                openActivityIfLoggedIn(context, MyQrCodeActivity.class, msg);
                break;

            case "1032":
                // Codes 1032 to 1037 each open the category shop with a fixed category id and an
                // empty second argument.
                openCategoryShop(context,"19","");
                break;
            case "1033":
                openCategoryShop(context,"17","");
                break;
            case "1034":
                openCategoryShop(context,"16","");
                break;
            case "1035":
                openCategoryShop(context,"22","");
                break;
            case "1036":
                openCategoryShop(context,"10","");
                break;
            case "1037":
                openCategoryShop(context,"15","");
                break;
            case "1038":
                openActivity(context,SearchActivity.class);
                break;

            case "2001":
                // Searches with the table keyword that matched, not with the whole input text.
                openSearch(context,keyWord, msg);
                break;
            case "31016":
                // Reads the reply text aloud instead of showing it.
                TtsPlayer.getInstance().speak(msg);

                break;
            case "3000":
            case "3001":
            case "3002":
            case "3003":
                // These four codes only show the reply text as a toast.
                showToast(msg);
                break;
            default:
                // Covers unknown codes and the empty code sent by an unmatched navigate, showing a
                // random fallback reply.
                showToast(ReplyTable.randomFallback());
                break;
        }
    }

    /**
     * text must be non-null and a listener must already be set, or this throws
     * NullPointerException.
     */
    public void navigate(Context context, String text) {
        matched = false;
        this.context = context;

        // Rows are tried in table order and the loop stops at the first hit. If the text contains
        // the keywords of rows 3 and 7, row 3 wins and row 7 is never reached.
        for (int i = 0; i < ReplyTable.entries.length; i++) {
            if (text.contains(ReplyTable.entries[i][1])) {
                matched = true;
                // onMatch fires before route, so the listener hears about the match before any
                // screen opens or toast shows.
                listener.onMatch();
                route(ReplyTable.entries[i][1], ReplyTable.entries[i][0], ReplyTable.entries[i][2]);
                break;
            }
        }

        if (!matched) {
            listener.onNoMatch();
            // With no match, the whole text goes in as the keyword with an empty code. The switch
            // then takes the default branch and shows a random fallback reply.
            route(text,"","");
        }
    }

    public void setListener(RouterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks fired by navigate: exactly one of the two runs per call, before routing.
     */
    public interface RouterListener {
        void onNoMatch();
        void onMatch();
    }
}
