/*
 * Carries a list of area matches, each pairing an area name and a city name with a creation-time
 * string and a coordinate. Both the outer bean and its entry type implement Serializable, so a
 * result can be written with Java serialization as long as the list object stored in it is
 * serializable too.
 */
package com.beldarex.twm.bean.home;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class AreaBean extends LogicBean implements Serializable {

    /**
     * Null until set; the getter hands back this same reference, not a copy.
     */
    private List<FuzzySearchCityAreaListBean> fuzzySearchCityAreaList;

    public List<FuzzySearchCityAreaListBean> getFuzzySearchCityAreaList() {
        return fuzzySearchCityAreaList;
    }

    public void setFuzzySearchCityAreaList(List<FuzzySearchCityAreaListBean> fuzzySearchCityAreaList) {
        this.fuzzySearchCityAreaList = fuzzySearchCityAreaList;
    }

    public static class FuzzySearchCityAreaListBean implements Serializable {
        private String areaName;
        private String cityName;
        private String createtime_str;
        /**
         * latitude and longitude default to 0.0 when unset, which is also a real point, so a
         * missing coordinate cannot be detected from the value alone.
         */
        private double latitude;
        private double longitude;

        public String getAreaName() {
            return areaName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
