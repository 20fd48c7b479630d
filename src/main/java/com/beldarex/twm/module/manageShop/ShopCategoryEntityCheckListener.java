/*
 * Sets commodityTypeA from a radio group. It becomes 0 when rg_shop_category_entity is the checked
 * button. It becomes 1 for any other checked button, or when none is checked and the id is -1.
 */
package com.beldarex.twm.module.manageShop;

import android.widget.RadioGroup;

import com.beldarex.twm.R;

class ShopCategoryEntityCheckListener implements RadioGroup.OnCheckedChangeListener{
    final AddGoodsActivity activity;

    ShopCategoryEntityCheckListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        if (group.getCheckedRadioButtonId() == R.id.rg_shop_category_entity) {
            // 实体
            activity.commodityTypeA = 0;
        } else {
            activity.commodityTypeA = 1;
        }
    }
}
