/*
 * Sends a tap on an industry category item to a screen chosen by the item's id. The id "czjf"
 * opens VoucherCenterActivity, and "hcp" or "jp" only shows a short toast saying the feature is
 * not yet available. Any other id opens HomeCategoryShopActivity with the item's id and name
 * attached.
 */
package com.beldarex.twm.module.main.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.beldarex.twm.bean.home.MoreBean;
import com.beldarex.twm.module.account.VoucherCenterActivity;
import com.beldarex.twm.module.main.HomeCategoryShopActivity;

class IndustryItemClickListener implements View.OnClickListener {
    final HomeMoreCateGoryAdapter adapter;
    final MoreBean.MoreClassificationBean.IndustryClassificationBean bean;

    IndustryItemClickListener(HomeMoreCateGoryAdapter homeMoreCateGoryAdapter, MoreBean.MoreClassificationBean.IndustryClassificationBean industryClassificationBean) {
        this.adapter = homeMoreCateGoryAdapter;
        this.bean = industryClassificationBean;
    }

    public void onClick(View v) {
        Intent mIntent;

        // The id is the receiver of equals, so a null id throws here before any branch is chosen.
        if (this.bean.getInd_id().equals("czjf")) {
            mIntent = new Intent(v.getContext(), VoucherCenterActivity.class);
            v.getContext().startActivity(mIntent);
        } else if (this.bean.getInd_id().equals("hcp") || this.bean.getInd_id().equals("jp")) {
            Toast.makeText(v.getContext(), "此功能暂未开通！", Toast.LENGTH_SHORT).show();
        } else {
            mIntent = new Intent(v.getContext(), HomeCategoryShopActivity.class);
            Bundle mBundle = new Bundle();
            // The id and display name travel as string extras under these two keys, so renaming a
            // key changes what the opened screen receives.
            mBundle.putString("category_id", bean.getInd_id());
            mBundle.putString("category_name", bean.getInd_name());
            mIntent.putExtras(mBundle);
            v.getContext().startActivity(mIntent);
        }
    }
}
