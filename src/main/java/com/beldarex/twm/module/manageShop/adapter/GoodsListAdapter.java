/*
 * Lists the shop's products with a selection mark, name, promotion price, image and review state.
 * Only products in state "05" show a storage switch, whose per-row click listener can call
 * updateStorageState. That method posts the product id and new storage_state to the server and
 * leaves the reply to GoodsSwitchCallback. A click on the info area goes to a per-row selection
 * listener.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsManageShopBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsManageShopBean.BasicProductInformatuionBean, BaseViewHolder> {
    public List<GoodsManageShopBean.BasicProductInformatuionBean> mData;

    public GoodsListAdapter(List<GoodsManageShopBean.BasicProductInformatuionBean> data) {
        super(R.layout.recycler_item_shop_goods_list, data);
        mData = data;
    }

    /**
     * isCheck true sends storage_state "0" and false sends "1", the same mapping convert uses when
     * it checks the switch for "0".
     */
    final void updateStorageState(final Switch toggle, final String id, boolean isCheck) {
        String mtUrl = "http://www.shop-server.example/web/Basic_Product_Information_Controller_4M/updateStorageState.action";
        HttpParams params = new HttpParams();
        params.put("id", id);

        if (isCheck) {
            params.put("storage_state", "0");
        } else {
            params.put("storage_state", "1");
        }

        // The callback receives the switch and the requested state, so it can act on the toggle
        // once the reply arrives.
        HttpUtils.post(this, mtUrl, params, new GoodsSwitchCallback(this, toggle, isCheck));
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsManageShopBean
            .BasicProductInformatuionBean item) {
        Switch switchIsSupport = helper.getView(R.id.switch_is_support);

        // setGone shows the mark when isGood_show_select is true and hides it with GONE otherwise.
        helper.setGone(R.id.iv_is_select, item.isGood_show_select());
        // Values other than "0" and "1" leave whatever image the recycled view already held.
        if (item.getGoods_is_select().equals("0")) {
            helper.setImageResource(R.id.iv_is_select, R.drawable.ic_no_select);
        } else if (item.getGoods_is_select().equals("1")) {
            helper.setImageResource(R.id.iv_is_select, R.drawable.ic_select);
        }
        helper
                .setText(R.id.tv_shop_good_name, item.getProduct_name())
                .setText(R.id.tv_good_price_new, item.getPromotion_price() + "");

        if (item.getState() != null) {
            switch (item.getState()) {
                case "05": // 上架
                    helper.setText(R.id.tv_goods_status, "上架");
                    helper.getView(R.id.ll_is_support).setVisibility(View.VISIBLE);
                    String storageState = item.getStorage_state();
                    // With a null or empty storage state, the switch gets no checked state and no
                    // new click listener.
                    if (storageState == null || "".equals(storageState)) {
                        break;
                    }
                    // Storage state "0" checks the switch, and any other non-empty value, such as
                    // "1", unchecks it.
                    boolean check = storageState.equals("0");
                    switchIsSupport.setChecked(check);
                    switchIsSupport.setOnClickListener(new GoodsSwitchClickListener(this, switchIsSupport, item));
                    break;
                case "04": //下架
                    helper.setText(R.id.tv_goods_status, "下架");
                    helper.getView(R.id.ll_is_support).setVisibility(View.INVISIBLE);
                    break;
                case "02": //审核未通过
                    helper.setText(R.id.tv_goods_status, "审核未通过");
                    helper.getView(R.id.ll_is_support).setVisibility(View.INVISIBLE);

                    break;
                case "01": //待审核
                    helper.setText(R.id.tv_goods_status, "待审核");
                    helper.getView(R.id.ll_is_support).setVisibility(View.INVISIBLE);
                    break;
                // Unknown states change neither the status text nor the switch area.
                default:
                    break;
            }
        }

        AppImageLoader.LoadImage(mContext, item.getAddress(), (ImageView) helper.getView
                (R.id.rounded_iv));


        View llInfo = helper.getView(R.id.ll_info);
        llInfo.setOnClickListener(new GoodsSelectClickListener(this, item, helper));
    }
}
