/*
 * Binds each shipping address to an item_address row, showing a readable address, the consignee's
 * name and phone, and a checkbox for the main address.
 */
package com.beldarex.twm.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.AddressList;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressList.UserShippingAddBean, BaseViewHolder> {

    public AddressAdapter(List<AddressList.UserShippingAddBean> data) {
        super(R.layout.item_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressList.UserShippingAddBean address) {

        String addressText = address.getDetailed_add();
        // A stored address may hold a region part and a street part joined by "%%", with the
        // region split by ":". For example, "A:B:C%%D" becomes "ABCD". Text without a non-empty
        // part after "%%" is shown as is, such as "A:B%%". Anything after a third ":" or a second
        // "%%" is dropped.
        String[] s = addressText.split("%%");
        if (s.length > 1) {
            String[] split = s[0].split(":");
            String string = split[0];
            String string2 = split.length > 1 ? split[1] : "";
            String string3 = split.length > 2 ? split[2] : "";
            String string4 = s[1];
            addressText = string + string2 + string3 + string4;
        }
        // Taps on edit, delete, the main-address box and the row go to the adapter's item-child
        // click listener, told apart by view id.
        helper.addOnClickListener(R.id.tv_address_edit).addOnClickListener(R.id.tv_address_delete).addOnClickListener(R.id.fl_main_address).addOnClickListener(R.id.ll_address);

        helper.setText(R.id.tv_address, addressText)
                .setText(R.id.tv_name, address.getConsignee_name())
                .setText(R.id.tv_phone, address.getConsignee_mobile());
         // An is_address value of 1 marks the main address; any other value leaves the box
         // unchecked.
         helper.setChecked(R.id.cb_main_address,address.getIs_address()==1? true : false);
    }
}
