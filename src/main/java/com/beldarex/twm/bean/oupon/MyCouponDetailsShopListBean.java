package com.beldarex.twm.bean.oupon;

import com.beldarex.twm.bean.base.LogicBean;

import java.util.List;

/**
 * The goods a coupon can be used on in one shop.
 */
public class MyCouponDetailsShopListBean extends LogicBean {

    private List<applicableCommodityList> applicableCommodityList;

    public List<applicableCommodityList> getApplicableCommodityList() {
        return applicableCommodityList;
    }

    public static class applicableCommodityList {
        private String product_name;

        public String getProduct_name() {
            return product_name;
        }
    }
}
