/*
 * Shows the verified identity (name, ID number and a photo) and, on the next button, sends the
 * application received in the "info" argument to the server. The photo is base64 text stored under
 * "photo", which VerifyRealNameCallback saves from the real-name response. submitInfo chooses
 * update or insert depending on whether an application id is stored under
 * "apply_open_shop_infoid", and ApplySubmitCallback then moves on to the next step.
 */
package com.beldarex.twm.module.openShop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ApplyInfo;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

public class PartnerApplyUploadFragment extends BaseFragment {

    ImageView photoView;
    TextView nameText;
    TextView numberText;
    private ApplyInfo applyInfo;

    /**
     * Maps ApplyInfo fields to the server's parameter names; applyInfo must already be set by
     * initData, or this throws.
     */
    private void submitInfo() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_name", applyInfo.shopName);
        params.put("shop_manager", applyInfo.shopMaster);
        params.put("mobile", applyInfo.phone);
        params.put("detailed_address", applyInfo.address);
        params.put("industry", applyInfo.industry);
        params.put("is_apply_weixin", applyInfo.apply_weixin);
        // The shop type is fixed at 10 for this form.
        params.put("shop_type", 10);
        params.put("build_number", applyInfo.recommedCode);
        params.put("key_name_logo", applyInfo.logoPath);
        params.put("business_license_number", applyInfo.businessLicense);
        params.put("legal_person_name", applyInfo.legal_name);
        params.put("pt_id_number", applyInfo.idNum);
        params.put("business_license_photo", applyInfo.businessLicensePath);
        params.put("face_id", applyInfo.cardFrontPath);
        params.put("ident_id", applyInfo.cardBehindPath);
        String url;
        // With a stored id the request carries it and goes to the update address; with an empty
        // one a new application is inserted.
        if (SPUtils.getInstance().getString("apply_open_shop_infoid").length() > 0) {
            params.put("id", SPUtils.getInstance().getString("apply_open_shop_infoid"));
            url = "https://www.shop-service.example/twweb/apply_open_shop_inf_Controller_4M/update_apply_open_shop_inf.action";
        } else {
            url = "https://www.shop-service.example/twweb/apply_open_shop_inf_Controller_4M/insert_apply_open_shop_info.action";
        }
        HttpUtils.post(this, url, params, new ApplySubmitCallback(this, createLoadingDialog(true)));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("合伙人店铺信息填写");
        ((ToolbarActivity) context).initToolbar(true).setBackgroundColor(getResources().getColor(R.color.theme));
        // The arguments must hold "info"; when the fragment has no arguments, getArguments()
        // returns null and this line throws.
        applyInfo = (ApplyInfo) getArguments().getSerializable("info");
        String base64 = SPUtils.getInstance().getString("photo");
        // Decodes the stored base64 photo to bytes for AppImageLoader; the lines below use the
        // views found in initViews.
        byte[] b = EncodeUtils.base64Decode(base64);
        nameText.setText(getArguments().getString("username"));
        numberText.setText(getArguments().getString("pt_id_number"));
        AppImageLoader.LoadImage(context, b, photoView);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_partner_apply_upload;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.white);
        nameText = (TextView) this.findViewById(R.id.tv_name);
        numberText = (TextView) this.findViewById(R.id.tv_user_number);
        photoView = (ImageView) this.findViewById(R.id.iv_photo);
        addClickViewById(R.id.tv_next);
        addClickViewById(R.id.tv_feedback);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                showToast("反馈");
                break;
            case R.id.tv_next:
                submitInfo();
                break;

        }
    }
}
