/*
 * Handles the shop-info reply requested after a QR scan. The type string comes from
 * CommandActivity.onActivityResult and chooses openStore, openCateShop or openGeneralizeStore for
 * the first returned shop. On a request error it shows a toast asking for a correct QR code, and
 * the loading dialog is handed to DialogCallback.
 */
package com.beldarex.twm.module.command;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.ErweimaBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 店铺二维码回调
 */
class ShopQrCallback extends DialogCallback<ExResults<ErweimaBean>> {
    private final CommandActivity activity;
    private final String type;

    ShopQrCallback(CommandActivity activity, Dialog dialog, String type) {
        super(dialog);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(Response<ExResults<ErweimaBean>> response) {
        ToastUtils.showShort("请扫描正确的二维码");
    }

    @Override
    public void onSuccess(Response<ExResults<ErweimaBean>> response) {
        ErweimaBean bean = response.body().getData();
        // Only a logic status of "01" leads anywhere; any other status ends silently with no
        // screen opened.
        if ("01".equals(bean.getLogicStatus())) {
            List<ErweimaBean.ShopinfoBean> shopinfo = bean.getShopinfo();
            // A null or empty shop list opens nothing; when several shops arrive, only index 0 is
            // used.
            if (shopinfo != null && shopinfo.size() > 0) {
                ErweimaBean.ShopinfoBean shopinfoBean = shopinfo.get(0);
                String id = shopinfoBean.getId();
                String mobile = shopinfoBean.getMobile();
                String detailedAddress = shopinfoBean.getDetailedAddress();
                String shop_manager = shopinfoBean.getShop_manager();
                String shop_name = shopinfoBean.getShop_name();
                String shopLogo = shopinfoBean.getShopLogo();

                // Types are compared as strings; the activity sends only 1, 2 or 4 here, and any
                // other value would fall through with no action.
                switch (type) {
                    case "1":
                        activity.openStore(shop_name, id, mobile, shop_manager, detailedAddress, shopLogo);
                        break;
                    case "2":
                        activity.openCateShop(shop_name, id, mobile, shop_manager, detailedAddress, shopLogo);
                        break;
                    case "4":
                        activity.openGeneralizeStore(shop_name, id, mobile, shop_manager, detailedAddress, shopLogo);
                        break;
                }
            }
        }
    }
}
