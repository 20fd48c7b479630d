/*
 * Lists cart goods in a compact row showing image, name, unit price and quantity. The mode string
 * picks the variant: car hides the down and add controls and prefixes the quantity with x, while
 * any other mode shows the bare number. Those two controls are registered for child clicks so the
 * host's item-child listener receives their taps.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.CartInfo;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ShopCarClearAdapter extends BaseQuickAdapter<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean, BaseViewHolder> {

    private String mode;

    public List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> goodsList;

    public ShopCarClearAdapter(String mode, List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> goodsList) {
        super(R.layout.goods_info, goodsList);
        this.goodsList = goodsList;
        this.mode = mode;

    }

    @Override

    protected void convert(BaseViewHolder helper, CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean bean) {

        helper.addOnClickListener(R.id.tv_goods_down);
        helper.addOnClickListener(R.id.tv_goods_add);

        double unitPrice = bean.getThe_unit_price();
        String goodsNumber = bean.getGoods_number();

        String productName = bean.getProduct_name();
        String fphoto = bean.getAddress();

        ImageView ivImage = helper.getView(R.id.iv_pay_goods_image);//通过BaseView Help获取View
        // With no address no image is requested, so the view keeps whatever it held before.
        if (fphoto != null) {
            AppImageLoader.LoadImage(mContext, fphoto, ivImage);
        }
        helper.setText(R.id.tv_pay_goods_name, productName);
        helper.setText(R.id.tv_pay_goods_price, "￥" + unitPrice);

        helper.addOnClickListener(R.id.tv_goods_down);
        helper.addOnClickListener(R.id.tv_goods_add);

        // mode must be non-null, because equals is called on it. For a goods number of 2, car mode
        // shows x2 and any other mode shows 2.
        if (mode.equals("car")) {//数据绑定

            helper.getView(R.id.tv_goods_down).setVisibility(View.GONE);
            helper.getView(R.id.tv_goods_add).setVisibility(View.GONE);
            helper.setText(R.id.tv_goods_num, "x" + goodsNumber);

        } else {

            helper.setText(R.id.tv_goods_num, goodsNumber);

        }

    }
}
