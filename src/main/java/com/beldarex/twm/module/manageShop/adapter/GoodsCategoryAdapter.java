/*
 * ListView adapter for goods categories whose items are cast according to a view type passed in
 * with the data. Type 3 holds user categories that can be renamed and deleted in edit mode; types
 * 1 and 2 hold commodity categories shown read-only. Changes to selection, edit mode or data each
 * redraw the list. Row clicks go to helper listener classes that receive this adapter with the
 * position or bean. showEditDialog opens a rename dialog whose save action gets the entered text,
 * the category id and the dialog.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.view.ActionDialog;

import java.util.List;

public class GoodsCategoryAdapter<T> extends BaseAdapter {
    List<T> items;
    Activity activity;
    /**
     * Set only together with items in setData; a value other than 1, 2 or 3 leaves the row's title
     * text and delete icon as the recycled view had them.
     */
    private int viewType = -1;
    /**
     * At -1 no row is highlighted, since no position equals it.
     */
    private int selectedPosition = -1;
    int defaultPosition = -1;
    boolean editable;

    public GoodsCategoryAdapter(Activity activity) {
        this.activity = activity;
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();

    }

    public void showEditDialog(String name, String categoryId) {
        // The dialog must contain et_category_name and tv_button, which are looked up before it is
        // shown.
        ActionDialog dialog = new ActionDialog(activity, 3);
        EditText etCategoryName = (EditText) dialog.findView(R.id.et_category_name);
        etCategoryName.setText(name);
        dialog.setClickListenerById(R.id.tv_button, new SaveCategoryClickListener(this, etCategoryName, categoryId, dialog));
        dialog.show();
    }

    public void setData(List<T> items, int viewType) {
        this.items = items;
        this.viewType = viewType;
        notifyDataSetChanged();

    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        // A null list, as before the first setData, yields zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder stored as the view's tag; a reused row brings its
        // holder back from the tag.
        if (view == null) {
            view = View.inflate(activity, R.layout.goods_category_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Both branches set the color and the background, so a recycled row never keeps another
        // row's highlight.
        if (i == selectedPosition) {
            viewHolder.tvGoodsCategoryTitle.setTextColor(activity.getResources().getColor(R.color.white));
            viewHolder.tvGoodsCategoryTitle.setBackgroundResource(R.drawable.shape_theme_15);
        } else {
            viewHolder.tvGoodsCategoryTitle.setTextColor(activity.getResources().getColor(R.color.black333));
            viewHolder.tvGoodsCategoryTitle.setBackgroundResource(R.color.transparent);
        }


        switch (viewType) {
            case 3:
                if (editable) {
                    viewHolder.ivGoodsCategoryDel.setVisibility(View.VISIBLE);
                    viewHolder.tvGoodsCategoryTitle.setClickable(true);
                } else {
                    viewHolder.ivGoodsCategoryDel.setVisibility(View.INVISIBLE);
                    viewHolder.tvGoodsCategoryTitle.setClickable(false);

                }

                // The cast relies on setData having been given UserCommodityBean items together
                // with type 3; other items would throw ClassCastException here.
                GoodsCategory.CommodityBean.UserCommodityBean userCommodityBean = (GoodsCategory.CommodityBean.UserCommodityBean) items.get(i);
                viewHolder.tvGoodsCategoryTitle.setText(userCommodityBean.getCategory_name() + "");
                viewHolder.tvGoodsCategoryTitle.setOnClickListener(new CategoryItemClickListener(this, i, userCommodityBean));

                break;
            case 2:
                GoodsCategory.CommodityBean categoryBean = (GoodsCategory.CommodityBean) items.get(i);
                viewHolder.tvGoodsCategoryTitle.setText(categoryBean.getCategory_name() + "");
                viewHolder.ivGoodsCategoryDel.setVisibility(View.INVISIBLE);


                break;
            case 1:
                GoodsCategory.CommodityBean commodityBean = (GoodsCategory.CommodityBean) items.get(i);
                viewHolder.tvGoodsCategoryTitle.setText(commodityBean.getCategory_name() + "");
                viewHolder.ivGoodsCategoryDel.setVisibility(View.INVISIBLE);

                break;
        }

        // The delete listener is attached for every type, but only type 3 in edit mode makes the
        // icon visible.
        viewHolder.ivGoodsCategoryDel.setOnClickListener(new DeleteCategoryClickListener(this, i));

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.tv_goods_category_title)
        TextView tvGoodsCategoryTitle;
        @BindView(R.id.iv_goods_category_del)
        ImageView ivGoodsCategoryDel;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
