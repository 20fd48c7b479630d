/*
 * Holds all home categories as one list, each entry an id and a name, read through getters only.
 */
package com.beldarex.twm.bean.home;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class HomeCategotyBean extends LogicBean {

    private List<AllclasslistBean> allclasslist;

    public List<AllclasslistBean> getAllclasslist() {
        return allclasslist;
    }

    public static class AllclasslistBean {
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
