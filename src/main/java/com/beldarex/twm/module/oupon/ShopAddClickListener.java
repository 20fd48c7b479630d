/*
 * Handles taps on items in ChooseShopActivity's shop search results and writes straight into its
 * chosenShops list and grid views. When the launching intent's "flage" extra equals "0", a
 * LayoutDialog is also shown, with confirm and cancel listeners built from this listener, the
 * tapped adapter and the position. The intent must carry "flage" whenever a shop gets added, since
 * both add paths read it.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.view.LayoutDialog;

/**
 * Adds the tapped search result to the chosen shops unless a shop with the same id is already
 * there. The success toast shows only when a shop is added.
 */
class ShopAddClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseShopActivity activity;

    ShopAddClickListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // An empty list takes the shop at once, and the duplicate scan below then finds it and
        // adds nothing more. Example: with an empty list, tapping shop A adds A here, the scan
        // sets flag to "1", and the method ends with one entry.
        if (activity.chosenShops.size() == 0) {

            if (activity.getIntent().getStringExtra("flage").equals("0")) {
                activity.confirmDialog = new LayoutDialog(activity, 15);
                activity.confirmDialog.setClickListenerById(R.id.checkbox, new ShopItemClickListener(this, adapter, position));
                activity.confirmDialog.setClickListenerById(R.id.checkbox_no, new CancelDialogClickListener(this));
                // show() does not wait for an answer; the add below runs in the same call whatever
                // the user picks later.
                activity.confirmDialog.show();
            }
            activity.chosenShops.add((SearchBean.ShopListBean) adapter.getData().get(position));
            ToastUtils.showShort("添加成功");
            if (activity.chosenShops.size() > 0) {
                activity.chosenRecycler.setVisibility(View.VISIBLE);
                activity.emptyText.setVisibility(View.GONE);
            }

            if (activity.chosenShops.size() > 4) {
                activity.moreLayout.setVisibility(View.VISIBLE);
                activity.chosenShopAdapter.setNewData(activity.chosenShops.subList(0, 4));
            } else {
                activity.moreLayout.setVisibility(View.GONE);
                activity.chosenShopAdapter.setNewData(activity.chosenShops);
            }
        }

        // An empty string means no chosen shop has the tapped shop's id; ids are compared with
        // String.equals.
        String flag = "";
        for (int x = 0; x < activity.chosenShops.size(); x++) {

            if (activity.chosenShops.get(x).getShopId().equals(((SearchBean.ShopListBean) adapter.getData().get(position)).getShopId())) {
                flag = "1";
                break;
            }
        }
        if (flag.equals("")) {
            if (activity.getIntent().getStringExtra("flage").equals("0")) {
                activity.confirmDialog = new LayoutDialog(activity, 15);
                activity.confirmDialog.setClickListenerById(R.id.checkbox, new ShopChooseClickListener(this, adapter, position));
                activity.confirmDialog.setClickListenerById(R.id.checkbox_no, new DismissDialogClickListener(this));
                activity.confirmDialog.show();
            }
            activity.chosenShops.add((SearchBean.ShopListBean) adapter.getData().get(position));
            ToastUtils.showShort("添加成功");


            if (activity.chosenShops.size() > 0) {
                activity.chosenRecycler.setVisibility(View.VISIBLE);
                activity.emptyText.setVisibility(View.GONE);
            }
            // Example: adding a fifth shop to four gives size 5, so the grid keeps the first four
            // through subList and the "more" row appears.
            if (activity.chosenShops.size() > 4) {
                activity.moreLayout.setVisibility(View.VISIBLE);
                activity.chosenShopAdapter.setNewData(activity.chosenShops.subList(0, 4));
            } else {
                activity.moreLayout.setVisibility(View.GONE);
                activity.chosenShopAdapter.setNewData(activity.chosenShops);
            }


        }
    }
}
