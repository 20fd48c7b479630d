/*
 * Binds SecondListBean entries into the second-section item layout, registering the row container
 * for child clicks and loading each entry's goods photo.
 */
package com.beldarex.twm.module.store.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.ShowGoodsBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class StoreSecondAdapter extends BaseQuickAdapter<ShowGoodsBean.SecondListBean, BaseViewHolder> {


    public StoreSecondAdapter( List<ShowGoodsBean.SecondListBean> shopGoodBeen) {
        super(R.layout.item_store_second, shopGoodBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowGoodsBean.SecondListBean item) {
        helper.addOnClickListener(R.id.ll_online_second);

        // A null or empty photo skips the load, so a recycled image view keeps the picture it last
        // showed.
        if (item.getGoods_photo()!=null&& !item.getGoods_photo().equals("")) {
            AppImageLoader.LoadImage(mContext, item.getGoods_photo(), (ImageView) helper.getView(R.id.iv_item_second));
        }

    }
}
