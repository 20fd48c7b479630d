package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class RecommendBean extends LogicBean {

    private List<RecommendedPersonlistBean> recommendedPersonlist;

    public List<RecommendedPersonlistBean> getRecommendedPersonlist() {
        return recommendedPersonlist;
    }

    public static class RecommendedPersonlistBean {
    }
}
