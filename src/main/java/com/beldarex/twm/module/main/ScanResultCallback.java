/*
 * Handles the server's answer to a scanned QR code and opens the matching shop screen on the host
 * fragment. The first shop in the returned list supplies the name, id, phone, manager, address and
 * logo. The type fixed at construction picks the host method: "1" calls openStore, "2"
 * openCateShop and "4" openGeneralizeStore.
 */
package com.beldarex.twm.module.main;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.ErweimaBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ScanResultCallback extends DialogCallback<ExResults<ErweimaBean>> {
    final HomeFragment host;
    final String type;

    ScanResultCallback(HomeFragment host, Dialog dialog, String type) {
        super(dialog);
        this.host = host;
        this.type = type;
    }

    @Override
    public void onError(Response<ExResults<ErweimaBean>> response) {
        // A failed request is reported with a toast only; unlike the other callbacks here, the
        // base onError is not called.
        ToastUtils.showShort("请扫描正确的二维码");
    }

    @Override
    public void onSuccess(Response<ExResults<ErweimaBean>> response) {
        ErweimaBean erweimaBean = response.body().getData();
        // Putting the constant first means a null status simply fails the check instead of
        // throwing.
        if ("01".equals(erweimaBean.getLogicStatus())) {
            List<ErweimaBean.ShopinfoBean> shopinfo = erweimaBean.getShopinfo();
            // Only the first shop is used and any further entries are ignored; a null or empty
            // list opens nothing.
            if (shopinfo != null && shopinfo.size() > 0) {
                ErweimaBean.ShopinfoBean shopinfoBean = shopinfo.get(0);
                String shopId = shopinfoBean.getId();
                String shop_mobile = shopinfoBean.getMobile();
                String shop_adress = shopinfoBean.getDetailedAddress();
                String shop_manager = shopinfoBean.getShop_manager();
                String shop_name = shopinfoBean.getShop_name();
                String logoUrl = shopinfoBean.getShopLogo();
                // type must not be null, since a switch on a null string throws; any value other
                // than "1", "2" or "4" opens nothing.
                switch (type) {
                    case "1":
                        host.openStore(shop_name, shopId, shop_mobile, shop_manager, shop_adress, logoUrl);
                        break;
                    case "2":
                        host.openCateShop(shop_name, shopId, shop_mobile, shop_manager, shop_adress, logoUrl);
                        break;
                    case "4":
                        host.openGeneralizeStore(shop_name, shopId, shop_mobile, shop_manager, shop_adress, logoUrl);
                        break;
                }
            }
        }
    }
}
