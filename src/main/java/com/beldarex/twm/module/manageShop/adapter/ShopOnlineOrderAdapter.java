/*
 * Binds online orders as cards with the consignee, order number, totals, phone, a formatted
 * address, payment state and one inflated view per goods entry with its own delivery state. The
 * order-level deliver button shows only for pay state "30". Each goods view shows its own deliver
 * control when its logistics status is null or not "50", "60" or "70", unless the order is unpaid
 * ("20"). Taps on the card, the order deliver button and each goods deliver control go to listener
 * objects built with this adapter and the order.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ShopOnLineOrderBean;
import com.beldarex.twm.utils.AppImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopOnlineOrderAdapter extends BaseQuickAdapter<ShopOnLineOrderBean.ShopOrderListBean, BaseViewHolder> {
    public List<ShopOnLineOrderBean.ShopOrderListBean> mData;

    public ShopOnlineOrderAdapter(List<ShopOnLineOrderBean.ShopOrderListBean> data) {
        super(R.layout.recycler_item_shop_online_order_list, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopOnLineOrderBean.ShopOrderListBean item) {
        ImageView selectStatus = ((ImageView) helper.getView(R.id.iv_select_status));
        LinearLayout mLlSelectStatus = helper.getView(R.id.ll_select_status);
        // The expand section is hidden on every bind, so a recycled card starts collapsed.
        mLlSelectStatus.setVisibility(View.GONE);

        FlexboxLayout flAddGoods = helper.getView(R.id.fll_add_goods);

        // A null or empty consignee name falls back to a placeholder.
        String nickName = (item.getConsignee_name() == null || item.getConsignee_name().equals("")) ? "暂无" : item.getConsignee_name();
        helper.setText(R.id.tv_user_name, nickName);
        helper.setText(R.id.tv_order_num, item.getOrder_num());
        helper.setText(R.id.tv_total_count, "共" + item.getTotal_count() + "件商品");
        helper.setText(R.id.tv_total_price, "实付总额: ￥:  " + item.getTotal_price());
        helper.setText(R.id.tv_createtime, "下单时间: " + item.getCreatetime_str());
        helper.setText(R.id.tv_phone, "买家收货电话："+item.getConsignee_mobile());
        // Only "30" shows the order's deliver button. "10", "50" and "60" also read as paid, and
        // "40" as a successful recharge. Only "50" and "60" set tv_buyerState text; other states
        // leave it empty.
        helper.setText(R.id.tv_buyerState, "");
        // The branches cover "10" to "60". Any other state leaves tv_payState and tv_deliver_goods
        // as the recycled view had them, though tv_buyerState was already cleared above.
        if (item.getPayState().equals("30")) {
            helper.setText(R.id.tv_payState, "支付状态: 已支付");
            helper.getView(R.id.tv_deliver_goods).setVisibility(View.VISIBLE);
        } else if (item.getPayState().equals("20")) {
            helper.setText(R.id.tv_payState, "支付状态: 待支付");
            helper.getView(R.id.tv_deliver_goods).setVisibility(View.GONE);
        } else if (item.getPayState().equals("10")) {
            helper.setText(R.id.tv_payState, "支付状态: 已支付");
            helper.getView(R.id.tv_deliver_goods).setVisibility(View.GONE);
        } else if (item.getPayState().equals("40")) {
            helper.setText(R.id.tv_payState, "支付状态: 充值成功");
            helper.getView(R.id.tv_deliver_goods).setVisibility(View.GONE);
        } else if (item.getPayState().equals("50")) {
            helper.setText(R.id.tv_payState, "支付状态: 已支付");
            helper.setText(R.id.tv_buyerState, "待签收");
            helper.getView(R.id.tv_deliver_goods).setVisibility(View.GONE);
        } else if (item.getPayState().equals("60")) {
            helper.setText(R.id.tv_payState, "支付状态: 已支付");
            helper.setText(R.id.tv_buyerState, "已签收");
            helper.getView(R.id.tv_deliver_goods).setVisibility(View.GONE);
        }
        //处理地址字符串
        String address = "买家地址: ";
        String addStr =  item.getDetailedAdd();
        // String.split takes a regex, but "%%" has no special characters, so it splits on the
        // literal text. A string without "%%" gives one part and is appended whole.
        String[] split = addStr.split("%%");
        // The part before "%%" is split on ":" and its first three fields are joined with the part
        // after, e.g. "A:B:C%%D" gives "买家地址: ABCD". Fewer than three fields joins those
        // there are. Further fields and any text after a second "%%" are
        // dropped.
        if(split.length > 1){
            String[] split1 = split[0].split(":");
            // The loop stops at three fields or at the end. For example, "A:B%%D" appends A and B,
            // then D.
            for (int j = 0; j < split1.length && j < 3; j++) {
                address = address + split1[j];
            }
            address = address + split[1];
        }else{
            address = address + addStr;
        }


        helper.setText(R.id.tv_address, address);

        AppImageLoader.LoadImageUserHead(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.roundediv_user_avatar));

        List<ShopOnLineOrderBean.ShopOrderListBean.ShoplistBean> shoplist = item.getShoplist();
        // Old goods views are removed first, because a recycled card still holds those of its
        // previous order.
        flAddGoods.removeAllViews();

        for (int i = 0; i < shoplist.size(); i++) {
            View addGoodView = View.inflate(mContext, R.layout.view_add_online_order_good, null);
            RoundedImageView roundedImageView = addGoodView.findViewById(R.id.roundediv_good_pic);
            AppImageLoader.LoadImage(mContext, shoplist.get(i).getUrl(), roundedImageView);
            TextView tvGoodName = addGoodView.findViewById(R.id.tv_good_name);
            TextView tvGoodPrice = addGoodView.findViewById(R.id.tv_good_price);
            TextView tvGoodCount = addGoodView.findViewById(R.id.tv_good_count);
            TextView tvGoodFh = addGoodView.findViewById(R.id.tv_good_fh);
            TextView tvGoodState = addGoodView.findViewById(R.id.tv_good_fh_type);
            TextView tvReceiveTime = addGoodView.findViewById(R.id.online_time);

            //设置物品名称、价格、数量字段
            tvGoodName.setText(shoplist.get(i).getName());
            tvGoodPrice.setText("￥: " +shoplist.get(i).getPrice());
            tvGoodCount.setText("x" + shoplist.get(i).getCount());

            // An unpaid order ("20") marks every goods entry as awaiting payment and hides its
            // deliver control, whatever the logistics status. This branch does not touch
            // tvReceiveTime.
            if(item.getPayState().equals("20")){
                tvGoodState.setText("待付款");
                tvGoodFh.setVisibility(View.INVISIBLE);

            }  else{
                // A null logistics status gets the same text and visible deliver control as the
                // default case. Here, though, tvReceiveTime keeps the visibility it has in the
                // freshly inflated layout.
                if ( shoplist.get(i).getLogisticsStatus() != null) {
                    //60已签收   70 已收货 50：已发货
                    switch (shoplist.get(i).getLogisticsStatus()) {
                        case "50":
                            tvGoodState.setText("已发货");
                            // INVISIBLE instead of GONE keeps the deliver control's space in the
                            // row.
                            tvGoodFh.setVisibility(View.INVISIBLE);
                            tvReceiveTime.setVisibility(View.GONE);
                            break;
                        case "60":
                            tvGoodState.setText("已签收");
                            tvGoodFh.setVisibility(View.INVISIBLE);
                            // Statuses "60" and "70" both show the receipt time; "50" and the
                            // default case hide it.
                            tvReceiveTime.setVisibility(View.VISIBLE);
                            tvReceiveTime.setText("买家收货时间：" + shoplist.get(i).getReceiptTime());
                            break;
                        case "70":
                            tvGoodState.setText("已收货");
                            tvGoodFh.setVisibility(View.INVISIBLE);
                            tvReceiveTime.setVisibility(View.VISIBLE);
                            tvReceiveTime.setText("买家收货时间：" + shoplist.get(i).getReceiptTime());
                            break;
                        default:
                            tvGoodState.setText("待发货");
                            tvGoodFh.setVisibility(View.VISIBLE);
                            tvReceiveTime.setVisibility(View.GONE);
                    }

                } else {
                    tvGoodState.setText("待发货");
                    tvGoodFh.setVisibility(View.VISIBLE);
                }
            }

            // Index i is both this entry's position in shoplist and its view's position in
            // flAddGoods, so the listener can map the tap back to the goods entry.
            tvGoodFh.setOnClickListener(new DeliverGoodClickListener(this, item, i));
            flAddGoods.addView(addGoodView, i);
        }

        //设置一个订单布局的点击事件
        helper.getView(R.id.ll_info).setOnClickListener(new ExpandToggleClickListener(this, mLlSelectStatus, selectStatus));
        //设置一个订单" 发货 "按钮的点击事件
        helper.getView(R.id.tv_deliver_goods).setOnClickListener(new DeliverOrderClickListener(this, item));
    }

}
