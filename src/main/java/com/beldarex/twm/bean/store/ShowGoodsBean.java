/*
 * Groups the content sections of a goods display page on top of LogicBean: one single featured
 * entry, several lists of goods entries, and a list of carousel slides. The five goods entry types
 * declare the same ten string fields but are separate classes with no shared supertype. An entry
 * from one section therefore cannot be placed in another section's list without copying its
 * fields. Every getter hands back the stored reference, so each section is null until its setter
 * runs, and a returned list is the bean's own list, not a copy.
 */
package com.beldarex.twm.bean.store;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

public class ShowGoodsBean extends LogicBean {

    /**
     * A single object rather than a list; callers must handle null when it was never set.
     */
    private AdDataBigBean AdDataBig;
    /**
     * These three field names start with a capital letter while the others do not; any code that
     * reads or writes fields by name sees them spelled exactly as here.
     */
    private List<AdDataListBean> AdDataList;
    private List<CarouselfigureBean> Carouselfigure;
    /**
     * The goods sections are lists of different entry types, so code walking them needs one loop
     * per type rather than one shared loop.
     */
    private List<FifthListBean> fifthList;
    private List<ForthListBean> forthList;
    private List<SecondListBean> secondList;

    public AdDataBigBean getAdDataBig() {
        return AdDataBig;
    }

    public List<AdDataListBean> getAdDataList() {
        return AdDataList;
    }

    /**
     * Returns null until setCarouselfigure runs; an empty list and a missing list are different
     * states a caller must tell apart.
     */
    public List<CarouselfigureBean> getCarouselfigure() {
        return Carouselfigure;
    }

    public List<FifthListBean> getFifthList() {
        return fifthList;
    }

    public List<ForthListBean> getForthList() {
        return forthList;
    }

    public List<SecondListBean> getSecondList() {
        return secondList;
    }

