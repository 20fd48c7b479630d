/*
 * Binds each category-goods entry to an item_add_cate row. The row shows its name, description,
 * original and current price as text, its checked state and an image. It then hands checkbox
 * changes to a CateCheckedChangeListener built from this adapter and the row's holder.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateGoodsBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class CateGoodsAdapter extends BaseQuickAdapter<CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean, BaseViewHolder> {
    public CateGoodsAdapter(List<CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean> data) {
        super(R.layout.item_add_cate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateGoodsBean.UserCommodityClassBean.CategoryGoodsBean item) {
        helper
                .setText(R.id.et_cate_name, item.getCategory_name())//分类名
                .setText(R.id.et_cate_des, item.getDescribe())//分类描述
                .setText(R.id.et_cate_old_price, item.getThe_unit_price() + "")//原价
                .setText(R.id.et_cate_new_price, item.getPromotion_price() + "")//现价
                .setChecked(R.id.cb_cate, item.isCheck())
        ;
        // The image source passed to the loader is whatever getCreatetime_str returns.
        AppImageLoader.LoadImage(mContext, item.getCreatetime_str(), (ImageView) helper.getView(R.id.iv_cate_img));

        // The listener is attached after setChecked, so restoring the stored state during binding
        // does not reach this row's new listener.
        final CheckBox checkBox = helper.getView(R.id.cb_cate);
        checkBox.setOnCheckedChangeListener(new CateCheckedChangeListener(this, helper));
    }
}
