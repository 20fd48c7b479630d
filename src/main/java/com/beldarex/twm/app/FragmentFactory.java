/*
 * Maps navigation requests to fragments. A tab index yields one of four cached tab fragments held
 * in static fields, which live for the process and are shared by every caller. A Chinese page
 * title yields a newly built page fragment, optionally given a Bundle of arguments.
 */
package com.beldarex.twm.app;

import android.os.Bundle;

import com.beldarex.twm.module.account.ForgetPwdFragment;
import com.beldarex.twm.module.account.ForgetPwdNextFragment;
import com.beldarex.twm.module.account.LoginFragment;
import com.beldarex.twm.module.account.RegisterFragment;
import com.beldarex.twm.module.applyAgent.AdministrativeAreaFragment;
import com.beldarex.twm.module.applyAgent.ApplyDetailFragment;
import com.beldarex.twm.module.applyAgent.ApplyStatusFragment;
import com.beldarex.twm.module.authentication.AuthenticationThirdFragment;
import com.beldarex.twm.module.authentication.FirstStepFragment;
import com.beldarex.twm.module.authentication.ResultStepFragment;
import com.beldarex.twm.module.authentication.SecondStepFragment;
import com.beldarex.twm.module.main.HomeFragment;
import com.beldarex.twm.module.main.SearchWebFragment;
import com.beldarex.twm.module.main.ShopFragment;
import com.beldarex.twm.module.main.UserFragment;
import com.beldarex.twm.module.openShop.ApplyResultFragment;
import com.beldarex.twm.module.openShop.BusinessApplyUploadFragment;
import com.beldarex.twm.module.openShop.BusinessInfoFragment;
import com.beldarex.twm.module.openShop.PartnerApplyInfoFragment;
import com.beldarex.twm.module.openShop.PartnerApplyUploadFragment;
import com.beldarex.twm.module.openShop.SelectShopTypeFragment;
import com.beldarex.twm.module.setting.AccountSafeFragment;
import com.beldarex.twm.module.setting.AddressEditFragment;
import com.beldarex.twm.module.setting.AddressListFragment;
import com.beldarex.twm.module.setting.ChangeLoginPwdFragment;
import com.beldarex.twm.module.setting.ChangePhoneFragment;
import com.beldarex.twm.module.setting.FingerPayFragment;
import com.beldarex.twm.module.setting.HelpFragment;
import com.beldarex.twm.module.setting.PayPwdFragment;
import com.beldarex.twm.module.setting.SettingListFragment;
import com.beldarex.twm.module.setting.UserInfoFragment;
import com.welbevia.base.ui.BaseFragment;

public class FragmentFactory {

    /**
     * Each is created on first request and reused afterwards, so repeated requests for the same
     * index return the same object.
     */
    private static HomeFragment homeFragment;
    private static ShopFragment shopFragment;
    private static SearchWebFragment searchWebFragment;
    private static UserFragment userFragment;

    /**
     * Indexes 0 to 3 select HomeFragment, ShopFragment, SearchWebFragment and UserFragment in that
     * order. Calling fragmentByIndex(3) twice returns the same UserFragment both times.
     */
    public static BaseFragment fragmentByIndex(int index) {
        BaseFragment fragment = null;
        switch (index) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = new HomeFragment();
                }
                fragment = homeFragment;
                break;
            case 1:
                if (shopFragment == null) {
                    shopFragment = new ShopFragment();
                }
                fragment = shopFragment;
                break;
            case 2:
                if (searchWebFragment == null) {
                    searchWebFragment = new SearchWebFragment();
                }
                fragment = searchWebFragment;
                break;
            case 3:
                if (userFragment == null) {
                    userFragment = new UserFragment();
                }
                fragment = userFragment;
                break;
        }
        // Any index outside 0 to 3 matches no case and returns null.
        return fragment;
    }

    /**
     * Passes null arguments, so setArguments is never called on the result.
     */
    public static BaseFragment fragmentByTitle(String title) {
        return fragmentByTitleWithArgs(title, null);
    }

    /**
     * The title must match a case string exactly. Each match creates a new instance, so two calls
     * with the same title give two distinct fragments.
     */
    public static BaseFragment fragmentByTitleWithArgs(String title, Bundle args) {
        BaseFragment fragment = null;
        // Some titles are steps of one flow: "身份验证", "采集照片", "绑支付宝" and "安全审核" give
        // FirstStepFragment, SecondStepFragment, AuthenticationThirdFragment and
        // ResultStepFragment. Titles and classes don't always line up by name: "通用" gives
        // FingerPayFragment.
        switch (title) {
            case "登录":
                fragment = new LoginFragment();
                break;
            case "注册":
                fragment = new RegisterFragment();
                break;
            case "忘记密码":
                fragment = new ForgetPwdFragment();
                break;
            case "忘记密码下一步":
                fragment = new ForgetPwdNextFragment();
                break;
            case "设置列表":
                fragment = new SettingListFragment();
                break;
            case "个人资料":
                fragment = new UserInfoFragment();
                break;
            case "修改手机":
                fragment = new ChangePhoneFragment();
                break;
            case "账号与安全":
                fragment = new AccountSafeFragment();
                break;
            case "登录密码":
                fragment = new ChangeLoginPwdFragment();
                break;
            case "交易密码":
                fragment = new PayPwdFragment();
                break;
            case "通用":
                fragment = new FingerPayFragment();
                break;
            case "收货地址":
                fragment = new AddressListFragment();
                break;
            case "添加地址":
                fragment = new AddressEditFragment();
                break;
            case "身份验证":
                fragment = new FirstStepFragment();
                break;
            case "采集照片":
                fragment = new SecondStepFragment();
                break;
            case "绑支付宝":
                fragment = new AuthenticationThirdFragment();
                break;
            case "安全审核":
                fragment = new ResultStepFragment();
                break;
            case "行政区域":
                fragment = new AdministrativeAreaFragment();
                break;
            case "申请明细":
                fragment = new ApplyDetailFragment();
                break;
            case "申请审核状态":
                fragment = new ApplyStatusFragment();
                break;
            case "开店选择":
                fragment = new SelectShopTypeFragment();
                break;
            case "合伙个人资料":
                fragment = new PartnerApplyInfoFragment();
                break;
            case "认证信息":
                fragment = new PartnerApplyUploadFragment();
                break;
            case "商铺资料":
                fragment = new BusinessInfoFragment();
                break;
            case "上传照片":
                fragment = new BusinessApplyUploadFragment();
                break;
            case "申请开通":
                fragment = new ApplyResultFragment();
                break;
            case "帮助中心":
                fragment = new HelpFragment();
                break;
        }
        // Arguments are attached only when supplied. With null args, an unknown title returns
        // null.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

}
