/*
 * Holds the detail of a single coupon as four strings on top of LogicBean: the goods it applies
 * to, detail text, name and owning shop id. The accessors only read or assign fields.
 */
package com.beldarex.twm.bean.card_bag;

import com.beldarex.twm.bean.base.LogicBean;

public class MyCouponDetalisBean extends LogicBean {

    private String applicable_commodity;//	本张优惠券适用的商品(string)
    private String details;//	本张优惠券的详情(string)
    private String name;//	本张优惠券的名称(string)
    /**
     * Kept as a String even though it identifies a shop, so callers compare or parse it as text.
     */
    private String shop_id;//	本张优惠券所属的商家id(string)

    public String getApplicable_commodity() {
        return applicable_commodity;
    }

    public String getDetails() {
        return details;
    }

    public String getName() {
        return name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setApplicable_commodity(String applicable_commodity) {
        this.applicable_commodity = applicable_commodity;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
