package com.beldarex.twm.bean;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * Province, city and area lists all come back under "province".
 */
public class Address extends LogicBean {

    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean {
        private String id;
        private String fullName;

        public String getId() {
            return id;
        }

        public String getFullName() {
            return fullName;
        }

        /**
         * The options picker shows each item by its toString.
         */
        @Override
        public String toString() {
            return fullName;
        }
    }
}
