// Stands in for the app's backend: coupons an agent or merchant issues (the shops that grant and
// accept them, the goods they are bound to, their uses as orders).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class CouponActions {

    private CouponActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        String c = "StoredCardController_4M/";
        actions.put(c + "storedCouponList", CouponActions::issued);
        actions.put(c + "storedCouponQueryShop", CouponActions::shops);
        actions.put(c + "storedCouponOrder", CouponActions::orders);
        actions.put(c + "selectMyGeneralMerchandiseGoods", CouponActions::goods);
        actions.put(c + "addStoredCoupon", CouponActions::add);
    }

    /** user_id: the coupons the user issued, newest first, with how many were used. */
    static Reply issued(Request req, Store store) {
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (int i = store.coupons.size() - 1; i >= 0; i--) {
            Store.Coupon coupon = store.coupons.get(i);
            if (!coupon.user_id.equals(req.param("user_id"))) {
                continue;
            }
            int used = 0;
            for (Store.UserCoupon held : store.userCoupons) {
                used += held.coupon_id.equals(coupon.id) && "1".equals(held.use_state) ? 1 : 0;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", coupon.id);
            item.addProperty("coupon_name", coupon.coupon_name);
            item.addProperty("applicable_value", coupon.applicable_value);
            item.addProperty("coupon_number", String.valueOf(coupon.coupon_number));
            item.addProperty("use_number", String.valueOf(used));
            item.addProperty("create_time", coupon.create_time);
            item.addProperty("start_time", coupon.start_time);
            item.addProperty("end_time", coupon.end_time);
            item.addProperty("effective_status", expired(coupon) ? "1" : "0");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("storedCouponList", list);
        return Reply.ok("查询成功", data);
    }

    /** id, grant_use_type: the shops that grant (0) or accept (1) the coupon. */
    static Reply shops(Request req, Store store) {
        Store.Coupon coupon = coupon(store, req.param("id"));
        if (coupon == null) {
            return Reply.fail("02", "优惠券不存在");
        }
        JsonArray list = new JsonArray();
        for (String id : "1".equals(req.param("grant_use_type")) ? coupon.use_shops : coupon.grant_shops) {
            Store.Shop shop = store.shopById(id);
            if (shop == null) {
                continue;
            }
            Store.Industry industry = store.industryById(shop.industry);
            JsonObject item = new JsonObject();
            item.addProperty("shopId", shop.id);
            item.addProperty("shopName", shop.shop_name);
            item.addProperty("shopPicture", Store.fileUrl(req, shop.shopLogo));
            item.addProperty("shopType", shop.shop_type);
            item.addProperty("categoryName", industry == null ? "" : industry.name);
            item.addProperty("detailedAddress", shop.detailed_address);
            item.addProperty("mobile", shop.mobile);
            item.addProperty("allNumOrder", String.valueOf(shop.allNumOrder));
            item.addProperty("latitude", shop.latitude);
            item.addProperty("longitude", shop.longitude);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("storedCouponQueryShop", list);
        return Reply.ok("查询成功", data);
    }

    /** user_id: the uses of the coupons the user issued, newest first. */
    static Reply orders(Request req, Store store) {
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonArray list = new JsonArray();
        for (int i = store.userCoupons.size() - 1; i >= 0; i--) {
            Store.UserCoupon held = store.userCoupons.get(i);
            Store.Coupon coupon = coupon(store, held.coupon_id);
            if (!"1".equals(held.use_state) || coupon == null || !coupon.user_id.equals(req.param("user_id"))) {
                continue;
            }
            Store.Shop shop = store.shopById(held.use_shop_id);
            JsonObject item = new JsonObject();
            item.addProperty("coupon_name", coupon.coupon_name);
            item.addProperty("coupon_order_code", held.coupon_order_code);
            item.addProperty("create_time", held.use_time);
            item.addProperty("shop_name", shop == null ? "" : shop.shop_name);
            item.addProperty("detailed_address", shop == null ? "" : shop.detailed_address);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("storedCouponOrderList", list);
        return Reply.ok("查询成功", data);
    }

    /**
     * shop_id, product_name (a search, optional): the shop's goods on sale a coupon can be bound to,
     * in the app's codes: audit_status "10" passed, users_on "10" on sale.
     */
    static Reply goods(Request req, Store store) {
        if (store.shopById(req.param("shop_id")) == null) {
            return Reply.fail("02", "店铺不存在");
        }
        String search = req.param("product_name");
        JsonArray list = new JsonArray();
        for (Store.Goods goods : store.goods) {
            if (!goods.shop_id.equals(req.param("shop_id")) || !"1".equals(goods.state)
                    || search != null && !goods.product_name.contains(search)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", goods.id);
            item.addProperty("product_name", goods.product_name);
            item.addProperty("address", Store.fileUrl(req, goods.pics.isEmpty() ? null : goods.pics.get(0)));
            item.addProperty("the_unit_price", String.valueOf(goods.the_unit_price));
            item.addProperty("promotion_price", String.valueOf(goods.promotion_price));
            item.addProperty("storage_state", goods.storage_state);
            item.addProperty("users_on", "10");
            item.addProperty("audit_status", "10");
            item.addProperty("use_goods_class_id", goods.class_id);
            item.addProperty("createtime_str", goods.createtime_str);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("myGeneralMerchandiseGoods", list);
        return Reply.ok("查询成功", data);
    }

    /** The coupon form: a new issued coupon. */
    static Reply add(Request req, Store store) {
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (req.param("coupon_name") == null || req.param("coupon_name").isEmpty()) {
            return Reply.fail("03", "优惠券名称不能为空");
        }
        List<String> grantShops = ids(req.param("grant_shops"));
        List<String> useShops = ids(req.param("use_shops"));
        if (grantShops.isEmpty() || useShops.isEmpty()) {
            return Reply.fail("03", "请选择发放和使用的商家");
        }
        List<String> all = new ArrayList<>(grantShops);
        all.addAll(useShops);
        for (String id : all) {
            if (store.shopById(id) == null) {
                return Reply.fail("03", "店铺不存在");
            }
        }
        String start = req.param("start_time");
        String end = req.param("end_time");
        if (start == null || end == null || !start.matches("\\d{4}/\\d{2}/\\d{2}") || !end.matches("\\d{4}/\\d{2}/\\d{2}") || end.compareTo(start) < 0) {
            return Reply.fail("04", "请选择正确的起止日期");
        }
        Store.Coupon coupon = new Store.Coupon();
        try {
            coupon.unit_price = Double.parseDouble(req.param("unit_price"));
            coupon.grant_number = Integer.parseInt(req.param("grant_number"));
            coupon.coupon_number = Integer.parseInt(req.param("coupon_number"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.fail("05", "价值和数量须是数字");
        }
        coupon.id = String.valueOf(7001 + store.coupons.size());
        coupon.user_id = req.param("user_id");
        coupon.coupon_name = req.param("coupon_name");
        coupon.applicable_value = req.param("applicable_value");
        coupon.total_price = coupon.unit_price * coupon.grant_number;
        coupon.start_time = start;
        coupon.end_time = end;
        coupon.create_time = Store.now();
        coupon.grant_shops = grantShops;
        coupon.use_shops = useShops;
        coupon.use_rule = req.param("use_rule");
        coupon.commodity_strs = ids(req.param("commodity_strs"));
        store.coupons.add(coupon);
        return Reply.ok("优惠券添加成功");
    }

    static Store.Coupon coupon(Store store, String id) {
        for (Store.Coupon coupon : store.coupons) {
            if (coupon.id.equals(id)) {
                return coupon;
            }
        }
        return null;
    }

    /** Past its last day. */
    static boolean expired(Store.Coupon coupon) {
        return coupon.end_time.compareTo(new SimpleDateFormat("yyyy/MM/dd").format(new Date())) < 0;
    }

    private static List<String> ids(String joined) {
        List<String> ids = new ArrayList<>();
        for (String id : joined == null ? new String[0] : joined.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