    /**
     * Replaces the featured entry outright; passing null clears it.
     */
    public void setAdDataBig(AdDataBigBean AdDataBig) {
        this.AdDataBig = AdDataBig;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * getAdDataList.
     */
    public void setAdDataList(List<AdDataListBean> AdDataList) {
        this.AdDataList = AdDataList;
    }

    /**
     * Same by-reference storage as the other list setters.
     */
    public void setCarouselfigure(List<CarouselfigureBean> Carouselfigure) {
        this.Carouselfigure = Carouselfigure;
    }

    public void setFifthList(List<FifthListBean> fifthList) {
        this.fifthList = fifthList;
    }

    public void setForthList(List<ForthListBean> forthList) {
        this.forthList = forthList;
    }

    /**
     * Replacing a section list drops the previous list from this bean; entries already taken from
     * it stay valid in the caller's hands.
     */
    public void setSecondList(List<SecondListBean> secondList) {
        this.secondList = secondList;
    }


    /**
     * The featured entry. Every value, ids, sequence and location included, is a String, so
     * nothing is validated or converted on the way in.
     */
    public static class AdDataBigBean {
        /**
         * Kept apart from goods_photo, so an entry can carry two different pictures.
         */
        private String big_photo;
        private String classification;
        private String createtime_str;
        /**
         * Text, not a number; comparing two ids with equals works, but ordering them as strings
         * puts "10" before "9".
         */
        private String goods_id;
        /**
         * Kept as given, including any surrounding whitespace; nothing trims it.
         */
        private String goods_name;
        private String goods_photo;
        /**
         * Held as text: if entries are sorted on this value as a string, "10" sorts before "2", so
         * numeric order needs parsing to an integer first.
         */
        private String goods_sequence;
        /**
         * Also text; no range or format is checked here.
         */
        private String order_location;
        private String shop_id;
        /**
         * Set independently of shop_id, so nothing keeps the two consistent.
         */
        private String shop_name;

        public String getBig_photo() {
            return big_photo;
        }

        public String getClassification() {
            return classification;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        /**
         * Returned as stored; null if the entry had no id.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_photo() {
            return goods_photo;
        }

        public String getGoods_sequence() {
            return goods_sequence;
        }

        public String getOrder_location() {
            return order_location;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setBig_photo(String big_photo) {
            this.big_photo = big_photo;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_photo(String goods_photo) {
            this.goods_photo = goods_photo;
        }

        public void setGoods_sequence(String goods_sequence) {
            this.goods_sequence = goods_sequence;
        }

        public void setOrder_location(String order_location) {
            this.order_location = order_location;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }


    /**
     * Entry type for the AdDataList section; same ten string fields as AdDataBigBean, kept as its
     * own class.
     */
    public static class AdDataListBean {

        private String big_photo;
        private String classification;
        private String createtime_str;
        /**
         * Text here just as in the featured entry, so the same id compares equal across sections
         * with equals but not necessarily with ==.
         */
        private String goods_id;
        private String goods_name;
        private String goods_photo;
        private String goods_sequence;
        private String order_location;
        private String shop_id;
        private String shop_name;

        public String getBig_photo() {
            return big_photo;
        }

        public String getClassification() {
            return classification;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_photo() {
            return goods_photo;
        }

        public String getGoods_sequence() {
            return goods_sequence;
        }

        public String getOrder_location() {
            return order_location;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setBig_photo(String big_photo) {
            this.big_photo = big_photo;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_photo(String goods_photo) {
            this.goods_photo = goods_photo;
        }

        public void setGoods_sequence(String goods_sequence) {
            this.goods_sequence = goods_sequence;
        }

        public void setOrder_location(String order_location) {
            this.order_location = order_location;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }


    /**
     * Entry type for the fifthList section, field for field identical to AdDataListBean; a change
     * to one of these five entry layouts does not carry over to the others, so each must be edited
     * on its own.
     */
    public static class FifthListBean {

        private String big_photo;
        private String classification;
        private String createtime_str;
        private String goods_id;
        private String goods_name;
        private String goods_photo;
        private String goods_sequence;
        private String order_location;
        private String shop_id;
        private String shop_name;

        /**
         * Getters in this class do no work beyond returning the field; null means the value was
         * never set.
         */
        public String getBig_photo() {
            return big_photo;
        }

        public String getClassification() {
            return classification;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_photo() {
            return goods_photo;
        }

        public String getGoods_sequence() {
            return goods_sequence;
        }

        public String getOrder_location() {
            return order_location;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setBig_photo(String big_photo) {
            this.big_photo = big_photo;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_photo(String goods_photo) {
            this.goods_photo = goods_photo;
        }

        public void setGoods_sequence(String goods_sequence) {
            this.goods_sequence = goods_sequence;
        }

        public void setOrder_location(String order_location) {
            this.order_location = order_location;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }


    /**
     * Entry type for the forthList section; same ten string fields, no behaviour beyond get and
     * set.
     */
    public static class ForthListBean {

        private String big_photo;
        private String classification;
        private String createtime_str;
        private String goods_id;
        private String goods_name;
        private String goods_photo;
        private String goods_sequence;
        /**
         * Like goods_sequence this is a string; treating it as a number needs parsing first, and
         * Integer.parseInt throws NumberFormatException on non-digit text such as "abc".
         */
        private String order_location;
        private String shop_id;
        private String shop_name;

        public String getBig_photo() {
            return big_photo;
        }

        public String getClassification() {
            return classification;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_photo() {
            return goods_photo;
        }

        public String getGoods_sequence() {
            return goods_sequence;
        }

        public String getOrder_location() {
            return order_location;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setBig_photo(String big_photo) {
            this.big_photo = big_photo;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_photo(String goods_photo) {
            this.goods_photo = goods_photo;
        }

        public void setGoods_sequence(String goods_sequence) {
            this.goods_sequence = goods_sequence;
        }

        public void setOrder_location(String order_location) {
            this.order_location = order_location;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    /**
     * Entry type for the secondList section; like the others it holds only strings, so
     * createtime_str stays text and is never parsed into a date here.
     */
    public static class SecondListBean {
        private String big_photo;
        private String classification;
        private String createtime_str;
        private String goods_id;
        private String goods_name;
        private String goods_photo;
        private String goods_sequence;
        private String order_location;
        private String shop_id;
        private String shop_name;

        public String getBig_photo() {
            return big_photo;
        }

        public String getClassification() {
            return classification;
        }

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_photo() {
            return goods_photo;
        }

        public String getGoods_sequence() {
            return goods_sequence;
        }

        public String getOrder_location() {
            return order_location;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        /**
         * Setters here overwrite the field with no validation; passing null clears it.
         */
        public void setBig_photo(String big_photo) {
            this.big_photo = big_photo;
        }

        public void setClassification(String classification) {
            this.classification = classification;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_photo(String goods_photo) {
            this.goods_photo = goods_photo;
        }

        public void setGoods_sequence(String goods_sequence) {
            this.goods_sequence = goods_sequence;
        }

        public void setOrder_location(String order_location) {
            this.order_location = order_location;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }



    /**
     * One carousel slide: a description, a link and a picture reference, all strings, with no
     * check that link or pic is well-formed.
     */
    public static class CarouselfigureBean {

        /**
         * Free text shown with the slide; no length limit applies here.
         */
        private String description;
        /**
         * Target of the slide, stored as given; an empty or null value is kept unchanged.
         */
        private String link;
        /**
         * Picture reference for the slide, separate from link, so the picture and the target can
         * differ.
         */
        private String pic;

        public String getDescription() {
            return description;
        }

        public String getLink() {
            return link;
        }

        /**
         * Returned as stored; null if the slide had no picture.
         */
        public String getPic() {
            return pic;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }




}
