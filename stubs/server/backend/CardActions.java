// Stands in for the app's backend: a shop's cards and the coupons that come with them, each user's
// cards (value left, the payments made with them) and coupons (unused, used, expired, redeemed).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CardActions {

    private CardActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        String c = "StoredCardController_4M/";
        actions.put(c + "purchaseStoredCardChoiceCoupon", CardActions::choiceCoupons);
        actions.put(c + "selectReceiveCouponValue", CardActions::receiveValue);
        actions.put(c + "myStoredCardList", CardActions::myCards);
        actions.put(c + "myStoredCardDetail", CardActions::cardUses);
        actions.put(c + "myStoredCouponList", CardActions::myCoupons);
        actions.put(c + "queryApplicableCommodity", CardActions::applicableGoods);
        actions.put(c + "goUse", CardActions::use);
    }

    /** shop_id, id: the coupons a buyer of the card may take with it. */
    static Reply choiceCoupons(Request req, Store store) {
        Store.StoredCard card = store.storedCardById(req.param("id"));
        if (card == null || !card.shop_id.equals(req.param("shop_id"))) {
            return Reply.fail("02", "储值卡不存在");
        }
        JsonArray list = new JsonArray();
        for (Store.Coupon coupon : comingWith(store, card)) {
            JsonArray shops = new JsonArray();
            for (String id : coupon.use_shops) {
                Store.Shop shop = store.shopById(id);
                JsonObject item = new JsonObject();
                item.addProperty("coupon_id", coupon.id);
                item.addProperty("shop_name", shop == null ? "" : shop.shop_name);
                shops.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", coupon.id);
            item.addProperty("coupon_name", coupon.coupon_name);
            item.addProperty("paper_number", String.valueOf(coupon.grant_number));
            item.add("use_shop_list", shops);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("choiceCouponList", list);
        return Reply.ok("查询成功", data);
    }

    /** id: what the coupons coming with the card are worth together. */
    static Reply receiveValue(Request req, Store store) {
        Store.StoredCard card = store.storedCardById(req.param("id"));
        if (card == null) {
            return Reply.fail("02", "储值卡不存在");
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.Coupon coupon : comingWith(store, card)) {
            sum = sum.add(BigDecimal.valueOf(coupon.unit_price).multiply(BigDecimal.valueOf(coupon.grant_number)));
        }
        JsonObject data = new JsonObject();
        data.addProperty("receiveCouponValue", sum.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        return Reply.ok("查询成功", data);
    }

    /** user_id: the user's cards, by shop. */
    static Reply myCards(Request req, Store store) {
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (Store.UserCard held : store.userCards) {
            Store.StoredCard card = store.storedCardById(held.stored_card_id);
            Store.Shop shop = store.shopById(held.shop_id);
            if (!held.user_id.equals(req.param("user_id")) || card == null || shop == null) {
                continue;
            }
            boolean usable = "1".equals(held.effective_status) && today("yyyy-MM-dd").compareTo(card.effective_date) <= 0;
            JsonObject item = new JsonObject();
            item.addProperty("id", held.store_user_id);
            item.addProperty("card_name", held.card_name);
            item.addProperty("store_card_code", card.card_code);
            item.addProperty("effective_date", card.effective_date);
            item.addProperty("effective_status", usable ? "0" : "1");
            item.addProperty("surplus_price", money(held.surplus_price));
            item.addProperty("use_rule", card.use_rule);
            item.addProperty("shop_name", shop.shop_name);
            byShop.computeIfAbsent(shop.id, id -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byShop.entrySet()) {
            Store.Shop shop = store.shopById(entry.getKey());
            JsonObject item = new JsonObject();
            item.addProperty("shop_name", shop.shop_name);
            item.addProperty("shop_logo", Store.fileUrl(req, shop.shopLogo));
            item.add("myCardList", entry.getValue());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("storeCardList", list);
        return Reply.ok("查询成功", data);
    }

    /** store_user_id, create_time (yyyy-MM): the payments made with the card that month, newest first. */
    static Reply cardUses(Request req, Store store) {
        Store.UserCard held = null;
        for (Store.UserCard card : store.userCards) {
            held = card.store_user_id.equals(req.param("store_user_id")) ? card : held;
        }
        String month = req.param("create_time");
        if (held == null || month == null) {
            return Reply.fail("02", "储值卡不存在");
        }
        Store.StoredCard card = store.storedCardById(held.stored_card_id);
        JsonArray list = new JsonArray();
        for (int i = store.cardUses.size() - 1; i >= 0; i--) {
            Store.CardUse use = store.cardUses.get(i);
            if (!use.store_user_id.equals(held.store_user_id) || !use.create_time.startsWith(month)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("consumption_price", money(use.consumption_price));
            item.addProperty("surplus_price", money(use.surplus_price));
            item.addProperty("coupon_name", use.coupon_name);
            item.addProperty("remark", use.remark);
            item.addProperty("create_time", use.create_time);
            item.addProperty("create_ym", month);
            item.addProperty("week", week(use.create_time));
            item.addProperty("store_card_code", card == null ? "" : card.card_code);
            item.addProperty("store_order_code", use.store_order_code);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("storeCardUselog", list);
        return Reply.ok("查询成功", data);
    }

    /**
     * user_id, use_state: the user's coupons unused (0), used (1) or expired (2); with 10 and
     * coupon_id, the shops that accept that coupon.
     */
    static Reply myCoupons(Request req, Store store) {
        String userId = req.param("user_id");
        String state = req.param("use_state");
        if (store.userById(userId) == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonObject data = new JsonObject();
        if ("10".equals(state)) {
            Store.Coupon coupon = CouponActions.coupon(store, req.param("coupon_id"));
            if (coupon == null) {
                return Reply.fail("03", "优惠券不存在");
            }
            data.add("androidList", useShops(req, store, coupon, true));
            return Reply.ok("查询成功", data);
        }
        JsonArray list = new JsonArray();
        for (Store.UserCoupon held : store.userCoupons) {
            Store.Coupon coupon = CouponActions.coupon(store, held.coupon_id);
            if (!held.user_id.equals(userId) || coupon == null || !state(held, coupon).equals(state)) {
                continue;
            }
            Store.Shop usedAt = store.shopById(held.use_shop_id);
            JsonObject item = new JsonObject();
            item.addProperty("coupon_id", coupon.id);
            item.addProperty("coupon_user_id", held.coupon_user_id);
            item.addProperty("coupon_name", coupon.coupon_name);
            item.addProperty("coupon_order_code", held.coupon_order_code);
            item.addProperty("shop_name", usedAt == null ? "" : usedAt.shop_name);
            item.addProperty("start_time", coupon.start_time);
            item.addProperty("end_time", coupon.end_time);
            item.addProperty("create_time", "1".equals(state) ? held.use_time : held.create_time);
            item.addProperty("use_rule", coupon.use_rule);
            item.addProperty("applicable_commodity", coupon.commodity_strs.isEmpty() ? "0" : "1");
            item.add("myCouponList", useShops(req, store, coupon, false));
            list.add(item);
        }
        data.add("myStoredCouponList", list);
        return Reply.ok("查询成功", data);
    }

    /** coupon_id, shop_id: the goods the coupon is bound to at that shop. */
    static Reply applicableGoods(Request req, Store store) {
        Store.Coupon coupon = CouponActions.coupon(store, req.param("coupon_id"));
        if (coupon == null || !coupon.use_shops.contains(req.param("shop_id"))) {
            return Reply.fail("02", "该店铺不能使用此优惠券");
        }
        JsonArray list = new JsonArray();
        for (Store.Goods goods : boundGoods(store, coupon, req.param("shop_id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("product_name", goods.product_name);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("applicableCommodityList", list);
        return Reply.ok("查询成功", data);
    }

    /** shop_id, coupon_user_id, user_id: the user's coupon is used at the shop. */
    static Reply use(Request req, Store store) {
        Store.UserCoupon held = null;
        for (Store.UserCoupon coupon : store.userCoupons) {
            held = coupon.coupon_user_id.equals(req.param("coupon_user_id")) ? coupon : held;
        }
        Store.Coupon coupon = held == null ? null : CouponActions.coupon(store, held.coupon_id);
        if (coupon == null || !held.user_id.equals(req.param("user_id"))) {
            return Reply.fail("02", "优惠券不存在");
        }
        String state = state(held, coupon);
        if (!"0".equals(state)) {
            return Reply.fail("03", "1".equals(state) ? "该优惠券已使用" : "该优惠券已过期");
        }
        String shopId = req.param("shop_id");
        if (!coupon.use_shops.contains(shopId) || !boundGoods(store, coupon, shopId).isEmpty()) {
            return Reply.fail("04", "该店铺不能直接使用此优惠券");
        }
        held.use_state = "1";
        held.use_shop_id = shopId;
        held.use_time = Store.now();
        held.coupon_order_code = "YH" + System.currentTimeMillis();
        return Reply.ok("优惠券使用成功");
    }

    /** For a paid card order: the buyer takes the coupons chosen with the card (ids comma-joined). */
    static void grant(Store store, String userId, String couponIds) {
        for (String id : couponIds == null ? new String[0] : couponIds.split(",")) {
            Store.Coupon coupon = CouponActions.coupon(store, id);
            for (int i = 0; coupon != null && i < coupon.grant_number; i++) {
                Store.UserCoupon held = new Store.UserCoupon();
                held.coupon_user_id = String.valueOf(8001 + store.userCoupons.size());
                held.coupon_id = coupon.id;
                held.user_id = userId;
                held.create_time = Store.now();
                store.userCoupons.add(held);
            }
        }
    }

    /** The shops accepting the coupon, as the list of a coupon or the shop picker reads them. */
    private static JsonArray useShops(Request req, Store store, Store.Coupon coupon, boolean picker) {
        JsonArray list = new JsonArray();
        for (String id : coupon.use_shops) {
            Store.Shop shop = store.shopById(id);
            if (shop == null) {
                continue;
            }
            StringBuilder names = new StringBuilder();
            for (Store.Goods goods : boundGoods(store, coupon, id)) {
                names.append(names.length() == 0 ? "" : ",").append(goods.product_name);
            }
            JsonObject item = new JsonObject();
            item.addProperty("shop_id", shop.id);
            item.addProperty("use_shop_name", shop.shop_name);
            item.addProperty("detailed_address", shop.detailed_address);
            item.addProperty("applicable_commodity", names.length() == 0 ? "0" : names.toString());
            if (picker) {
                item.addProperty("shopPicture", Store.fileUrl(req, shop.shopLogo));
                item.addProperty("coupon_id", coupon.id);
                item.addProperty("coupon_name", coupon.coupon_name);
            }
            list.add(item);
        }
        return list;
    }

    /** The coupon's goods that the shop sells. */
    private static List<Store.Goods> boundGoods(Store store, Store.Coupon coupon, String shopId) {
        List<Store.Goods> bound = new ArrayList<>();
        for (String id : coupon.commodity_strs) {
            Store.Goods goods = store.goodsById(id);
            if (goods != null && goods.shop_id.equals(shopId)) {
                bound.add(goods);
            }
        }
        return bound;
    }

    /** "1" used, "2" unused but past its last day, else "0". */
    private static String state(Store.UserCoupon held, Store.Coupon coupon) {
        return "1".equals(held.use_state) ? "1" : CouponActions.expired(coupon) ? "2" : "0";
    }

    /** The shop's coupons for cards of this value that are current and not all handed out. */
    private static List<Store.Coupon> comingWith(Store store, Store.StoredCard card) {
        List<Store.Coupon> found = new ArrayList<>();
        for (Store.Coupon coupon : store.coupons) {
            int handedOut = 0;
            for (Store.UserCoupon held : store.userCoupons) {
                handedOut += held.coupon_id.equals(coupon.id) ? 1 : 0;
            }
            if (coupon.grant_shops.contains(card.shop_id) && money(card.store_price).equals(money(number(coupon.applicable_value)))
                    && !CouponActions.expired(coupon) && handedOut + coupon.grant_number <= coupon.coupon_number) {
                found.add(coupon);
            }
        }
        return found;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException | NullPointerException e) {
            return -1;
        }
    }

    private static String money(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** 星期几 of a yyyy-MM-dd... time. */
    private static String week(String time) {
        try {
            return new SimpleDateFormat("EEEE", Locale.CHINA).format(new SimpleDateFormat("yyyy-MM-dd").parse(time));
        } catch (ParseException e) {
            return "";
        }
    }

    private static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new java.util.Date());
    }
}
