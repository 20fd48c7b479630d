/*
 * Carries summary counts and a list of online order records on top of LogicBean, and each record
 * holds its own list of goods lines. Every level implements Serializable, so the nested records
 * and their lists must stay serializable for the outer bean to be written. Counts and codes are
 * text and prices are doubles. Nothing here computes totals or checks the summary counts against
 * the list.
 */
package com.beldarex.twm.bean.manageShop;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

/**
 * Only state from Serializable classes in the hierarchy is written, so LogicBean's fields go along
 * only if it is Serializable itself. No serialVersionUID is declared, so the computed one shifts
 * whenever fields change, and data written before a change no longer reads back.
 */
public class ShopOnLineOrderBean extends LogicBean implements Serializable {

    /**
     * These four summary counts are text at the outer level, separate from the records in
     * shop_order_list, and nothing keeps them in step with the list's size or contents.
     */
    private String all_order_num;
    private String finish_num;
    private String have_received_num;
    private String wait_money_num;
    /**
     * A List interface field, so serialization works only if the concrete list and each
     * ShopOrderListBean in it are serializable.
     */
    private List<ShopOrderListBean> shop_order_list;

    public String getAll_order_num() {
        return all_order_num;
    }

    public String getFinish_num() {
        return finish_num;
    }

    public String getHave_received_num() {
        return have_received_num;
    }

    public String getWait_money_num() {
        return wait_money_num;
    }

    public List<ShopOrderListBean> getShop_order_list() {
        return shop_order_list;
    }

    public void setAll_order_num(String all_order_num) {
        this.all_order_num = all_order_num;
    }

    public void setFinish_num(String finish_num) {
        this.finish_num = finish_num;
    }

    public void setHave_received_num(String have_received_num) {
        this.have_received_num = have_received_num;
    }

    public void setWait_money_num(String wait_money_num) {
        this.wait_money_num = wait_money_num;
    }

    public void setShop_order_list(List<ShopOrderListBean> shop_order_list) {
        this.shop_order_list = shop_order_list;
    }

    /**
     * Shares its simple name with ShopCateOrderBean.ShopOrderListBean but is a separate class with
     * different fields, so code must qualify it with the enclosing class to get the right one.
     */
    public static class ShopOrderListBean implements Serializable {

        private String createtime_str;
        private String consignee_name;
        private String consignee_mobile;
        /**
         * nickName is camelCase while most sibling fields are snake_case; the accessors copy each
         * field's spelling.
         */
        private String nickName;
        private String avatar;
        private String order_num;
        private String payState;
        private String total_count;
        /**
         * A double, so it defaults to 0.0 and holds decimal amounts only approximately;
         * total_count beside it is text.
         */
        private double total_price;
        private String id;
        private String detailedAdd;
        /**
         * Second nesting level; each ShoplistBean element must be serializable too.
         */
        private List<ShoplistBean> shoplist;

        public String getCreatetime_str() {
            return createtime_str;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getPayState() {
            return payState;
        }

        public String getTotal_count() {
            return total_count;
        }

        public double getTotal_price() {
            return total_price;
        }

        public String getId() {
            return id;
        }

        public List<ShoplistBean> getShoplist() {
            return shoplist;
        }

        public String getConsignee_mobile() {
            return consignee_mobile;
        }

        public String getConsignee_name() {
            return consignee_name;
        }

        public String getDetailedAdd() {
            return detailedAdd;
        }

        public void setCreatetime_str(String createtime_str) {
            this.createtime_str = createtime_str;
        }

        public void setConsignee_name(String consignee_name) {
            this.consignee_name = consignee_name;
        }

        public void setConsignee_mobile(String consignee_mobile) {
            this.consignee_mobile = consignee_mobile;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setDetailedAdd(String detailedAdd) {
            this.detailedAdd = detailedAdd;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public void setTotal_count(String total_count) {
            this.total_count = total_count;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShoplist(List<ShoplistBean> shoplist) {
            this.shoplist = shoplist;
        }

        /**
         * One goods line within an order; Serializable for the same reason as its enclosing
         * classes.
         */
        public static class ShoplistBean  implements Serializable{

            private String count;
            private String good_id;
            /**
             * The only int field in this class; it defaults to 0 when never set, so an unset value
             * reads the same as an explicit 0, and no allowed values are defined here.
             */
            private int ifPaymentAccount;
            /**
             * The logistics fields and receiptTime are plain text with no format or allowed values
             * defined here.
             */
            private String logisticsId;
            private String logisticsStatus;
            private String logisticsType;
            private String name;
            /**
             * price is a double while count is text, so any line total has to parse count, and
             * nothing here derives it.
             */
            private double price;
            private String receiptTime;
            private String url;

            public String getCount() {
                return count;
            }

            public String getGood_id() {
                return good_id;
            }

            public int getIfPaymentAccount() {
                return ifPaymentAccount;
            }

            public String getLogisticsId() {
                return logisticsId;
            }

            public String getLogisticsStatus() {
                return logisticsStatus;
            }

            public String getLogisticsType() {
                return logisticsType;
            }

            public String getName() {
                return name;
            }

            public double getPrice() {
                return price;
            }

            public String getReceiptTime() {
                return receiptTime;
            }

            public String getUrl() {
                return url;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setGood_id(String good_id) {
                this.good_id = good_id;
            }

            public void setIfPaymentAccount(int ifPaymentAccount) {
                this.ifPaymentAccount = ifPaymentAccount;
            }

            public void setLogisticsId(String logisticsId) {
                this.logisticsId = logisticsId;
            }

            public void setLogisticsStatus(String logisticsStatus) {
                this.logisticsStatus = logisticsStatus;
            }

            public void setLogisticsType(String logisticsType) {
                this.logisticsType = logisticsType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setReceiptTime(String receiptTime) {
                this.receiptTime = receiptTime;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
