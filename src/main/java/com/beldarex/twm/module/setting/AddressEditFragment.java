/*
 * Edits or creates one shipping address. initData either fills the form from an address passed in
 * the arguments or sets up an empty one. The three picker rows load province, city and area lists
 * from the server, and the toolbar's right button runs submitAddress, which validates the form and
 * posts it to the update or insert endpoint. The region ids provinceId, cityId and areaId are
 * shared state: each picker needs the id of the level above, and submitting needs all three. The
 * default flag lives in isDefault and is mirrored on defaultCheckBox, and toggleDefault refuses to
 * clear it in the cases it checks.
 */
package com.beldarex.twm.module.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.AddressList;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class AddressEditFragment extends BaseFragment {

    EditText receiverEdit, phoneEdit, addressEdit;
    TextView provinceText, cityText, streetText;
    List<Address.ProvinceBean> provinces, cities, areas;

    RadioButton defaultCheckBox;
    /**
     * 1 when this address is to be the default and 0 otherwise; it is sent as is_address on
     * submit.
     */
    private int isDefault = 0;
    /**
     * True when opened from the list's add button. Only toggleDefault reads it; initData decides
     * add versus edit by whether an address argument is present.
     */
    private boolean isAdd;
    /**
     * Number of addresses the list held when this screen opened. 0 means this is the first
     * address, which initData forces to be the default.
     */
    private int addressSize = 0;
    private AddressList.UserShippingAddBean address;
    /**
     * Whether the edited address was already the default when loaded; toggleDefault uses it so a
     * stored default cannot be unchecked.
     */
    private boolean wasDefault =false;
    /**
     * Region ids are taken from the edited address, or left null for a new one. onClick and
     * submitAddress test them with TextUtils.isEmpty, which treats null as empty.
     */
    String provinceId, cityId, areaId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The view fields must already be bound by initViews, since the edit branch writes into
        // them.
        Bundle arguments = getArguments();
        addressSize = arguments.getInt("addressSize");
        isAdd = arguments.getBoolean("isAdd", false);
        address = (AddressList.UserShippingAddBean) arguments.getSerializable("address");
        if (address != null) {
            setTitle("编辑地址");
            if(address != null){
               // 详细地址格式: 省:市:街道%%详细地址
               String fullAddr = address.getDetailed_add();
                // Splits the stored text into region names and the street detail. Example:
                // "P:C:S%%Room 3" gives datas ["P:C:S", "Room 3"], so the picker rows show P, C
                // and S and the address field gets "Room 3". Without "%%", the whole text goes
                // into the address field and the picker rows keep their layout text.
                String[]datas = fullAddr.split("%%");
                if(datas.length>1){
                    String realAddr = datas[1];
                    String[] address2 = datas[0].split(":");
                    fullAddr = realAddr;
                    provinceText.setText(address2[0]);
                    // Missing trailing parts (just "P", say) leave the city and street rows blank
                    // instead of indexing past the array.
                    cityText.setText(address2.length > 1 ? address2[1] : "");
                    streetText.setText(address2.length > 2 ? address2[2] : "");
                }
                addressEdit.setText(fullAddr);
                // The ids are restored apart from the displayed names, so submitting without
                // touching the pickers keeps the same region.
                provinceId = address.getProvince_id();
                cityId = address.getCity_id();
                areaId = address.getArea_id();

                receiverEdit.setText(address.getConsignee_name());
                phoneEdit.setText(address.getConsignee_mobile());
                isDefault = address.getIs_address();
                wasDefault = isDefault ==1;
                defaultCheckBox.setChecked(isDefault == 1);
            }
        } else {
            setTitle("新增地址");
            // A first address starts as the default; toggleDefault then refuses to clear it while
            // isAdd is true and addressSize is 0.
            if (addressSize == 0) {
                isDefault = 1;
                defaultCheckBox.setChecked(true);
            }
        }

        setRightText("完成");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_address;
    }

    @Override
    protected void initViews() {

        receiverEdit = (EditText) findViewById(R.id.et_receiver);
        phoneEdit = (EditText) findViewById(R.id.et_phone);
        addressEdit = (EditText) findViewById(R.id.et_address);
        provinceText = (TextView) findViewById(R.id.tv_province);
        cityText = (TextView) findViewById(R.id.tv_city);
        streetText = (TextView) findViewById(R.id.tv_street);
        defaultCheckBox = (RadioButton) findViewById(R.id.cb_default_address);

         // Resizes the activity window when the keyboard opens so the lower fields stay reachable.
         // The mode is set on the whole activity window, not only on this fragment.
         getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addClickViewById(R.id.rl_province);
        addClickViewById(R.id.rl_city);
        addClickViewById(R.id.rl_street);
        addClickViewById(R.id.rl_check_main_address);
        // The radio button and its row share one handler, so tapping either one runs
        // toggleDefault.
        addClickViewById(R.id.cb_default_address);

        // Routes the toolbar's right button to onClick as R.id.toolbar_right, which submits the
        // form.
        setRightClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_city:
                // Cities are fetched by province id, so a province must be picked first; the toast
                // is shown instead of sending the request.
                if (TextUtils.isEmpty(provinceId)) {
                    showToast("请先选择省份");
                    break;
                }
                loadCities();
                break;
            case R.id.rl_street:
                // Areas are fetched by city id, so the same guard applies one level down.
                if (TextUtils.isEmpty(cityId)) {
                    showToast("请先选择市区");
                    break;
                }
                loadAreas();
                break;
            case R.id.rl_province:
                loadProvinces();
                break;
            case R.id.cb_default_address:
            case R.id.rl_check_main_address:
                toggleDefault();
                break;
            case R.id.toolbar_right:
                submitAddress();
                break;
        }
    }

    private void submitAddress() {
        String receiver = receiverEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String street = addressEdit.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure, so only one toast shows. The
        // phone format is checked last, after every field is known to be filled.
        if (TextUtils.isEmpty(receiver)) {
            showToast("收货人不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("收货人手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(street)) {
            showToast("地址信息不能为空");
            return;
        }

        if (TextUtils.isEmpty(provinceId)) {
            showToast("省份不能为空");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            showToast("市区不能为空");
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            showToast("街道不能为空");
            return;
        }
        if (!ValidationUtils.isPhoneNumber(phone)) {
            showToast("手机号格式错误");
            return;
        }

        String url;
        HttpParams params = new HttpParams();
        // An address argument means edit, which uses the update endpoint plus the record id;
        // otherwise a new record is inserted.
        if (this.address != null) {
            url = "http://www.mall.example/web/User_Shipping_Add_Controller_4M/update_user_shipping_add.action";
            params.put("id", address.getId());
        } else {
            url = "http://www.mall.example/web/User_Shipping_Add_Controller_4M/insert_user_shipping_add.action";
        }

        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("consignee_name", receiver);
        params.put("consignee_mobile", phone);

        params.put("province_id", provinceId);
        params.put("city_id", cityId);
        params.put("area_id", areaId);

        params.put("is_address", isDefault);
        params.put("note", "456");
        // Rebuilds the province:city:street%%detail text that initData parses, using the displayed
        // names rather than the ids. The round trip holds only while the names contain neither ':'
        // nor '%%'.
        params.put("detailed_add",
                provinceText.getText().toString() + ":" + cityText.getText().toString() + ":" + streetText.getText().toString() + "%%" + street);
        HttpUtils.post(this, url, params, new AddressSaveCallback(this,createLoadingDialog(true)));
    }


    private void loadAreas() {
        String url = "http://www.mall.example/web/AreaController_4M/getArea.action";
        HttpUtils.post(this, url,
                new HttpParams("cityId", cityId),
                new DistrictCallback(this,createLoadingDialog(true)));
    }

    private void loadCities() {
        String url = "http://www.mall.example/web/CityController_4M/getCity.action";
        HttpUtils.post(this, url,
                new HttpParams("provinceId", provinceId),
                new CityCallback(this,createLoadingDialog(true)));
    }

    /**
     * Setting the flag is never refused. Clearing it is refused for a first address being added,
     * and for an edited address that was loaded as default. Example: editing a non-default address
     * with addressSize 1 that the user has checked, a second tap is refused; with addressSize 3
     * the same tap clears it.
     */
    private void toggleDefault() {
        if (isDefault == 1) {
            if (isAdd) {
                if(addressSize==0){
                    ToastUtils.showShort("当前为默认收货地址不可修改");
                    return;
                }
            } else {
                if(wasDefault){
                    ToastUtils.showShort("当前为默认收货地址不可修改");
                    return;
                }else if(addressSize ==1){
                    ToastUtils.showShort("当前为默认收货地址不可修改");
                    return;
                }
            }
            isDefault = 0;
            defaultCheckBox.setChecked(false);
        } else {
            isDefault = 1;
            defaultCheckBox.setChecked(true);
        }
    }


    private void loadProvinces() {
        String url = "http://www.mall.example/web/ProvinceController_4M/getProvince.action";
        // The province list takes no parameter, so null params are passed.
        HttpUtils.post(this, url, null, new ProvinceCallback(this,createLoadingDialog(true)));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the right-hand toolbar text set in initData when this view is destroyed.
        setRightText("");
    }
}
