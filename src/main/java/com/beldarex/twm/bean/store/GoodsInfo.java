package com.beldarex.twm.bean.store;

/**
 * A cart line's count, as the plus and minus buttons change it.
 */
public class GoodsInfo {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
