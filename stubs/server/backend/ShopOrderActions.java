// Stands in for the app's backend: a shop's orders as its owner sees them, shipping with a
// courier, the shop's stored-value cards for sale with their buyers and orders, a promotion
// store's promoted dishes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class ShopOrderActions {

    private ShopOrderActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("Shop_Controller_4M/query_user_shop_order_list", ShopOrderActions::foodOrders);
        actions.put("Shop_Order_Online_Store_Contoller_4M/select_shop_order_online_store", ShopOrderActions::onlineOrders);
        actions.put("LogisticsInfoController_4M/queryLogisticsInfoByCode", ShopOrderActions::couriers);
        actions.put("LogisticsInfoController_4M/saveLogisticsInfoOrderGood", ShopOrderActions::ship);
        actions.put("StoredCardController_4M/addStoredCard", ShopOrderActions::addCard);
        actions.put("StoredCardController_4M/storedCardList", ShopOrderActions::cards);
        actions.put("StoredCardController_4M/updateUpdownStatus", ShopOrderActions::upDown);
        actions.put("StoredCardController_4M/storedCardOrderList", ShopOrderActions::cardOrders);
        actions.put("StoredCardController_4M/storedCardUserList", ShopOrderActions::cardBuyers);
        actions.put("Gastronomy_In_Goods_Controller_4M/shopZhongShopGoodsList", ShopOrderActions::promoted);
        actions.put("Gastronomy_In_Goods_Controller_4M/gastronomyingoodsadd", ShopOrderActions::promote);
        actions.put("Gastronomy_In_Goods_Controller_4M/gastronomyingoodsdel", ShopOrderActions::unpromote);
    }

    /** The shop's orders of one type, newest first; null when the shop is not the user's. */
    private static List<Store.Order> ordersOf(Store store, String shopId, String userId, String type) {
        Store.Shop shop = store.shopById(shopId == null ? "" : shopId);
        if (shop == null || !shop.user_id.equals(userId)) {
            return null;
        }
        List<Store.Order> orders = new ArrayList<>();
        for (Store.Order order : store.orders) {
            if (shop.id.equals(order.shop_id) && type.equals(order.order_type)) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> b.order_time.compareTo(a.order_time));
        return orders;
    }

    private static int count(List<Store.Order> orders, String... statuses) {
        int n = 0;
        for (Store.Order order : orders) {
            for (String status : statuses) {
                if (status.equals(order.order_status)) {
                    n++;
                }
            }
        }
        return n;
    }

    private static int items(Store.Order order) {
        int n = 0;
        for (Store.OrderGoods line : order.goodslist) {
            n += line.goods_number;
        }
        return n;
    }

    /** user_id, store_id: a food shop's dine-in orders; payState "20" unpaid, "30" paid. */
    static Reply foodOrders(Request req, Store store) {
        List<Store.Order> orders = ordersOf(store, req.param("store_id"), req.param("user_id"), "20");
        if (orders == null) {
            return Reply.fail("02", "店铺不存在");
        }
        int unpaid = count(orders, "20");
        JsonArray list = new JsonArray();
        for (Store.Order order : orders) {
            Store.User buyer = store.userById(order.user_id);
            JsonObject json = new JsonObject();
            json.addProperty("all_order_num", String.valueOf(orders.size()));
            json.addProperty("wait_money_num", String.valueOf(unpaid));
            json.addProperty("finish_num", String.valueOf(orders.size() - unpaid));
            json.addProperty("id", order.order_id);
            json.addProperty("order_code", order.order_code);
            json.addProperty("store_id", order.shop_id);
            json.addProperty("user_id", order.user_id);
            json.addProperty("nickname", buyer == null ? null : buyer.nickname);
            json.addProperty("head_url", buyer == null ? null : Store.fileUrl(req, buyer.avatar));
            json.addProperty("table_num", order.shop_info_desktop_number);
            json.addProperty("createtime_str", order.order_time);
            json.addProperty("payState", "20".equals(order.order_status) ? "20" : "30");
            json.addProperty("total_count", String.valueOf(items(order)));
            json.addProperty("total_price", order.order_amount);
            json.addProperty("commodity_price", String.valueOf(order.goods_amount));
            json.addProperty("other_price", String.valueOf(order.other_price));
            JsonArray goods = new JsonArray();
            for (Store.OrderGoods line : order.goodslist) {
                JsonObject item = new JsonObject();
                item.addProperty("goods_id", line.goods_id);
                item.addProperty("goods_name", line.goods_name);
                item.addProperty("count", String.valueOf(line.goods_number));
                item.addProperty("price", line.price);
                goods.add(item);
            }
            json.add("goodslist", goods);
            list.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("shop_order_list", list);
        return Reply.ok("查询成功", data);
    }

    /**
     * user_id, id (the shop): an online store's orders. payState as the shop's tabs read it: "20"
     * unpaid, "30" paid (to ship), "50" shipped, "60" received.
     */
    static Reply onlineOrders(Request req, Store store) {
        List<Store.Order> orders = ordersOf(store, req.param("id"), req.param("user_id"), "10");
        if (orders == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonArray list = new JsonArray();
        for (Store.Order order : orders) {
            Store.User buyer = store.userById(order.user_id);
            Store.Address address = null;
            for (Store.Address a : store.addresses) {
                if (a.id.equals(order.shipping_address_id)) {
                    address = a;
                }
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", order.order_id);
            json.addProperty("order_num", order.order_code);
            json.addProperty("nickName", buyer == null ? null : buyer.nickname);
            json.addProperty("avatar", buyer == null ? null : Store.fileUrl(req, buyer.avatar));
            json.addProperty("consignee_name", address == null ? null : address.consignee_name);
            json.addProperty("consignee_mobile", address == null ? null : address.consignee_mobile);
            json.addProperty("detailedAdd", order.detailed_add == null ? "" : order.detailed_add);
            json.addProperty("createtime_str", order.order_time);
            json.addProperty("payState", payState(order.order_status));
            json.addProperty("total_count", String.valueOf(items(order)));
            json.addProperty("total_price", order.order_amount);
            JsonArray goods = new JsonArray();
            for (Store.OrderGoods line : order.goodslist) {
                JsonObject item = new JsonObject();
                item.addProperty("good_id", line.goods_id);
                item.addProperty("name", line.goods_name);
                item.addProperty("price", line.price);
                item.addProperty("count", String.valueOf(line.goods_number));
                item.addProperty("url", Store.fileUrl(req, line.goods_photo));
                item.addProperty("logisticsStatus", line.logistics_status);
                item.addProperty("logisticsType", line.logistics_type);
                item.addProperty("logisticsId", line.logistics_id);
                item.addProperty("receiptTime", line.track.isEmpty() || !"70".equals(line.logistics_status) ? null : line.track.get(0).time);
                goods.add(item);
            }
            json.add("shoplist", goods);
            list.add(json);
        }
        JsonObject data = new JsonObject();
        data.addProperty("all_order_num", String.valueOf(orders.size()));
        data.addProperty("wait_money_num", String.valueOf(count(orders, "20")));
        // As the tabs show them: finish_num on 待发货 (paid, to ship), have_received_num on 已发货.
        data.addProperty("finish_num", String.valueOf(count(orders, "30")));
        data.addProperty("have_received_num", String.valueOf(count(orders, "40")));
        data.add("shop_order_list", list);
        return Reply.ok("查询成功", data);
    }

    private static String payState(String orderStatus) {
        switch (orderStatus) {
            case "40":
                return "50";
            case "50":
                return "60";
            default:
                return orderStatus;
        }
    }

    /** The courier companies. */
    static Reply couriers(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (Store.Courier courier : store.couriers) {
            JsonObject json = new JsonObject();
            json.addProperty("code", courier.code);
            json.addProperty("value", courier.value);
            json.addProperty("createtime_str", courier.createtime_str);
            list.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("logisticsInfo", list);
        return Reply.ok("查询成功", data);
    }

    /**
     * orderId, goodId (one or more, joined by commas), logisticsType (a courier's code), logisticsId
     * (the tracking number): those goods of a paid order go out; when all have, the order is shipped.
     */
    static Reply ship(Request req, Store store) {
        Store.Order order = null;
        for (Store.Order o : store.orders) {
            if (o.order_id.equals(req.param("orderId"))) {
                order = o;
            }
        }
        Store.Courier courier = null;
        for (Store.Courier c : store.couriers) {
            if (c.code.equals(req.param("logisticsType"))) {
                courier = c;
            }
        }
        String number = req.param("logisticsId");
        if (order == null || !"10".equals(order.order_type)) {
            return Reply.fail("02", "订单不存在");
        }
        if (!"30".equals(order.order_status)) {
            return Reply.fail("03", "该订单不是待发货订单");
        }
        if (courier == null) {
            return Reply.fail("04", "请选择快递公司");
        }
        if (number == null || number.trim().isEmpty()) {
            return Reply.fail("05", "请填写快递单号");
        }
        List<Store.OrderGoods> lines = new ArrayList<>();
        for (String goodsId : String.valueOf(req.param("goodId")).split(",")) {
            Store.OrderGoods found = null;
            for (Store.OrderGoods line : order.goodslist) {
                if (line.goods_id.equals(goodsId) && line.logistics_status == null) {
                    found = line;
                }
            }
            if (found == null) {
                return Reply.fail("06", "商品不在待发货状态");
            }
            lines.add(found);
        }
        boolean all = true;
        for (Store.OrderGoods line : order.goodslist) {
            if (lines.contains(line)) {
                line.logistics_status = "50";
                line.logistics_type = courier.code;
                line.logistics_name = courier.value;
                line.logistics_id = number.trim();
                Store.TrackStep step = new Store.TrackStep();
                step.time = Store.now();
                step.context = "商家已发货，" + courier.value + "揽收，运单号" + line.logistics_id;
                line.track.add(0, step);
            }
            all &= line.logistics_status != null;
        }
        if (all) {
            order.order_status = "40";
        }
        return Reply.ok("发货成功");
    }

    /** shop_id, user_id, card_name, sell_price, store_price, use_rule, effective_date (yyyy-MM-dd) */
    static Reply addCard(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("shop_id")));
        String name = req.param("card_name");
        String date = req.param("effective_date");
        if (shop == null || !shop.user_id.equals(req.param("user_id"))) {
            return Reply.fail("02", "店铺不存在");
        }
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("03", "名称不能为空");
        }
        Store.StoredCard card = new Store.StoredCard();
        try {
            card.sell_price = Double.parseDouble(req.param("sell_price"));
            card.store_price = Double.parseDouble(req.param("store_price"));
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.fail("04", "请填写正确的价格和储值金额");
        }
        if (date == null || date.isEmpty()) {
            return Reply.fail("05", "请选择有效期");
        }
        if (expired(date)) {
            return Reply.fail("06", "有效期须晚于今天");
        }
        card.id = ManageActions.nextId(500, store.storedCards, c -> c.id);
        card.shop_id = shop.id;
        card.user_id = shop.user_id;
        card.card_name = name.trim();
        card.card_code = "SC" + shop.id + card.id;
        card.use_rule = req.param("use_rule");
        card.effective_date = date;
        card.create_time = Store.now();
        store.storedCards.add(card);
        return Reply.ok("保存成功");
    }

    /** A date (yyyy-MM-dd) before today, or none. */
    private static boolean expired(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setLenient(false);
        try {
            return format.parse(date).before(format.parse(format.format(new Date())));
        } catch (ParseException e) {
            return true;
        }
    }

    /** shop_id: the shop's cards, newest first, expired ones marked so. */
    static Reply cards(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (Store.StoredCard card : newestFirst(store.storedCards)) {
            if (card.shop_id.equals(req.param("shop_id"))) {
                if (expired(card.effective_date)) {
                    card.effective_status = "1";
                }
                JsonObject json = new JsonObject();
                json.addProperty("id", card.id);
                json.addProperty("card_name", card.card_name);
                json.addProperty("card_code", card.card_code);
                json.addProperty("create_time", card.create_time);
                json.addProperty("effective_date", card.effective_date);
                json.addProperty("effective_status", card.effective_status);
                json.addProperty("sale_number", String.valueOf(card.sale_number));
                json.addProperty("updown_status", card.updown_status);
                list.add(json);
            }
        }
        JsonObject data = new JsonObject();
        data.add("storedCardList", list);
        return Reply.ok("查询成功", data);
    }

    /** id, updown_status: "0" on sale, "1" taken down. */
    static Reply upDown(Request req, Store store) {
        Store.StoredCard card = store.storedCardById(req.param("id"));
        String status = req.param("updown_status");
        if (card == null) {
            return Reply.fail("02", "储值卡不存在");
        }
        if (!"0".equals(status) && !"1".equals(status)) {
            return Reply.error("updown_status");
        }
        if ("0".equals(status) && "1".equals(card.effective_status)) {
            return Reply.fail("03", "储值卡已过期");
        }
        card.updown_status = status;
        return Reply.ok("0".equals(status) ? "上架成功" : "下架成功");
    }

    /** The card a user holds, bought as this card on sale. */
    private static Store.UserCard userCard(Store store, String userId, String cardId) {
        for (Store.UserCard held : store.userCards) {
            if (held.user_id.equals(userId) && cardId.equals(held.stored_card_id)) {
                return held;
            }
        }
        return null;
    }

    /** shop_id: the paid orders that bought the shop's cards, newest first. */
    static Reply cardOrders(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (Store.Order order : newestFirst(store.orders)) {
            Store.StoredCard card = order.stored_card_id == null ? null : store.storedCardById(order.stored_card_id);
            if (card == null || !card.shop_id.equals(req.param("shop_id")) || "20".equals(order.order_status)) {
                continue;
            }
            Store.User buyer = store.userById(order.user_id);
            Store.UserCard held = userCard(store, order.user_id, card.id);
            JsonObject json = new JsonObject();
            json.addProperty("card_name", card.card_name);
            json.addProperty("consumption_price", String.valueOf(order.order_amount));
            json.addProperty("create_time", order.pay_time == null ? order.order_time : order.pay_time);
            json.addProperty("mobile", buyer == null ? null : buyer.mobile);
            json.addProperty("store_order_code", order.order_code);
            json.addProperty("surplus_price", String.valueOf(held == null ? card.store_price : held.surplus_price));
            list.add(json);
        }
        JsonObject data = new JsonObject();
        data.add("storedCardOrderList", list);
        return Reply.ok("查询成功", data);
    }

    /** id (a card on sale): who holds it. */
    static Reply cardBuyers(Request req, Store store) {
        Store.StoredCard card = store.storedCardById(req.param("id"));
        if (card == null) {
            return Reply.fail("02", "储值卡不存在");
        }
        JsonArray list = new JsonArray();
        for (Store.UserCard held : newestFirst(store.userCards)) {
            if (card.id.equals(held.stored_card_id)) {
                Store.User buyer = store.userById(held.user_id);
                JsonObject json = new JsonObject();
                json.addProperty("create_time", held.createtime_str);
                json.addProperty("mobile", buyer == null ? null : buyer.mobile);
                json.addProperty("nickname", buyer == null ? null : buyer.nickname);
                json.addProperty("store_price", String.valueOf(card.store_price));
                list.add(json);
            }
        }
        JsonObject data = new JsonObject();
        data.add("storedCardUserList", list);
        return Reply.ok("查询成功", data);
    }

    private static <T> List<T> newestFirst(List<T> items) {
        List<T> reversed = new ArrayList<>(items);
        Collections.reverse(reversed);
        return reversed;
    }

    static List<Store.Promotion> promotionsOf(Store store, String shopId) {
        List<Store.Promotion> found = new ArrayList<>();
        for (Store.Promotion promotion : store.promotions) {
            if (promotion.shop_id.equals(shopId)) {
                found.add(promotion);
            }
        }
        return found;
    }

    /** shop_id (a promotion store): the dishes it promotes. */
    static Reply promoted(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("shop_id")));
        if (shop == null || !"30".equals(shop.shop_type)) {
            return Reply.fail("02", "推广店铺不存在");
        }
        JsonArray list = new JsonArray();
        for (Store.Promotion promotion : promotionsOf(store, shop.id)) {
            Store.Goods dish = store.goodsById(promotion.goods_id);
            if (dish == null) {
                continue;
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", promotion.id);
            // the promoted line, which the app sends back (as id) to remove it
            json.addProperty("goods_id", promotion.id);
            json.addProperty("goods_name", dish.product_name);
            json.addProperty("goods_logo", Store.fileUrl(req, dish.pics.isEmpty() ? null : dish.pics.get(0)));
            json.addProperty("promotion_price", dish.promotion_price);
            json.addProperty("the_unit_price", dish.the_unit_price);
            json.addProperty("shopId", dish.shop_id);
            json.addProperty("createtime_str", promotion.createtime_str);
            list.add(json);
        }
        JsonObject data = new JsonObject();
        data.addProperty("shop_name", shop.shop_name);
        data.add("shopZhongShopGoodsList", list);
        return Reply.ok("查询成功", data);
    }

    /** shop_id (a promotion store), id (a dish of its food shop): promoted too, five at most. */
    static Reply promote(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("shop_id")));
        Store.Goods dish = store.goodsById(String.valueOf(req.param("id")));
        if (shop == null || !"30".equals(shop.shop_type)) {
            return Reply.fail("02", "推广店铺不存在");
        }
        if (dish == null || !dish.shop_id.equals(shop.fan_shop_id) || !"1".equals(dish.state)) {
            return Reply.fail("03", "该菜品不能推广");
        }
        List<Store.Promotion> promotions = promotionsOf(store, shop.id);
        for (Store.Promotion promotion : promotions) {
            if (promotion.goods_id.equals(dish.id)) {
                return Reply.fail("04", "该菜品已在推广中");
            }
        }
        if (promotions.size() >= 5) {
            return Reply.fail("05", "最多推广5个商品");
        }
        Store.Promotion promotion = new Store.Promotion();
        promotion.id = ManageActions.nextId(700, store.promotions, p -> p.id);
        promotion.shop_id = shop.id;
        promotion.goods_id = dish.id;
        promotion.createtime_str = Store.now();
        store.promotions.add(promotion);
        return Reply.ok("添加推广商品成功");
    }

    /** id: the promoted line (as the list's goods_id gave it): its store promotes the dish no more. */
    static Reply unpromote(Request req, Store store) {
        boolean removed = store.promotions.removeIf(p -> p.id.equals(req.param("id")));
        if (!removed) {
            return Reply.fail("02", "推广商品不存在");
        }
        return Reply.ok("删除成功");
    }
}
