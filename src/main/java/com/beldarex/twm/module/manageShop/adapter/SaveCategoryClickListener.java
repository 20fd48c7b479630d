/*
 * Checks the category name typed into the edit dialog and, if it is valid, sends the new name and
 * the category id to the update endpoint, with UpdateCategoryCallback applying the change locally.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class SaveCategoryClickListener implements View.OnClickListener {
    final GoodsCategoryAdapter adapter;
    final EditText input;
    final String categoryId;
    final ActionDialog dialog;

    SaveCategoryClickListener(GoodsCategoryAdapter goodsCategoryAdapter, EditText editText,
            String categoryId, ActionDialog dialog) {
        adapter = goodsCategoryAdapter;
        input = editText;
        this.categoryId = categoryId;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Spaces at either end are trimmed before the checks, so input made only of spaces counts
        // as empty.
        String name = input.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            // The message says the category name cannot be empty.
            ToastUtils.showShort("分类名称不能为空");
            return;
        }
        // The limit is counted after trimming, so ten characters pass and eleven, such as
        // "ABCDEFGHIJK", are rejected.
        if(name.length() > 10){
            // The message says the category name can be at most 10 characters long.
            ToastUtils.showShort("分类名称最大长度为10");
            return;
        }
        //商品类别-编辑-保存
        HttpParams params = new HttpParams();
        params.put("category_name", name);
        params.put("id", categoryId);
        HttpUtils.get(this, "http://www.merchant-portal.example/twweb/User_Commodity_Class_Controller_4M/update_user_commodity_class.action", params,
                new UpdateCategoryCallback(this, name));
    }
}
