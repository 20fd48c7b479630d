/*
 * Collects the shop application form: shop, owner and legal details, industry, region, street
 * address and a map point. On start it fetches a saved application when an id is stored in
 * SPUtils. The region arrives through the EventBus handler selectAddress, the map point through
 * onActivityResult, and the industry list is fetched on the first tap. submitApplication checks
 * the fields in a fixed order; when all pass, it sends the recommender code for a server check and
 * hands the collected values to ApplySubmitCallback2.
 */
package com.beldarex.twm.module.openShop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.Address;
import com.beldarex.twm.module.applyAgent.SelectAddressActivity;
import com.beldarex.twm.utils.PopupHelper;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 商家开店信息填写
 * */
public class BusinessInfoFragment extends BaseFragment {
    public BusinessInfoFragment() {
    }

    EditText shopNameEdit;//店铺名称
    EditText shopMasterEdit;//掌柜
    EditText phoneEdit;//手机号
    EditText recommendCodeEdit;//创客编号
    EditText legalNameEdit;//法人
    EditText creditCodeEdit;//身份证号
    TextView industryText;//行业
    EditText businessLicenseEdit;//营业执照
    EditText registerAddressEdit;//注册地址

    /**
     * Id of the last selected region level; while empty, both the map picker and submission are
     * refused.
     */
    String areaId;
    /**
     * The second-to-last and last region names, set by selectAddress and passed to the map picker.
     */
    String city;
    String area;
    private LinearLayout addressLayout;
    TextView addressText;
    EditText detailAddressEdit;
    private LinearLayout locationLayout;
    /**
     * Point returned by the map picker; a latitude of 0 counts as no point chosen, so submission
     * is refused until one comes back.
     */
    double latitude;
    double longitude;
    String shopName;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("商家店铺信息填写");
        ((ToolbarActivity) context).initToolbar(true).setBackgroundColor(getResources().getColor(R.color.theme));
        ((OpenShopActivity)context).stepView.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_apply_info;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.white);

        shopNameEdit = findViewById(R.id.et_shop_name);
        shopMasterEdit =  findViewById(R.id.et_shop_master);
        phoneEdit = findViewById(R.id.et_phone);
        recommendCodeEdit =  findViewById(R.id.et_recommed_code);
        legalNameEdit =  findViewById(R.id.et_name);
        creditCodeEdit =  findViewById(R.id.et_user_number);
        industryText =  findViewById(R.id.tv_industry);
        businessLicenseEdit =  findViewById(R.id.et_business_license);
        registerAddressEdit =  findViewById(R.id.et_register_address);
        addressLayout = findViewById(R.id.business_info_ssq_layout);
        addressText = findViewById(R.id.business_info_ssq);
        detailAddressEdit = findViewById(R.id.business_info_detail_addr);
        locationLayout = findViewById(R.id.business_info_location);
        addClickViewById(R.id.tv_next);
        addClickViewById(R.id.rl_industry);
        addClickViewById(R.id.business_info_ssq_layout);
        addClickViewById(R.id.business_info_location);
        addClickViewById(R.id.tv_can);

        // A non-empty stored id means an application was saved before, so its data is fetched by
        // that id.
        if(SPUtils.getInstance().getString("apply_open_shop_infoid").length()>0){
            loadPhotos(SPUtils.getInstance().getString("apply_open_shop_infoid"));
        }
    }

    /*
    * 按id查询已保存的开店申请信息
    * */
    private void loadPhotos(String id){
        // Shows the loading indicator before the request; it is not closed in this method.
        showLoading();
        HttpUtils.get(this, "http://www.shop-platform.example/twweb/apply_open_shop_inf_Controller_4M/select_apply_open_shop_info_findbyid.action",
                new HttpParams("id", id), new ShopInfoCallback2(this));
    }

    /*
    * 选择行业数据
    * */
    PopupHelper industryPicker;

    @Override
    protected boolean useEventBus() {
        // selectAddress below is an EventBus @Subscribe handler for the region list, so this must
        // stay true.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地图选点回调
        if(data!=null&&resultCode==100){
            latitude = data.getDoubleExtra("lat",0);
            longitude = data.getDoubleExtra("lon",0);
            detailAddressEdit.setText(data.getStringExtra("addr"));
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        // Cases that build an Intent break to the shared startActivity at the end; the other cases
        // do their own work and return.
        switch (view.getId()) {
            case R.id.rl_industry:
                // While industryPicker is null, each tap requests the industry list; once it is
                // set, the cached picker is shown with no new request.
                if (industryPicker == null) {//请求网络获取
                    HttpUtils.post(this, "http://www.shop-platform.example/twweb/Industry_Info_Controller_4M/select_Industry_Info.action",
                            null,new IndustryListCallback2(this, createLoadingDialog(true)));
                }else{
                    industryPicker.showAtBottom(R.id.tv_industry);
                }
                return;
            case R.id.tv_next:
                submitApplication();
                return;
            case R.id.tv_can:
                intent = new Intent(getActivity(), ReferenceActivity.class);
                break;
            case R.id.business_info_ssq_layout:
                intent = new Intent(context, SelectAddressActivity.class);
                // Started with startActivity, not for a result; the chosen region is received by
                // selectAddress instead.
                intent.putExtra("type", "3");
                break;
            case R.id.business_info_location:
                // The map picker needs a region and a street address to search from, so both are
                // required first; city, area and the typed address are then passed with request
                // code 1.
                if(TextUtils.isEmpty(areaId)){
                    ToastUtils.showShort("请先选择省市区");
                    return;
                }
                String detail = detailAddressEdit.getText().toString();
                if(TextUtils.isEmpty(detail)){
                    ToastUtils.showShort("请先填写具体地址");
                    return;
                }
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), BusinessMapActivity.class);
                intent2.putExtra("city",city);
                intent2.putExtra("area",area);
                intent2.putExtra("addr",detailAddressEdit.getText().toString());
                startActivityForResult(intent2, 1);
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * 提交申请
     * */
    private void submitApplication() {
        String shopName = shopNameEdit.getText().toString().trim();
        String shopMaster = shopMasterEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String recommendCode = recommendCodeEdit.getText().toString().trim();
        String legalName = legalNameEdit.getText().toString().trim();
        String creditCode = creditCodeEdit.getText().toString().trim();
        String industry = industryText.getText().toString().trim();
        String businessLicense = businessLicenseEdit.getText().toString().trim();
        String registerAddress = registerAddressEdit.getText().toString().trim();
        String detailAddr = detailAddressEdit.getText().toString().trim();

        // Checks run in this order and stop at the first failure, so only one message shows; with
        // a valid shop name and owner but an empty phone, only the phone message appears.
        if(TextUtils.isEmpty(shopName)){
            showToast("店铺名称不能为空");
            return;
        }
        // Rejected only when both characters appear somewhere in the name, not necessarily next to
        // each other.
        if(shopName.contains("天")&&shopName.contains("娃")){
            showToast("店铺名称不能同时包含天、娃 关键字");
            return;
        }
        if(TextUtils.isEmpty(shopMaster)){
            showToast("掌柜不能为空");
            return;
        }
        if(TextUtils.isEmpty(phone)){
            showToast("手机号不能为空");
            return;
        }
        if(TextUtils.isEmpty(recommendCode)){
            showToast("创客编号不能为空");
            return;
        }
        if(TextUtils.isEmpty(legalName)){
            showToast("法人姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(creditCode)||!ValidationUtils.isIdCardValid(creditCode)){
            showToast("请输入正确身份证号");
            return;
        }
        if(TextUtils.isEmpty(businessLicense)){
            showToast("营业执照不能为空");
            return;
        }
        if(TextUtils.isEmpty(industry)){
            showToast("请选择所属行业");
            return;
        }
        if(TextUtils.isEmpty(registerAddress)){
            showToast("注册地址不能为空");
            return;
        }
        if(!ValidationUtils.isPhoneNumber(phone)){
            showToast("手机号格式不正确");
            return;
        }
        // The recommender code must pass the same phone-number rule as the phone, and it is later
        // sent as the mobile parameter.
        if(!ValidationUtils.isPhoneNumber(recommendCode)){
            showToast("请输入正确的创客编号");
            return;
        }

        if(TextUtils.isEmpty(detailAddr)){
            showToast("详细地址不能为空");
            return;
        }
        if(TextUtils.isEmpty(areaId)){
            showToast("请选择省市县区");
            return;
        }
        if(latitude==0){
            showToast("请选择地图标点");
            return;
        }
        // Sends the recommender code as mobile for a server check; ApplySubmitCallback2 receives
        // the trimmed form values to continue with.
        HttpUtils.post(this, "http://www.shop-platform.example/twweb/JobClass_Controller_4M/checkD04.action", new HttpParams("mobile",recommendCode),
                new ApplySubmitCallback2(this,createLoadingDialog(true),shopName,shopMaster,phone,recommendCode,legalName,
                        creditCode,businessLicense,registerAddress,detailAddr));
    }

    /**
     * Joins the full names of the received region list in list order for the label. The last entry
     * sets areaId and area, the one before it sets city; for [province, city, district], city is
     * the city and areaId is the district's id. With one entry, city keeps its old value; an empty
     * list leaves the ids unchanged and shows only the label prefix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(List<Address.ProvinceBean> value){
        String addr = "" ;
        for(int i = 0 ; i < value.size(); i++){
            addr+=value.get(i).getFullName();
            if(i==value.size()-1){
                areaId = value.get(i).getId();
                area = value.get(i).getFullName();
            }
            if(i==value.size()-2){
                city = value.get(i).getFullName();
            }
        }
        addressText.setText("选择地区:"+addr);
    }
}
