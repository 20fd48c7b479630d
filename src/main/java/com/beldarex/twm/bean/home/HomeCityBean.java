/*
 * Holds the home-page city list; each city entry carries a sort letter and its own list of areas
 * with coordinates. HomePageLocationBean extends the index-bar library's pinyin bean and passes
 * sortLetters to it through getTarget. Gson's SerializedName annotation ties the JSON key "city"
 * to the field cityX.
 */
package com.beldarex.twm.bean.home;

import com.google.gson.annotations.SerializedName;
import com.beldarex.twm.bean.base.LogicBean;
import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;

public class HomeCityBean extends LogicBean implements Serializable {

    private List<HomePageLocationBean> homePageLocation;

    public List<HomePageLocationBean> getHomePageLocation() {
        return homePageLocation;
    }

    public void setHomePageLocation(List<HomePageLocationBean> homePageLocation) {
        this.homePageLocation = homePageLocation;
    }

    public static class HomePageLocationBean extends BaseIndexPinyinBean implements Serializable {
        /**
         * Gson reads and writes this field under the key "city", not "cityX", so the Java field
         * can be renamed without breaking the JSON as long as the annotation stays.
         */
        @SerializedName("city")
        private String cityX;

        private String sortLetters;

        public String getSortLetters() {
            return sortLetters;
        }

        // Index key is the sort letter
        @Override
        public String getTarget() {
            // Returns null to the base class when sortLetters was never set; cityX plays no part
            // in the index key.
            return sortLetters;
        }

        public void setSortLetters(String sortLetters) {
            this.sortLetters = sortLetters;
        }

        /**
         * Inside HomePageLocationBean the name AreaBean resolves to the nested class below, not to
         * the top-level AreaBean in this package, so this list holds entries with only areaName
         * and coordinates.
         */
        private List<AreaBean> area;

        public String getCityX() {
            return cityX;
        }

        public void setCityX(String cityX) {
            this.cityX = cityX;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public void setArea(List<AreaBean> area) {
            this.area = area;
        }

        /**
         * Both coordinates default to 0.0 when never set.
         */
        public static class AreaBean implements Serializable {
            private String areaName;
            private double latitude;
            private double longitude;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }
        }
    }
}
