/*
 * Mobile top-up screen: it prefills the saved phone number in 3-4-4 groups, lets the user type a
 * number or pick one from contacts, and posts number checks and pre-orders to the recharge
 * endpoints with callback objects that receive this activity. fillPayItems then swaps in two rows
 * built from the returned RechargeBean, shows the list and closes the loading dialog. The shared
 * phoneNumber field is rewritten by initData, checkPhone and the contact picker.
 */
package com.beldarex.twm.module.recharge;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.recharge.RechargeBean;
import com.beldarex.twm.module.recharge.adapter.RechargeAdapter;
import com.beldarex.twm.module.recharge.adapter.RechargeItem;
import com.beldarex.twm.utils.PayHelper;
import com.beldarex.twm.view.BankCardTextWatcher;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

public class RechargeActivity extends ToolbarActivity {
    private RecyclerView recyclerView;
    private RechargeAdapter adapter;
    private ImageView phoneBookView;
    TextView tipView;
    EditText telEdit;

    List<RechargeItem> payItems;

    String userId;
    private boolean loaded = false;
    private String contactName = "";
    /**
     * Holds the spaced form such as 138 0000 1111 after initData or a contact pick, but bare
     * digits after checkPhone, so any comparison against it depends on which method wrote it last.
     */
    String phoneNumber = "";
    /**
     * Saved number read unformatted from preferences key phone; fillPayItems labels the number as
     * default when phoneNumber equals it, which holds for the bare digits set by checkPhone.
     */
    private String defaultPhone = "";
    PayHelper payHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        titleView.setText("充值中心");
        rightView.setText("充值记录");
        rightView.setOnClickListener(this);
        telEdit = (EditText) findViewById(R.id.et_recharge_tel);
        tipView = (TextView) findViewById(R.id.tv_recharge_tip);
        phoneBookView = (ImageView) findViewById(R.id.iv_phone_book);
        recyclerView = (RecyclerView) findViewById(R.id.rv_recharge);

