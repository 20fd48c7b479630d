/*
 * Shows dine-in orders as cards with the buyer, totals, payment state, table and a wrapping list
 * of ordered goods. It also holds helpers that turn a view into a bitmap and send it to a
 * Bluetooth receipt printer. convert fills each card, and only pay state "30" shows the print
 * area. layoutView and captureView size and draw a view. printBitmap converts the image to printer
 * bytes and sends them with printer commands through ShopOrderActivity's static sendBluetoothData.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.ShopCateOrderBean;
import com.beldarex.twm.module.manageShop.ShopOrderActivity;
import com.beldarex.twm.module.manageShop.bluetooth.PrinterBitmapUtils;
import com.beldarex.twm.module.manageShop.bluetooth.PrinterCommandUtils;
import com.beldarex.twm.module.manageShop.bluetooth.PrinterCommands;
import com.beldarex.twm.utils.AppImageLoader;

import java.util.List;

public class ShopCateOrderAdapter extends BaseQuickAdapter<ShopCateOrderBean.ShopOrderListBean,BaseViewHolder> {
    public List<ShopCateOrderBean.ShopOrderListBean> mData;
    public ShopCateOrderAdapter(List<ShopCateOrderBean.ShopOrderListBean> data) {
        super(R.layout.recycler_item_shop_cate_order_list, data);
        mData = data;
    }

    /**
     * 获取控件Bitmap
     */
    Bitmap captureView(View view) {
        Bitmap bitmap;
        // The view must already have a non-zero size, because Bitmap.createBitmap throws for a
        // zero width or height. Lay the view out first, for example with layoutView.
        int width = view.getWidth();
        int height = view.getHeight();

        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888); // 实例化一个盛放控件的Bitmap对象
        Canvas canvas = new Canvas(bitmap);
        // Fills the bitmap with white first, so transparent areas of the view come out white
        // instead of transparent.
        canvas.drawColor(Color.WHITE);
        // Re-lays the view at the origin so it draws from the bitmap's top-left corner, even if it
        // sits elsewhere in its parent.
        view.layout(0, 0, width, height);
        view.draw(canvas);
        return bitmap;
    }


    /**
     * 打印bitmap对象
     */
    void printBitmap(Bitmap billCanvasBitmap) {

        if (null != billCanvasBitmap) {
            // 把bitmap对象转换成bytes字节码对象，后续根据对应的蓝牙数据格式发送给蓝牙小票机
            byte[] bytes = PrinterBitmapUtils.bitmapToBytes(billCanvasBitmap, 384, 0);

            // The order matters: the printer is initialised and centred before the image bytes,
            // then the size, mode and blank commands follow. A null bitmap sends nothing.
            ShopOrderActivity.sendBluetoothData(PrinterCommands.INIT_PRINTER);
            ShopOrderActivity.sendBluetoothData(PrinterCommands.ALIGN_CENTER);
            ShopOrderActivity.sendBluetoothData(bytes);
            ShopOrderActivity.sendBluetoothData(PrinterCommandUtils.buildSizeCommand(30));
            ShopOrderActivity.sendBluetoothData(PrinterCommandUtils.buildModeCommand(1));
            ShopOrderActivity.sendBluetoothData(PrinterCommandUtils.getBlankCommand());
        }
    }


    /**
     * Measures the view at exactly width and at most height, then lays it out at its measured
     * size. This gives a view that was never attached a real size before it is drawn. The first
     * layout call is replaced by the second.
     */
    final void layoutView(View v, int width, int height) {
        // 指定整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        int measuredWidth, measuredHeight;
        // 视图测量
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(
                height, View.MeasureSpec.AT_MOST);
        v.measure(widthSpec, heightSpec);

        measuredWidth = v.getMeasuredWidth();
        measuredHeight = v.getMeasuredHeight();
        v.layout(0, 0, measuredWidth, measuredHeight);

    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCateOrderBean.ShopOrderListBean item) {
        AppImageLoader.LoadImage(mContext, item.getHead_url(), (ImageView) helper.getView(R.id.roundediv_user_avatar));

        ImageView selectStatus = ((ImageView) helper.getView(R.id.iv_select_status));
        LinearLayout mLlSelectStatus = helper.getView(R.id.ll_select_status);
        RelativeLayout rlPrint = helper.getView(R.id.rl_print);
        TextView mTvTime = helper.getView(R.id.tv_time);
        Button mBtnPrint = helper.getView(R.id.btn_print);

        // 打印按钮是否显示
        rlPrint.setVisibility(View.GONE);

        FlexboxLayout flAddGoods = helper.getView(R.id.fll_add_goods);

        helper.setText(R.id.tv_user_name, item.getNickname());
        //昵称为空时显示为暂无
        String nickName = (item.getNickname() == null || item.getNickname().equals("")) ? "暂无" : item.getNickname();
        // A null or empty nickname shows a placeholder, and this replaces the raw nickname set
        // just above.
        helper.setText(R.id.tv_user_name, nickName);
        helper.setText(R.id.tv_total_count, "共" + item.getTotal_count() + "件商品");
        helper.setText(R.id.tv_other, item.getOther_price());
        helper.setText(R.id.tv_total_price, "¥" + item.getTotal_price());

        // The print area was hidden above, so only "30" shows it. The states "20" and "10" set
        // their own text, and any other state leaves tv_payState unchanged.
        String payState = item.getPayState();
        if(payState.equals("30")){
            helper.setText(R.id.tv_payState, "买家状态: 已支付");
            rlPrint.setVisibility(View.VISIBLE);
        }else if(item.getPayState().equals("20")){
            helper.setText(R.id.tv_payState, "买家状态: 待支付");
        }else if(item.getPayState().equals("10")){
            helper.setText(R.id.tv_payState, "买家状态: 待确认");
        }
        helper.setText(R.id.tv_createtime, "" + item.getCreatetime_str());
        helper.setText(R.id.tv_order_number, "订单编号：" + item.getOrder_code());
        //桌号为空时显示为暂无
        String tableNumber = (item.getTable_num() == null || item.getTable_num().equals("")) ? "桌号：暂无" : "桌号：" + item.getTable_num();
        helper.setText(R.id.tv_table_number, tableNumber);

        List<ShopCateOrderBean.ShopOrderListBean.GoodslistBean> goodslist = item.getGoodslist();
        // Old goods views are cleared first, because a recycled card still holds those of its
        // previous order. Each goods entry then adds one inflated view with its name and an "x"
        // count.
        flAddGoods.removeAllViews();
        for (int i = 0; i < goodslist.size(); i++) {
            View addGoodView = View.inflate(mContext, R.layout.view_add_cate_order_good, null);
            TextView tvGoodName = addGoodView.findViewById(R.id.tv_good_name);
            TextView tvGoodCount = addGoodView.findViewById(R.id.tv_good_count);
            tvGoodName.setText(goodslist.get(i).getGoods_name());
            tvGoodCount.setText("x" + goodslist.get(i).getCount());
            // The ll_info listener is set inside this loop, so a card with an empty goods list
            // gets none.
            flAddGoods.addView(addGoodView, i);
            //设置一个订单布局的点击事件
            helper.getView(R.id.ll_info).setOnClickListener(new ExpandToggleClickListener(this, mLlSelectStatus, selectStatus));
        }

        // Each bind attaches a new print listener holding this order, so a recycled button acts on
        // the current item.
        mBtnPrint.setOnClickListener(new PrintClickListener(this, item));
    }
}
