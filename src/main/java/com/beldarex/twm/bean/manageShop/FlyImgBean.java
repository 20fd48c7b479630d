/*
 * Wraps a single list of strings on top of LogicBean; the getter returns the stored list itself,
 * which is null until set.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class FlyImgBean extends LogicBean {

    private List<String> show_pics;

    public List<String> getShow_pics() {
        return show_pics;
    }

    public void setShow_pics(List<String> show_pics) {
        this.show_pics = show_pics;
    }
}
