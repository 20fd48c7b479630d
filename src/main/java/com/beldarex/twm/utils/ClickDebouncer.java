/*
 * Reports whether a click came within 800 ms of the previous one, using one static timestamp
 * shared by every caller.
 */
package com.beldarex.twm.utils;

public class ClickDebouncer {
    private static final long MIN_CLICK_DELAY_TIME = 800; // 防抖延迟
    private static long lastClickTime;

    /**
     * 同步,防抖
     *
     * @return true 连续快速点击  false 点击了一次
     */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean flag = (time - lastClickTime) <= MIN_CLICK_DELAY_TIME;
        // The timestamp is updated even on a fast click. For example, clicks at 0, 500 and 1000 ms
        // report false, true and true. The first call compares against 0, so it is always slow.
        lastClickTime = time;
        return flag;
    }
}
