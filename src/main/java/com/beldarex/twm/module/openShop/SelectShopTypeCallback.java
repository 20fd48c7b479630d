/*
 * Handles the reply to the query for the latest shop application, made after the user picks shop
 * type "10" or "20". convertResponse unwraps a twice URL-encoded JSON payload from the response's
 * "data" field and lets only logic status "01" or "04" through as success. Other outcomes become
 * exceptions, with any business status carried as the exception cause's message. onSuccess and
 * onError read that status to show the step bar, load the titles for the chosen shop type and open
 * the matching step page, and onFinish hides the loading indicator in both cases.
 */
package com.beldarex.twm.module.openShop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.stream.JsonReader;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.openShop.SelectShopTypeBean;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.utils.JsonUtils;
import com.lzy.okgo.callback.AbsCallback;

import java.io.StringReader;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

class SelectShopTypeCallback extends AbsCallback<SelectShopTypeBean> {

    final SelectShopTypeFragment fragment;
    /**
     * "10" picks the personal step titles and adds type=1 to the page arguments; "20" picks the
     * shop step titles. Any other value matches no switch case, so no titles are loaded for it.
     */
    final String shopType;

    SelectShopTypeCallback(SelectShopTypeFragment fragment, String shopType) {
        this.fragment = fragment;
        this.shopType = shopType;
    }
    @Override
    public SelectShopTypeBean convertResponse(Response response) throws Throwable {
        ResponseBody body = response.body();
        if (body == null) throw new IllegalStateException("服务器维护中");

        String msg = "服务器维护中";
        // The outer body must be a JSON object whose "data" is a string; any other value fails the
        // cast and reaches onError as an exception.
        String ss= (String) new JSONObject(body.string()).get("data");
        // Decoded twice because the payload is URL-encoded two levels deep: %257B becomes %7B
        // after the first pass and { after the second.
        ss = EncodeUtils.urlDecode(ss);
        ss = EncodeUtils.urlDecode(ss);
        LogUtils.e("测试2：" + ss);
        LogUtils.json(5, "测试",ss);
        StringReader stringReader = new StringReader(ss);
        JsonReader jsonReader = new JsonReader(stringReader);
        SelectShopTypeBean data = JsonUtils.fromJson(jsonReader,SelectShopTypeBean.class);
        // The response is closed only after the body has been read and parsed; if parsing throws,
        // this line is skipped.
        response.close();
        int status = data.getStatus();
        // Status 1 means the request itself succeeded. Any other status throws with the server
        // message, or the fixed fallback text when that message is empty, and attaches no cause,
        // so onError shows the text as a toast.
        if (status != 1) {
            LogUtils.e("JSON_convertSuccess", "错误代码：" + status + "，错误信息：" + data.getMessage());
            throw new IllegalStateException((!TextUtils.isEmpty(data.getMessage()) ? data.getMessage() : msg));
        }
        // "01" and "04" pass through to onSuccess. Every other logic status, including null or
        // empty, throws with a cause whose message is the status, or "" when empty, and onError
        // compares that against "02" and "03".
        if ("01".equals(data.getData().getLogicStatus())) {
        }else if ("04".equals(data.getData().getLogicStatus())) {
        }else {
            //业务状态码放在异常的 cause 中，供 onError 判断
            throw new IllegalStateException((!TextUtils.isEmpty(data.getData().getMsg()) ? data.getData().getMsg() : msg),new Throwable(TextUtils.isEmpty(data.getData().getLogicStatus()) ? "":data.getData().getLogicStatus()));
        }
        return data;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // Runs after both success and error, so the loading shown by the fragment before the
        // request is always dismissed.
        fragment.dismissLoading();
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<SelectShopTypeBean> response) {
        // Network failures are checked first, because they carry no business status and get the
        // generic network-error toast.
        if ((response.getException() instanceof SocketTimeoutException) || (response.getException() instanceof ConnectException) || !NetworkUtils.isConnected()) {
            //判断是没网呢？还是服务器太累了，歇一会呢
            ToastUtils.showShort(BaseApplication.appContext.getString(R.string.net_error_tip));
            return;
        }

        // convertResponse attaches a cause only for business statuses other than 01 and 04. When
        // there is no cause, the exception's own message is shown.
        Throwable cause = response.getException().getCause();
        if (null != cause){
            String message = cause.getMessage();
            Bundle bundle = new Bundle();
            // "03" jumps to the apply page at index 2 and sets step 2. The personal type passes
            // type=1; type "20" opens its page without arguments.
            if ("03".equals(message)){
                ((OpenShopActivity) fragment.context).stepView.setVisibility(View.VISIBLE);
                switch (shopType){
                    case "10":
                        ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.personalStepTitles));
                        bundle.putInt("type", 1);
                        fragment.addFragment(SelectShopTypeFragment.personalStepTitles[2], FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.personalStepTitles[2],bundle));
                        break;
                    case "20":
                        ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.shopStepTitles));
                        fragment.addFragment(SelectShopTypeFragment.shopStepTitles[2],FragmentFactory.fragmentByTitle(SelectShopTypeFragment.shopStepTitles[2]));
                        break;
                }
                ((OpenShopActivity) fragment.context).stepView.setCurrentStep(2);
            }else if ("02".equals(message)){
                ((OpenShopActivity) fragment.context).stepView.setVisibility(View.VISIBLE);
                switch (shopType){
                    case "10":
                        ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.personalStepTitles));
                        bundle.putInt("type", 1);
                        fragment.addFragment("合伙"+SelectShopTypeFragment.personalStepTitles[0], FragmentFactory.fragmentByTitleWithArgs("合伙"+SelectShopTypeFragment.personalStepTitles[0],bundle));
                        break;
                    case "20":
                        ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.shopStepTitles));
                        fragment.addFragment(SelectShopTypeFragment.shopStepTitles[0],FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.shopStepTitles[0],bundle));
                        break;
                }
                ((OpenShopActivity) fragment.context).stepView.setCurrentStep(0);
            }else {
                // An unrecognised status shows the server message carried by the exception.
                fragment.showToast(response.getException().getMessage());
            }
        }else {
            fragment.showToast(response.getException().getMessage());
        }
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<SelectShopTypeBean> response) {
        SelectShopTypeBean data = response.body();
        Bundle bundle = new Bundle();
        // Only "01" and "04" reach here, since convertResponse throws for every other status, so
        // getLogicStatus() is non-null. Both types open the page keyed by shopStepTitles[2], whose
        // text equals personalStepTitles[2], and it receives num=1.
        if (data.getData().getLogicStatus().equals("01")){
            ((OpenShopActivity) fragment.context).stepView.setVisibility(View.VISIBLE);
            bundle.putInt("num", 1);
            switch (shopType){
                case "10":
                    ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.personalStepTitles));
                    bundle.putInt("type", 1);
                    break;
                case "20":
                    ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.shopStepTitles));
                    break;
            }
            ((OpenShopActivity) fragment.context).stepView.setCurrentStep(2);
            fragment.addFragment(SelectShopTypeFragment.shopStepTitles[2], FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.shopStepTitles[2],bundle));
        }else if (data.getData().getLogicStatus().equals("04")){
            ((OpenShopActivity) fragment.context).stepView.setVisibility(View.VISIBLE);
            // "04" passes num=2 and the server message as errorInfo. The returned record id is
            // saved under apply_open_shop_infoid, replacing the empty value that
            // SelectShopTypeFragment.initData writes.
            bundle.putInt("num", 2);
            bundle.putString("errorInfo", data.getData().getMsg());
            SPUtils.getInstance().put("apply_open_shop_infoid",data.getData().getApply_open_shop_infoid());
            switch (shopType){
                case "10":
                    ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.personalStepTitles));
                    bundle.putInt("type", 1);
                    fragment.addFragment(SelectShopTypeFragment.personalStepTitles[2], FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.personalStepTitles[2],bundle));
                    break;
                case "20":
                    ((OpenShopActivity) fragment.context).stepView.setData(Arrays.asList(SelectShopTypeFragment.shopStepTitles));
                    fragment.addFragment(SelectShopTypeFragment.shopStepTitles[2],FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.shopStepTitles[2],bundle));
                    break;
            }
            ((OpenShopActivity) fragment.context).stepView.setCurrentStep(2);
        }
    }
}
