/*
 * Lists goods from several categories as one flat sequence under sticky category headers.
 * setCateClassList refills the flat data with each category's goods in category order.
 * getCategoryIndex maps a flat position back to its category. That index serves as the header id,
 * so consecutive rows of one category share a header, and also picks the header's name. Each goods
 * row shows name, price after a yuan sign, and image, and exposes two child click targets.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.bean.cate.CateClassBean;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GeneralizeFoodAdapter extends BaseQuickAdapter<CateShopInfoAndGoods.GoodsListBean, BaseViewHolder> implements com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {
    /**
     * Points at the same list the constructor hands to the base adapter, so clearing and refilling
     * it in setCateClassList changes what the base adapter displays.
     */
    public List<CateShopInfoAndGoods.GoodsListBean> mData = new ArrayList<>();
    private List<CateClassBean> cateClassList;

    public GeneralizeFoodAdapter(List<CateShopInfoAndGoods.GoodsListBean> data) {
        super(R.layout.item_generalize_add_food, data);
        mData = data;
        // cateClassList is still null at this point, so this call only stores null and returns
        // without touching the data.
        setCateClassList(cateClassList);
    }

    @Override
    public long getHeaderId(int i) {
        // Equal ids for consecutive positions tell the sticky-header decoration that those rows
        // sit under one header.
        return getCategoryIndex(i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_cate_goods, parent, false);
        return new HeaderViewHolder(view);
    }

    public List<CateClassBean> getCateClassList() {
        return cateClassList;
    }

    /**
     * The header layout's root is cast to TextView, so it must be one; the category found for the
     * position supplies the label.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        ((TextView) holder.itemView).setText(cateClassList.get(getCategoryIndex(i)).getCategory_name());
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopInfoAndGoods.GoodsListBean item) {
        helper
                .addOnClickListener(R.id.rl_food)
                .addOnClickListener(R.id.tv_add_generalize_goods)
        ;

        helper.setText(R.id.tv_food_name, item.getName());
        helper.setText(R.id.tv_food_price, "￥" + item.getPrice());


        AppImageLoader.LoadImage(mContext, item.getPrc(), (ImageView) helper.getView(R.id.iv_food));
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setCateClassList(List<CateClassBean> cateClassList) {
        this.cateClassList = cateClassList;

        if (cateClassList == null) {
            return;
        }

        // The flattening order must match cateClassList order, because getCategoryIndex counts
        // goods through the categories in the same sequence; a category with null goods adds
        // nothing here and counts as zero there.
        mData.clear();
        for (int i = 0; i < cateClassList.size(); i++) {
            if (mData != null && cateClassList.get(i).getGoods_list() != null) {
                mData.addAll(cateClassList.get(i).getGoods_list());
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Needs cateClassList set; a null goods_list counts as empty. With sizes [2,0,3], positions 0-1
     * give 0 and 2-4 give 2. An empty list gives -1.
     */
    public int getCategoryIndex(int position) {
        int lastIndex = 0;
        int index = -1;
        for (int i = 0; i < cateClassList.size(); i++) {
            if (position >= lastIndex) {
                index++;
                lastIndex += cateClassList.get(i).getGoods_list() == null ? 0 : cateClassList.get(i).getGoods_list().size();
            } else {
                break;
            }
        }
        return index;
    }

}
