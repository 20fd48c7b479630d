package com.beldarex.twm.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarex.twm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Six-digit pay password entry with its own key grid. The keys are 1-9, a blank key, 0 and the
 * delete key, whose entry is the drawable it shows. The sixth digit reports the password.
 */
public class PayPassView extends LinearLayout implements View.OnClickListener {
    Context context;
    List<Integer> keys = new ArrayList<>();
    private LinearLayout cellsLayout;
    private StringBuilder password = new StringBuilder();
    private OnPayPassListener listener;

    public PayPassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.pay_pass_view, this);
        cellsLayout = findViewById(R.id.pay_pass_cells);
        findViewById(R.id.pay_pass_close).setOnClickListener(this);
        findViewById(R.id.pay_pass_forget).setOnClickListener(this);
        for (int i = 1; i <= 9; i++) {
            keys.add(i);
        }
        // position 9 is the blank key; its value is never shown
        keys.add(-1);
        keys.add(0);
        keys.add(android.R.drawable.ic_input_delete);
        ((GridView) findViewById(R.id.pay_pass_keys)).setAdapter(new PayPassGridAdapter(this));
    }

    public void setPayClickListener(OnPayPassListener listener) {
        this.listener = listener;
    }

    /**
     * Position 11 deletes the last digit, position 9 does nothing, the others add their digit
     * while fewer than six are entered.
     */
    void onKeyClick(int position) {
        if (position == 11) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
            }
        } else if (position != 9 && password.length() < 6) {
            password.append(keys.get(position));
        } else {
            return;
        }
        for (int i = 0; i < cellsLayout.getChildCount(); i++) {
            ((TextView) cellsLayout.getChildAt(i)).setText(i < password.length() ? "●" : "");
        }
        if (position != 11 && password.length() == 6 && listener != null) {
            listener.onPasswordComplete(password.toString());
        }
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.pay_pass_close) {
            listener.onCancel();
        } else {
            listener.onForgetPassword();
        }
    }

    static class PayPassCell {
        TextView numberText;
    }

    public interface OnPayPassListener {
        void onPasswordComplete(String password);

        void onCancel();

        void onForgetPassword();
    }
}
