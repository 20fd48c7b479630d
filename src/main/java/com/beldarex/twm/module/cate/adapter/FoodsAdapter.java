/*
 * Shows a shop's goods as one flat list grouped under sticky category headers. setClassList copies
 * the goods of every category, in order, into mData. getCategoryIndex maps a row position back to
 * its category by walking the same category list and summing goods counts, so classList and mData
 * must change together or headers land on the wrong rows. Each row has add, reduce and whole-row
 * click targets that the host receives as child clicks.
 */
package com.beldarex.twm.module.cate.adapter;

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
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食-商品列表
 */

public class FoodsAdapter extends BaseQuickAdapter<CateShopInfoAndGoods.GoodsListBean, BaseViewHolder> implements StickyRecyclerHeadersAdapter
        <RecyclerView.ViewHolder> {

    /**
     * Replaced in the constructor by the list passed as data; setClassList clears and refills that
     * same list, so the caller's list ends up holding the flattened goods.
     */
    public List<CateShopInfoAndGoods.GoodsListBean> mData = new ArrayList<>();
    private List<CateClassBean> classList;

    /**
     * Holder for the sticky header view; the header is bound through itemView alone, so no extra
     * fields are needed.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public FoodsAdapter(List<CateClassBean> list, List<CateShopInfoAndGoods.GoodsListBean> data) {
        super(R.layout.item_food, data);
        mData = data;
        setClassList(list);

    }

    /**
     * Rows in the same category return the same id, which is how the sticky-header library decides
     * where one header's section ends and the next begins.
     */
    @Override
    public long getHeaderId(int position) {
        return getCategoryIndex(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.header_cate_goods, parent, false);
        return new HeaderViewHolder(view);
    }

    public List<CateClassBean> getClassList() {
        return classList;
    }

    /**
     * The header layout's root view must be a TextView for this cast to work; it shows the name of
     * the category that getCategoryIndex finds for the given row.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(classList.get(getCategoryIndex(position)).getCategory_name());
    }

    @Override
    protected void convert(BaseViewHolder helper, CateShopInfoAndGoods.GoodsListBean item) {
        helper.addOnClickListener(R.id.fl_cate_add)
                .addOnClickListener(R.id.fl_cate_reduce)
                .addOnClickListener(R.id.rl_food);
        helper.setText(R.id.tv_food_name, item.getName())
                .setText(R.id.tv_arr, item.getGet_good_count())
                .setText(R.id.tv_food_price, "￥" + item.getPrice())
        ;
        // The count text is set only for nonzero quantities; at zero the view is hidden below, so
        // text left over from a recycled row is not seen.
        if (item.getNum() != 0) {
            helper.setText(R.id.tv_cate_num, "" + item.getNum());
        }
        // setGone shows the view when the condition is true, so the reduce button and the count
        // appear only once at least one unit has been added.
        helper.setGone(R.id.fl_cate_reduce, Integer.valueOf(item.getNum()) > 0);
        helper.setGone(R.id.tv_cate_num, Integer.valueOf(item.getNum()) > 0);

        AppImageLoader.LoadImage(mContext, item.getPrc(), ((ImageView) helper.getView(R.id.iv_food)));
        String store = item.getStorage_state();
        // A storage state of "0" shows the iv_chu marker and any other value hides it; both
        // branches are needed because views are recycled.
        if (store.equals("0")) {
            helper.getView(R.id.iv_chu).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_chu).setVisibility(View.GONE);
        }

    }

    public void setClassList(List<CateClassBean> list) {
        this.classList = list;

        // A null list only stores null and returns, leaving the current rows untouched and
        // skipping the refresh.
        if (classList == null) {
            return;
        }

        mData.clear();
        for (int i = 0; i < classList.size(); i++) {
            // Null goods lists are skipped, matching the way getCategoryIndex adds nothing to its
            // count for them.
            if (mData == null || classList.get(i).getGoods_list() == null) {
                continue;
            }
            mData.addAll(classList.get(i).getGoods_list());

        }
        notifyDataSetChanged();
    }

    /**
     * Index of the category whose goods contain the given item position.
     */
    public int getCategoryIndex(int position) {
        int count = 0;
        int index = -1;
        // index trails i by one because it is bumped in the loop update, so a break at category i
        // returns i - 1. With goods counts [2, 3], position 1 breaks at i = 1 and returns 0, while
        // position 2 runs to the end and returns 1. Positions past the last row also return the
        // last index, and an empty classList returns -1.
        for (int i = 0; i < classList.size(); i++, index++) {
            if (position < count) {
                break;
            }
            // categories without goods add no items to mData
            if (classList.get(i).getGoods_list() != null) {
                count += classList.get(i).getGoods_list().size();
            }
        }
        return index;
    }

}
