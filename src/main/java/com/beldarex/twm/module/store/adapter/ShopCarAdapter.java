/*
 * Feeds an expandable list of shopping cart goods grouped by shop. Each group is a shop from
 * cartShops, and its children are the goods list that shopGoods holds under that shop's id, so the
 * two collections must agree. Row views are recycled through holder objects kept as view tags.
 * Each bind attaches new listener objects that receive this adapter together with the row's
 * positions, and the host supplies the check, quantity and selection callbacks through setters
 * after construction. Deleting a single item posts its ids to the server, and the reply is handled
 * per group and child position.
 */
package com.beldarex.twm.module.store.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.CartInfo;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

import java.util.List;
import java.util.Map;

/**
 * 提供数据创建对应的视图
 */

public class ShopCarAdapter extends BaseExpandableListAdapter {

    /**
     * These are the groups in display order, and a group position indexes this list directly.
     */
    private List<CartInfo.ShoppingCartInfoBean> cartShops;
    /**
     * Every shop id in cartShops needs a non-null list here, because the child count and child
     * lookups read the mapped list directly.
     */
    private Map<String, List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean>> shopGoods;

    private int expandedGroup = 0;
    private boolean showCheckbox = true;
    Context context;

    public ShopCarAdapter(List<CartInfo.ShoppingCartInfoBean> cartShops,
                          Map<String, List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean>> shopGoods,
                          Context context) {
        this.cartShops = cartShops;
        this.shopGoods = shopGoods;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return cartShops.size();
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids are plain positions and hasStableIds reports false, so an id names a row only until
        // the data changes.
        return groupPosition;

    }

    @Override
    public Object getGroup(int groupPosition) {

        return cartShops.get(groupPosition);

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        String shop_id = cartShops.get(groupPosition).getShop_id();
        return shopGoods.get(shop_id).size();
    }


    @Override
    public boolean hasStableIds() {

        return false;

    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupViewHolder holder;
        // A holder is inflated and bound only for a fresh view; a recycled view brings its holder
        // back through the tag set here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcat_group, null);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        CartInfo.ShoppingCartInfoBean group = (CartInfo.ShoppingCartInfoBean) getGroup(groupPosition);
        holder.storeName.setText(group.getShop_name());
        // A new listener is attached on every bind, so a recycled row never keeps the listener of
        // the group it showed before.
        holder.storeCheckBox.setOnClickListener(new GroupCheckListener(this, group, groupPosition, holder));
        // The checked state is reset from the bean on each bind, because a recycled checkbox still
        // shows the last group's state. setChecked does not fire the click listener set just
        // above.
        holder.storeCheckBox.setChecked(group.isChoosed());
        return convertView;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The group's shop id is looked up in shopGoods, and that shop's goods are then indexed
        // with childPosition.
        return shopGoods.get(cartShops.get(groupPosition).getShop_id()).get(childPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_shopcat_product, null);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean child = (CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean) getChild(groupPosition, childPosition);
        // A null child leaves the row as it was recycled, with its previous texts and listeners.
        if (child != null) {
            //商品名称
            holder.goodsName.setText(child.getProduct_name());
            // 单价和实际成交的价格
            holder.goodsPrice.setText("￥" + child.getThe_unit_price());
            // The quantity text is prefixed with x; a goods number of 3 reads x3.
            holder.goodsNum.setText("x" + child.getGoods_number());

            String address = child.getAddress();
            if (address != null) {
                AppImageLoader.LoadImage(BaseApplication.appContext, address , holder.goodsImage);
            }
            // The span ends at length minus one plus one, which is the full length, so for ￥12.5
            // it strikes all five characters. INCLUSIVE_INCLUSIVE also extends the strike to text
            // inserted at either end.
            SpannableString spannableString = new SpannableString("￥" + child.getThe_unit_price());
            // StrikethroughSpan()为删除线
            spannableString.setSpan(
                    new StrikethroughSpan(), 0, spannableString.length() - 1+1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            if(holder.goodsPrimePrice.length()>0){
                holder.goodsPrimePrice.setText("");
            }
            holder.goodsPrimePrice.setText(spannableString);
            // tvGoodsNum shows the bare number, while goodsNum shows the x-prefixed form.
            holder.tvGoodsNum.setText("" + child.getGoods_number());
            holder.singleCheckBox.setChecked(child.isChoosed());
            holder.singleCheckBox.setOnClickListener(new ChildCheckListener(this, child, holder, groupPosition, childPosition));
            holder.increaseGoodsNum.setOnClickListener(new ChildAddListener(this, groupPosition, childPosition, holder));
            holder.reduceGoodsNum.setOnClickListener(new ChildReduceListener(this, groupPosition, childPosition, holder));
            holder.goodsNum.setOnClickListener(new EmptyClickListener(this));

            // A long press on the row container goes to a listener that receives the child bean
            // and both positions.
            holder.llGoods.setOnLongClickListener(new GoodsLongClickListener(this, child, groupPosition, childPosition));
        }
        return convertView;
    }

    //删除单个商品
    final void deleteGoods(String ids, final int groupPosition, int childPosition) {
        HttpParams params = new HttpParams();
        params.put("ids", ids);
        HttpUtils.post(BaseApplication.appContext,
                "http://www.mall-api.example/twweb/Shop_Cart_Goods_Info_Controller_4M/delete_shop_cart_goods_info.action", params, new DeleteResultCallback(this, groupPosition, childPosition));
    }

    /**
     * These are package-visible so the listener classes in this package can reach the host
     * callbacks; they stay null until the setters below are called.
     */
    CheckListener checkListener;
    QuantityListener quantityListener;

    public void setCheckListener(CheckListener checkListener) {
        this.checkListener = checkListener;
    }

    private SelectionListener selectionListener;

    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void setQuantityListener(QuantityListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Children report as not selectable, so the list's own child click does not fire, and
        // interaction goes through the listeners attached in getChildView.
        return false;

    }

    static class GroupViewHolder {
        @BindView(R.id.store_checkBox)
        CheckBox storeCheckBox;
        @BindView(R.id.store_name)
        TextView storeName;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    /**
     * ButterKnife fills every annotated field from the row view at construction, so the product
     * layout must contain all fourteen ids.
     */
    static class ChildViewHolder {
        @BindView(R.id.single_checkBox)
        CheckBox singleCheckBox;
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.goods_price)
        TextView goodsPrice;
        @BindView(R.id.goods_prime_price)
        TextView goodsPrimePrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.reduce_goodsNum)
        TextView reduceGoodsNum;
        @BindView(R.id.goods_Num)
        TextView goodsNum;
        @BindView(R.id.tv_goods_down)
        TextView goods_down;
        @BindView(R.id.tv_goods_add)
        TextView goods_add;
        @BindView(R.id.increase_goods_Num)
        TextView increaseGoodsNum;
        @BindView(R.id.goodsSize)
        TextView goodsSize;
        @BindView(R.id.del_goods)
        TextView delGoods;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;


        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 多选和全选的接口
     */
    public interface CheckListener {
        /**
         * Reports a shop checkbox change with the group position and the new state.
         */
        void onGroupChecked(int groupPosition, boolean isChecked);

        /**
         * Reports one item's checkbox change by group and child position.
         */
        void onChildChecked(int groupPosition, int childPosition, boolean isChecked);
    }

    public interface SelectionListener {
    }


    /**
     * Quantity events carry the group and child positions, so the host can find the item in its
     * own data.
     */
    public interface QuantityListener {
        void onIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void onReduce(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void onGoodsNumChanged(int groupPosition, int childPosition);

    }

}
