/*
 * Lists the chosen dishes on the order-submission screen as rows with name, quantity, price and
 * picture. It uses the same GoodsListBean items as FoodsAdapter.
 */
package com.beldarex.twm.module.cate.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;

import java.util.List;

/**
 * 提交订单-菜品
 */

public class IndentFoodAdapter extends BaseQuickAdapter<CateShopInfoAndGoods.GoodsListBean, BaseViewHolder> {

    public IndentFoodAdapter(List<CateShopInfoAndGoods.GoodsListBean> data) {
        super(R.layout.item_indent_food, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopInfoAndGoods.GoodsListBean item) {
        // Quantity shows as "x" plus the count, e.g. 2 gives "x2", and the price is prefixed with
        // a full-width yen sign.
        helper.setText(R.id.tv_food_name, item.getName())
                .setText(R.id.tv_num, "x" + item.getNum())
                .setText(R.id.tv_food_price, "￥" + item.getPrice());
        String picUrl = item.getPrc();
        // Only a non-empty URL is loaded, and the load goes through BaseApplication's application
        // context rather than the adapter's mContext.
        if (picUrl != null && !picUrl.equals("")) {
            AppImageLoader.LoadImage(BaseApplication.appContext, picUrl, (ImageView) helper.getView(R.id.iv_food));
        }
        String store = item.getStorage_state();
        // Same marker rule as FoodsAdapter: "0" shows iv_chu, anything else hides it.
        if (store.equals("0")) {
            helper.getView(R.id.iv_chu).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_chu).setVisibility(View.GONE);
        }
    }
}
