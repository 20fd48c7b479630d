/*
 * Checks the category name typed into the add dialog and posts it to the server. The request
 * carries the stored user id, the activity's shopId, and the activity's categoryName as the parent
 * field. The reply goes to AddUserCategoryCallback. That callback receives this listener so it can
 * reach the same activity and close the same dialog.
 */
package com.beldarex.twm.module.manageShop;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class AddCategoryClickListener implements View.OnClickListener{
    final GoodsCategoryActivity activity;
    final ActionDialog dialog;
    final EditText nameInput;

    AddCategoryClickListener(GoodsCategoryActivity activity, EditText nameInput, ActionDialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Trimming happens before both checks, so a name of only spaces counts as empty and the
        // length limit applies to the trimmed text.
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            activity.showToast("分类名称不能为空");
            return;
        }
        // The limit is inclusive: a 10-character name passes, while an 11-character one gets a
        // toast and sends no request.
        if (name.length() > 10) {
            activity.showToast("分类名称最大长度为10");
            return;
        }

        HttpParams params = new HttpParams();
        params.put("category_name", name);
        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_id", activity.shopId);
        params.put("categories_of_id", activity.categoryName);
        HttpUtils.post(this, "http://www.shop-platform.example/twweb/User_Commodity_Class_Controller_4M/insert_user_commodity_class.action", params, new AddUserCategoryCallback(this, activity.createLoadingDialog(true)));
    }
}
