/*
 * Shows each recommended ad entry as a single image, and taps on the image are reported to the
 * hosting screen as child clicks.
 */
package com.beldarex.twm.module.cate.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.cate.CateShopBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

/**
 * 美食-首页-推荐
 */

public class RecommendAdapter extends BaseQuickAdapter<CateShopBean.AdDataInfBean, BaseViewHolder> {
    public RecommendAdapter(List<CateShopBean.AdDataInfBean> data) {
        super(R.layout.item_cate_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopBean.AdDataInfBean item) {
        helper.addOnClickListener(R.id.iv_img);
        String img = item.getPic();
        // TextUtils.isEmpty treats null and "" alike, so either one shows the bundled shop image
        // instead of attempting a load.
        if (TextUtils.isEmpty(img)) {
            ((ImageView) helper.getView(R.id.iv_img)).setImageResource(R.drawable.ic_shop_image);
        } else {
            AppImageLoader.LoadImage(mContext, img, ((ImageView) helper.getView(R.id.iv_img)));
        }
    }
}
