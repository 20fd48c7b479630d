/*
 * Supplies the key cells of PayPassView's number pad grid from its keys list. Each cell reuses a
 * view holder, shows its key value as text, and gets a KeyClickListener for its position. Position
 * 9 is blank on a gray background. Position 11 uses its key value as a background drawable and
 * also gets a KeyTouchListener.
 */
package com.beldarex.twm.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldarex.twm.R;

class PayPassGridAdapter extends BaseAdapter{
    final PayPassView payPassView;

    PayPassGridAdapter(PayPassView payPassView) {
        this.payPassView = payPassView;
    }

    @Override
    public int getCount() {
        return payPassView.keys.size();
    }

    @Override
    public Object getItem(int i) {
        return payPassView.keys.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        PayPassView.PayPassCell payPassCell;
        // Recycled views carry their PayPassCell in the tag, so findViewById runs only when a cell
        // is first inflated.
        if (view == null) {
            view = View.inflate(payPassView.context, R.layout.view_paypass_gridview_item, null);
            payPassCell = new PayPassView.PayPassCell();
            payPassCell.numberText = (TextView) view.findViewById(R.id.btNumber);
            view.setTag(payPassCell);
        } else {
            payPassCell = (PayPassView.PayPassCell) view.getTag();
        }
        payPassCell.numberText.setText("" + payPassView.keys.get(i));
        //设置键盘背景颜色
        if (i == 9) {
            payPassCell.numberText.setText("");
            payPassCell.numberText.setBackgroundColor(payPassView.context.getResources().getColor(R.color.graye3));
        }
        //清除键按钮点击及文字
        if (i == 11) {
            payPassCell.numberText.setText("");
            // At position 11 the key entry is used as a drawable resource id rather than as text
            // to display.
            payPassCell.numberText.setBackgroundResource(payPassView.keys.get(i));
        }
        //设置键盘按钮点击事件
        if (i == 11) {
            payPassCell.numberText.setOnTouchListener(new KeyTouchListener(this,i,payPassCell));
        }
        // A new click listener is set on every bind, so a recycled cell reports its current
        // position.
        payPassCell.numberText.setOnClickListener(new KeyClickListener(this,i));

        return view;
    }
}
