/*
 * Holds a list of industries, each an id paired with a display name, read through getters only.
 */
package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class IndustryList extends LogicBean {

    private List<IndustryInfoBean> industry_info;

    public List<IndustryInfoBean> getIndustry_info() {
        return industry_info;
    }

    public static class IndustryInfoBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
