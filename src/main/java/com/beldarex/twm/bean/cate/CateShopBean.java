/*
 * Carries one response for a category page: two advertisement lists, paging counts in a nested
 * model, and a list of shops, each row a nested static class. The outer class extends LogicBean
 * and adds only these four fields. Nothing here checks, sorts or links the lists. Each setter
 * stores the object it is given and each getter hands back that same object, so editing a returned
 * list edits the bean. Unset lists read back as null rather than empty.
 */
package com.beldarex.twm.bean.cate;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class CateShopBean extends LogicBean {
    /**
     * Rows here and in adDatas carry the same six fields but are different nested types. A row
     * cannot be moved from one list to the other without copying each field.
     */
    private List<AdDataInfBean> adDataInf;

    private List<AdDatasBean> adDatas;

    /**
     * Paging counts for shopList; null until setModel is called.
     */
    private ModelBean model;

    private List<ShopListBean> shopList;

    public List<AdDataInfBean> getAdDataInf() {
        return adDataInf;
    }

    public List<AdDatasBean> getAdDatas() {
        return adDatas;
    }

    public ModelBean getModel() {
        return model;
    }

    public List<ShopListBean> getShopList() {
        return shopList;
    }

    public void setAdDataInf(List<AdDataInfBean> adDataInf) {
        this.adDataInf = adDataInf;
    }

    public void setAdDatas(List<AdDatasBean> adDatas) {
        this.adDatas = adDatas;
    }

    public void setModel(ModelBean model) {
        this.model = model;
    }

    public void setShopList(List<ShopListBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * One advertised shop. shop_id is a String, so matching it against ShopListBean.shopId is a
     * text comparison.
     */
    public static class AdDataInfBean {
        private String createtime_str;
        private String mobile;
        private String pic;
        private String shopName;
        private String shop_address;
        private String shop_id;

        public String getCreatetime_str() {
            return this.createtime_str;
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getPic() {
            return this.pic;
        }

        public String getShopName() {
            return this.shopName;
        }

        public String getShop_address() {
            return this.shop_address;
        }

        public String getShop_id() {
            return this.shop_id;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }

    /**
     * Same field set as AdDataInfBean but kept as its own type, so code written for one does not
     * accept the other.
     */
    public static class AdDatasBean {
        private String createtime_str;
        private String mobile;
        private String pic;
        private String shopName;
        private String shop_address;
        private String shop_id;

        public String getCreatetime_str() {
            return this.createtime_str;
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getPic() {
            return this.pic;
        }

        public String getShopName() {
            return this.shopName;
        }

        public String getShop_address() {
            return this.shop_address;
        }

        public String getShop_id() {
            return this.shop_id;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShop_address(String shop_address) {
            this.shop_address = shop_address;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }
    }

    /**
     * The four counts are stored exactly as given. Nothing ties nowpage to maxpage or derives
     * maxpage from total_count and pagesize. With total_count 45 and pagesize 10 the rounded-up
     * page count would be 5, but getMaxpage returns whatever value was last set.
     */
    public static class ModelBean {
        private int maxpage;
        private int nowpage;
        private int pagesize;
        private int total_count;

        public int getMaxpage() {
            return this.maxpage;
        }

        public int getNowpage() {
            return this.nowpage;
        }

        public int getPagesize() {
            return this.pagesize;
        }

        public int getTotal_count() {
            return this.total_count;
        }

        public void setMaxpage(int maxpage) {
            this.maxpage = maxpage;
        }

        public void setNowpage(int nowpage) {
            this.nowpage = nowpage;
        }

        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }
    }

    /**
     * One shop row whose fields are all Strings, including counts and distances, so no numeric
     * handling happens in this class.
     */
    public static class ShopListBean {
        /**
         * Held as text, so comparing two values as Strings puts "10" before "9". Numeric ordering
         * needs parsing first, and parsing can fail on non-numeric text.
         */
        private String allNumOrder;
        private String categoryName;
        private String createtime_str;
        private String detailedAddress;
        /**
         * Already formatted text, so the number behind it cannot be read from this bean.
         */
        private String distance_str;
        private String mobile;
        private String shopId;
        private String shopName;
        private String shopPicture;
        /**
         * Free text; no set of allowed values is enforced here.
         */
        private String shopType;

        public String getAllNumOrder() {
            return this.allNumOrder;
        }

        public String getCategoryName() {
            return this.categoryName;
        }

        public String getCreatetime_str() {
            return this.createtime_str;
        }

        public String getDetailedAddress() {
            return this.detailedAddress;
        }

        public String getDistance_str() {
            return this.distance_str;
        }

        public String getMobile() {
            return this.mobile;
        }

        public String getShopId() {
            return this.shopId;
        }

        public String getShopName() {
            return this.shopName;
        }

        public String getShopPicture() {
            return this.shopPicture;
        }

        public String getShopType() {
            return this.shopType;
        }

        public void setAllNumOrder(String allNumOrder) {
            this.allNumOrder = allNumOrder;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setDistance_str(String distance_str) {
            this.distance_str = distance_str;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPicture(String shopPicture) {
            this.shopPicture = shopPicture;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }
    }
}
