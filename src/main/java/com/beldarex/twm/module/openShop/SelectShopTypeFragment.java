/*
 * First page of the shop-opening flow. It shows two shop-type buttons, maps the tapped one to code
 * "10" or "20" and asks the server for the user's latest real-name authentication record, handing
 * the reply to VerifyRealNameCallback. requestApplyInfo sends the query for the user's latest shop
 * application, and SelectShopTypeCallback turns its reply into the next step page. Both requests
 * send the user id stored in preferences under "uid".
 */
package com.beldarex.twm.module.openShop;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class SelectShopTypeFragment extends BaseFragment {

    /**
     * Both arrays have three steps. The callbacks use index 0 for the first page and index 2 for
     * the apply page, and load the chosen array into the step view.
     */
    public static String []personalStepTitles = new String[]{"个人资料","认证信息","申请开通"};
    public static String []shopStepTitles = new String[]{"商铺资料","上传照片","申请开通"};

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("我要开店");
        ((ToolbarActivity) context).initToolbar(true).setBackgroundColor(getResources().getColor(R.color.ic_red));
        setStatusBarColor(false, R.color.ic_red);
        // Clears the saved application id each time this page initialises, so an id saved under
        // status 04 does not carry into a new selection.
        SPUtils.getInstance().put("apply_open_shop_infoid","");
    }

    @Override
    protected int getLayoutId() {
        ((OpenShopActivity) context).stepView.setVisibility(View.GONE);
        return R.layout.fragment_select_shop_type;
    }

    @Override
    protected void initViews() {
        addClickViewById(R.id.tv_shop_type1);
        addClickViewById(R.id.tv_shop_type2);
    }

    @Override
    public void onClick(View v) {
        String shopType;
        switch (v.getId()){
            case R.id.tv_shop_type1:
                shopType = "10";
                break;
            case R.id.tv_shop_type2:
                shopType = "20";
                break;
            default:
                return;
        }

        requestRealNameAuth(shopType);
    }

    /**
     * 查询实名认证信息
     * @param shopType 店铺类型：10 / 20
     */
    private void requestRealNameAuth(String shopType) {
        // SelectShopTypeCallback.onFinish calls dismissLoading on this fragment.
        showLoading();
        String url = "https://www.shop.example/twweb/RealNameAuthApplicationController_4M/selectRealNameAuthApplicationRecent.action";
        HttpParams params = new HttpParams("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, url, params, new VerifyRealNameCallback(this, shopType));
    }

    /**
     * 查询开店申请资料
     * @param shopType 店铺类型：10 / 20
     */
    final void requestApplyInfo(String shopType) {
        String url = "";
        // Only "10" and "20" get a URL; any other code leaves it empty. onClick only ever passes
        // these two.
        if (shopType.equals("10") || shopType.equals("20"))
            url = "https://www.shop.example/twweb/apply_open_shop_inf_Controller_4M/select_apply_open_shop_info_recent.action";

        HttpParams params = new HttpParams();
        params.put("user_id",SPUtils.getInstance().getString("uid"));
        params.put("shop_type",shopType);
        HttpUtils.post(this, url, params, new SelectShopTypeCallback(this, shopType));
    }
}
