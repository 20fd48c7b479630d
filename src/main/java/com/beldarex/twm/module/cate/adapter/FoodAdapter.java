/*
 * Binds each goods entry of a shop's menu into an item_food row. The untyped convert hook casts
 * every item to GoodsListBean and hands it to convertGoods, which fills in the name, count text,
 * price and image. It also registers the add, reduce and whole-row clicks so the host's
 * child-click listener can react. goodsList keeps the constructor's list reference so callers can
 * reach the same entries, for example to change quantities before a refresh.
 */
package com.beldarex.twm.module.cate.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class FoodAdapter extends BaseQuickAdapter {


    public List<CateShopInfoAndGoods.GoodsListBean> goodsList;


    public FoodAdapter(List data) {
        super(R.layout.item_food, data);
        goodsList = data;
    }

    /**
     * The three registered view ids are the only ones that reach the host's
     * OnItemChildClickListener for this row.
     */
    protected void convertGoods(BaseViewHolder helper, final CateShopInfoAndGoods.GoodsListBean item) {
        helper.addOnClickListener(R.id.fl_cate_add)
                .addOnClickListener(R.id.fl_cate_reduce)
                .addOnClickListener(R.id.rl_food);

        helper.setText(R.id.tv_food_name, item.getName());
        helper.setText(R.id.tv_arr, item.getGet_good_count());
        helper.setText(R.id.tv_food_price, "￥" + item.getPrice());
        if (item.getNum() != 0) {
            helper.setText(R.id.tv_cate_num, item.getNum() + "");
        }

        // setGone shows the view when the flag is true and hides it otherwise, so the reduce
        // button and count appear only when at least one unit is picked; with num 0 both are gone,
        // which is why the count text is left unset then.
        helper.setGone(R.id.fl_cate_reduce, Integer.valueOf(item.getNum()) > 0);
        helper.setGone(R.id.tv_cate_num, Integer.valueOf(item.getNum()) > 0);
        AppImageLoader.LoadImage(mContext, item.getPrc(), (ImageView) helper.getView(R.id.iv_food));
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGoods(helper, (CateShopInfoAndGoods.GoodsListBean) item);
    }
}
