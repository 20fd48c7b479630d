/*
 * Models a shopping cart on two levels: CartInfo holds a list of per-shop groups, and each group
 * holds a list of entries with goods, prices, quantity and user and shop ids. Data fields sit next
 * to boolean flags such as isChoosed, isEditor and ActionBarEditor, which start false and change
 * only through their setters. Both nested classes implement Serializable, so a group and its entry
 * list can be written with Java serialization as long as the list instances are serializable too.
 */
package com.beldarex.twm.bean.store;

import com.beldarex.twm.bean.base.LogicBean;

import java.io.Serializable;
import java.util.List;

public class CartInfo extends LogicBean {

    /**
     * Null until set, so code walking the cart should expect a null or empty list.
     */
    private List<ShoppingCartInfoBean> shopping_cart_info;

    public List<ShoppingCartInfoBean> getShopping_cart_info() {
        return shopping_cart_info;
    }

    public void setShopping_cart_info(List<ShoppingCartInfoBean> shopping_cart_info) {
        this.shopping_cart_info = shopping_cart_info;
    }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field changes it, and older serialized copies then fail to load with
     * InvalidClassException.
     */
    public static class ShoppingCartInfoBean implements Serializable {
        private boolean isChoosed;
        private String shop_id;
        private String shop_name;
        /**
         * Because of its capitalised name the accessors are isActionBarEditor and
         * setActionBarEditor, and the setter assigns it without this since the parameter name
         * differs only by case.
         */
        private boolean ActionBarEditor;
        /**
         * Stays 0 unless setFlag is called; nothing in this class gives its values a meaning.
         */
        private int flag;
        /**
         * The group's own shop_id and shop_name repeat values each entry also carries, and nothing
         * here keeps them in step.
         */
        private List<ShoppingCartShopInformationsBean> shopping_Cart_Shop_Informations;
        private boolean isEditor;

        public boolean isActionBarEditor() {
            return ActionBarEditor;
        }

        public void setActionBarEditor(boolean actionBarEditor) {
            ActionBarEditor = actionBarEditor;
        }

        /**
         * The field isChoosed is exposed as the boolean property choosed through isChoosed and
         * setChoosed, the same pattern used for isEditor.
         */
        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public boolean isEditor() {
            return isEditor;
        }

        public void setEditor(boolean editor) {
            isEditor = editor;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }



        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public List<ShoppingCartShopInformationsBean> getShopping_Cart_Shop_Informations() {
            return shopping_Cart_Shop_Informations;
        }

        public void setShopping_Cart_Shop_Informations(List<ShoppingCartShopInformationsBean> shopping_Cart_Shop_Informations) {
            this.shopping_Cart_Shop_Informations = shopping_Cart_Shop_Informations;
        }

        /**
         * Static, so it holds no hidden reference to a ShoppingCartInfoBean and can be created or
         * serialized on its own.
         */
        public static class ShoppingCartShopInformationsBean implements Serializable{
            private boolean isChoosed;
            private String shop_cart_id;
            private String shop_cart_goods_id;
            private String user_id;
            private String goods_id;
            private String shop_id;
            private String shop_name;
            private String product_name;
            /**
             * Both prices are binary doubles, so sums carry rounding error, for example 0.1 plus
             * 0.2 gives 0.30000000000000004 until formatted.
             */
            private double promotion_price;
            private double the_unit_price;
            /**
             * Quantity is text; Integer.parseInt throws NumberFormatException on null or
             * non-numeric input, so a line total needs that case handled before multiplying by a
             * price.
             */
            private String goods_number;
            private String address;
            private String createtime_str;

            public boolean isChoosed() {
                return isChoosed;
            }

            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            public String getShop_cart_id() {
                return shop_cart_id;
            }

            public void setShop_cart_id(String shop_cart_id) {
                this.shop_cart_id = shop_cart_id;
            }

            public String getShop_cart_goods_id() {
                return shop_cart_goods_id;
            }

            public void setShop_cart_goods_id(String shop_cart_goods_id) {
                this.shop_cart_goods_id = shop_cart_goods_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getShop_id() {
                return shop_id;
            }

            public void setShop_id(String shop_id) {
                this.shop_id = shop_id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public double getPromotion_price() {
                return promotion_price;
            }

            public void setPromotion_price(double promotion_price) {
                this.promotion_price = promotion_price;
            }

            public double getThe_unit_price() {
                return the_unit_price;
            }

            public void setThe_unit_price(double the_unit_price) {
                this.the_unit_price = the_unit_price;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getCreatetime_str() {
                return createtime_str;
            }

            public void setCreatetime_str(String createtime_str) {
                this.createtime_str = createtime_str;
            }
        }
    }
}
