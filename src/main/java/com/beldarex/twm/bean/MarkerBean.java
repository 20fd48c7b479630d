package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class MarkerBean extends LogicBean {

    private List<MyIsMakerlistBean> myIsMakerlist;

    public List<MyIsMakerlistBean> getMyIsMakerlist() {
        return myIsMakerlist;
    }

    public static class MyIsMakerlistBean {
    }
}
