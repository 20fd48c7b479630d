/*
 * A button that disables itself and counts down in seconds, then goes back to a clickable state.
 * startCountDown schedules a CountDownTask every second on a java.util.Timer. A CountDownHandler
 * and a CountDownClickListener are bound to this view. stopCountDown and resetToIdle cancel the
 * timer, re-enable the button, and set its text and background. The counting flag guards both, so
 * stopping twice, or before any start, does nothing.
 */
package com.beldarex.twm.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import com.beldarex.twm.R;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownButton extends android.support.v7.widget.AppCompatButton {
    private Context context;
    private Timer timer;
    private TimerTask timerTask;
    String countDownFormat;
    // 默认秒数
    private int countDownSeconds = 60;
    // 重置后显示的文字
    private String idleText = "重新发送";
    /**
     * -1 means no countdown is running; it is set to countDownSeconds on start and back to -1 on
     * stop or reset.
     */
    int remainingSeconds = -1;
    /**
     * These hold color resource ids, which are resolved through getResources().getColor when
     * applied.
     */
    private int startBackgroundColor = R.color.blacke5;
    private int stopBackgroundColor = R.color.theme;
    private boolean counting = false;
    Handler handler = new CountDownHandler(this);
    CountDownListener countDownListener;

    public CountDownButton(Context context) {
        super(context);
        init(context, null);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        countDownFormat = "%d s";
        setOnClickListener(new CountDownClickListener(this));
    }


    public void startCountDown() {
        this.setEnabled(false);
        this.setBackgroundColor(getResources().getColor(startBackgroundColor));
        remainingSeconds = countDownSeconds;
        counting = true;
        timer = new Timer();
        timerTask = new CountDownTask(this);
        // With countDownSeconds at zero or less the task is never scheduled. The button then stays
        // disabled, with counting true, until stop or reset.
        if (remainingSeconds > 0) {
            timer.schedule(timerTask, 0, 1000);
        }
    }

    public void stopCountDown(String title){
        if (counting) {
            remainingSeconds = -1;
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
            this.setEnabled(true);
            this.setText(title);
            this.setBackgroundColor(getResources().getColor(stopBackgroundColor));
            counting = false;
        }
    }


    public void resetToIdle() {
        if (counting) {
            remainingSeconds = -1;
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
            this.setEnabled(true);
            this.setText(idleText);
            // Unlike stopCountDown, this also sets the text color and uses fixed colors instead of
            // the configurable background fields.
            setTextColor(getResources().getColor(R.color.theme));
            this.setBackgroundColor(getResources().getColor(R.color.blacke5));
            counting = false;
        }
    }

    public int getStartBackgroundColor() {
        return startBackgroundColor;
    }

    public int getStopBackgroundColor() {
        return stopBackgroundColor;
    }


    public void setCountDownOnClickListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }

    public interface CountDownListener {
        void onClick();
    }

    public void setStartBackgroundColor(int startBackgroundColor) {
        this.startBackgroundColor = startBackgroundColor;
    }

    public void setStopBackgroundColor(int stopBackgroundColor) {
        this.stopBackgroundColor = stopBackgroundColor;
    }
}