        BankCardTextWatcher bankCardTextWatcher = new BankCardTextWatcher(telEdit);
        bankCardTextWatcher.setLengthListener(new TabSelectListener(this));
        telEdit.addTextChangedListener(bankCardTextWatcher);
        phoneBookView.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        payItems = new ArrayList<>();
        RechargeItem item = null;
        // One row of type 0 and one of type 1 on empty beans give the adapter its rows before any
        // lookup; the list stays invisible until fillPayItems shows it.
        for (int i = 0; i < 2; i += 1) {
            if (i == 0) {
                item = new RechargeItem(0, new RechargeBean());
            } else if (i == 1) {
                item = new RechargeItem(1, new RechargeBean());
            }
            payItems.add(item);
        }
        recyclerView.setVisibility(View.INVISIBLE);
        adapter = new RechargeAdapter(payItems);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new PayItemClickListener(this));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("uid");
        defaultPhone = SPUtils.getInstance().getString("phone");
        phoneNumber = defaultPhone;
        // Only an 11-digit number that passes validation is shown, split 3-4-4, so 13800001111
        // becomes 138 0000 1111; anything else is logged and the edit is not filled.
        if (phoneNumber.length() == 11 && ValidationUtils.isPhoneNumber(phoneNumber)) {
            String[] tels = new String[3];
            tels[0] = phoneNumber.substring(0, 3);
            tels[1] = phoneNumber.substring(3, 7);
            tels[2] = phoneNumber.substring(7, 11);
            phoneNumber = tels[0] + ' ' + tels[1] + ' ' + tels[2];
            telEdit.setText(phoneNumber);
        } else {
            LogUtils.e("读取用户手机号失败");
        }
    }

    final void cancelRequest() {
        // Uses this activity as the key, the same object given as first argument to each
        // HttpUtils.post here.
        HttpUtils.cancel(this);
        LogUtils.eTag("rechargeTel", "取消网络请求");
    }

    final void checkPhone() {
        // Spaces are stripped first, so 138 0000 1111 is checked as 13800001111; a shorter or
        // invalid number returns before the loading dialog appears.
        phoneNumber = telEdit.getText().toString().replace(" ", "");
        if (phoneNumber.length() != 11 || !ValidationUtils.isPhoneNumber(phoneNumber)) {
            return;
        }

        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("phoneNum", phoneNumber);
        HttpUtils.post(RechargeActivity.this, "https://www.shop.example/twweb/Recharge_Mobile_Controller_4W/telephone_check.action", httpParams, new RechargeDataCallback(this));
    }

    void fillPayItems(RechargeBean bean) {//填充充值元素
        payItems.clear();
        RechargeItem item = null;
        for (int i = 0; i < 2; i += 1) {
            if (i == 0) {
                item = new RechargeItem(0, bean);
            } else if (i == 1) {
                item = new RechargeItem(1, bean);
            }
            payItems.add(item);
        }

        // The company label changes only when the bean has one; a number equal to defaultPhone
        // gets a default-number suffix in full-width brackets.
        if (bean.getCompany() != null) {
            if (defaultPhone.equals(phoneNumber)) {
                tipView.setText(bean.getCompany() + '（' + "默认号码" + '）');
            } else {
                tipView.setText(bean.getCompany());
            }
        }
        adapter.setNewData(payItems);
        recyclerView.setVisibility(View.VISIBLE);
        // Select mode is switched on and the dialog opened by checkPhone closes once the new rows
        // are set.
        setLoading(true);
        dismissLoading();
    }

    void requestPreOrder(int servertype, String tel, String productId, String moneyAmount) {//获取订单信息
        // tel must be 11 bare digits: a spaced 138 0000 1111 has length 13 and returns without a
        // request. The user id sent comes from preferences key uid, not from the userId field read
        // from the intent.
        if (tel.length() != 11 || !ValidationUtils.isPhoneNumber(tel)) return;
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("proid", productId);
        httpParams.put("phone", tel);
        httpParams.put("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "https://www.shop.example/twweb/Recharge_Mobile_Controller_4W/pre_order.action", httpParams, new RechargeOrderCallback(this, servertype, moneyAmount));

    }

    /**
     * Same request as requestPreOrder; only the callback differs, a RechargeSubmitCallback instead
     * of a RechargeOrderCallback, both given the service type and amount.
     */
    final void requestPreOrderWithCallback(int servertype, String tel, String productId, String moneyAmount) {
        if (tel.length() != 11 || !ValidationUtils.isPhoneNumber(tel)) return;
        showLoading();
        HttpParams httpParams = new HttpParams();
        httpParams.put("proid", productId);
        httpParams.put("phone", tel);
        httpParams.put("userId", SPUtils.getInstance().getString("uid"));
        HttpUtils.post(this, "https://www.shop.example/twweb/Recharge_Mobile_Controller_4W/pre_order.action", httpParams, new RechargeSubmitCallback(this, servertype, moneyAmount));
    }

    void setLoading(boolean select) {
        if (adapter != null)
            adapter.setSelectMode(select);
    }

    @Override
    protected void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // Any OK result is read as a contact pick, whatever the request code; the picked row gives
        // the display name and the id used to find that contact's phone rows.
        if (resultCode == Activity.RESULT_OK) {
            ContentResolver reContentResolverol = getContentResolver();
            Uri contactData = data.getData();
            Cursor cursor = managedQuery(contactData, null, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
            contactName = cursor.getString(columnIndex);
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phone = reContentResolverol.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null,
                    null);
            // Each valid number is written to the edit, so the last valid one stays shown, while
            // phoneNumber keeps the last row's result, which is empty if that row was invalid.
            while (phone.moveToNext()) {
                int PhoneColumnIndex = phone
                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                phoneNumber = formatPhone(phone.getString(PhoneColumnIndex));
                if (!phoneNumber.equals("")) {
                    telEdit.setText(phoneNumber);
                }
            }
            phone.close();
        }
    }

    private String formatPhone(String s) {
        String[] tels = new String[3];
        // Spaces and dashes are removed before the check, so 138-0000-1111 becomes 138 0000 1111;
        // an invalid number shows a format toast and returns an empty string.
        s = s.replace(" ", "");
        s = s.replace("-", "");
        if (s.length() == 11 && ValidationUtils.isPhoneNumber(s)) {
            tels[0] = s.substring(0, 3);
            tels[1] = s.substring(3, 7);
            tels[2] = s.substring(7, 11);
        } else {
            ToastUtils.showShort("手机号格式错误");
            return "";
        }
        return tels[0] + ' ' + tels[1] + ' ' + tels[2];
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        dismissLoading();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_right:
                startActivity(new Intent(this, RechargeRecordActivity.class));
                break;
            case R.id.iv_phone_book:
                // Without contact permission a tap only asks for it with request code 1; a grant
                // does not open the picker, so the next tap starts the pick with request code 0.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                } else {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // Only a denial of request 1 shows a prompt to enable the permission.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("请开启权限");
            }
        }
    }


    void openRechargeStatus(String status) {
        Intent intent = new Intent(this, RechargeProcessActivity.class);
        Bundle bundle = new Bundle();
        // RechargeProcessActivity reads this key and matches the value against three fixed status
        // labels.
        bundle.putString("rechargeStatus", status);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
