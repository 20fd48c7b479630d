// Stands in for the app's backend: shipping addresses and their provinces, cities and districts,
// the cart, orders (online goods, dine-in food, stored-value card purchases), receipt and tracking.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderActions {

    private static final Gson GSON = new Gson();

    private OrderActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("User_Shipping_Add_Controller_4M/select_user_shipping_add", OrderActions::addresses);
        actions.put("User_Shipping_Add_Controller_4M/insert_user_shipping_add", OrderActions::insertAddress);
        actions.put("User_Shipping_Add_Controller_4M/update_user_shipping_add", OrderActions::updateAddress);
        actions.put("User_Shipping_Add_Controller_4M/delete_user_shipping_add", OrderActions::deleteAddress);
        actions.put("ProvinceController_4M/getProvince", (req, store) -> regions(store, null));
        actions.put("CityController_4M/getCity", (req, store) -> regions(store, req.param("provinceId")));
        actions.put("AreaController_4M/getArea", (req, store) -> regions(store, req.param("cityId")));
        actions.put("FoodOrderController_4M/selectFoodOrderNew", OrderActions::foodOrder);
        actions.put("Shop_Cart_Goods_Info_Controller_4M/insert_shop_cart_goods_info", OrderActions::addToCart);
        actions.put("Shop_Cart_Goods_Info_Controller_4M/delete_shop_cart_goods_info", OrderActions::deleteFromCart);
        actions.put("Shopping_Cart_Info_Controller_4M/select_general_shopping_cart_info", OrderActions::cart);
        actions.put("Order_Information_Controller_4M/insert_order_information", OrderActions::goodsOrder);
        actions.put("UserQueryOrderFoodInfo_4M/userqueryorderfood", OrderActions::orders);
        actions.put("UserQueryOrderFoodInfo_4M/selectUseCoupon", OrderActions::cardsAndCoupons);
        actions.put("Shop_certificate_Controller_4M/select_status", OrderActions::unionPayStatus);
        actions.put("LogisticsInfoController_4M/userSignInOrderGood", OrderActions::signIn);
        actions.put("UserController_4M/deleteUserOrderInfo", OrderActions::deleteOrder);
        actions.put("LogisticsInfoController_4M/queryLogisticsInfo", OrderActions::tracking);
    }

    /** user_id: the user's addresses, the default first. */
    static Reply addresses(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (Store.Address address : store.addresses) {
            if (address.user_id.equals(req.param("user_id"))) {
                list.add(GSON.toJsonTree(address));
            }
        }
        JsonObject data = new JsonObject();
        data.add("user_shipping_add", list);
        return Reply.ok("查询成功", data);
    }

    /** user_id, consignee_name, consignee_mobile, province_id, city_id, area_id, is_address, note, detailed_add */
    static Reply insertAddress(Request req, Store store) {
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        Store.Address address = new Store.Address();
        address.id = nextId(store);
        address.user_id = req.param("user_id");
        address.createtime_str = Store.now();
        Reply refused = fill(req, store, address);
        if (refused != null) {
            return refused;
        }
        store.addresses.add(address);
        setDefault(store, address);
        return Reply.ok("添加成功");
    }

    /** id and user_id, with the fields of an insert, or only is_address=1 (made the default). */
    static Reply updateAddress(Request req, Store store) {
        Store.Address address = address(store, req.param("id"));
        if (address == null || !address.user_id.equals(req.param("user_id"))) {
            return Reply.fail("02", "地址不存在");
        }
        if (req.param("consignee_name") != null) {
            Reply refused = fill(req, store, address);
            if (refused != null) {
                return refused;
            }
        } else {
            address.is_address = "1".equals(req.param("is_address")) ? 1 : address.is_address;
        }
        setDefault(store, address);
        return Reply.ok("修改成功");
    }

    /** id: removed; when it was the default, the user's next address becomes the default. */
    static Reply deleteAddress(Request req, Store store) {
        Store.Address address = address(store, req.param("id"));
        if (address == null) {
            return Reply.fail("02", "地址不存在");
        }
        store.addresses.remove(address);
        if (address.is_address == 1) {
            for (Store.Address other : store.addresses) {
                if (other.user_id.equals(address.user_id)) {
                    other.is_address = 1;
                    break;
                }
            }
        }
        return Reply.ok("删除成功");
    }

    /** The regions under a parent (provinces with none), all under the key "province" as the app reads them. */
    static Reply regions(Store store, String parent) {
        JsonArray list = new JsonArray();
        for (Store.Region region : store.regions) {
            if (parent == null ? region.parent_id == null : parent.equals(region.parent_id)) {
                list.add(GSON.toJsonTree(region));
            }
        }
        JsonObject data = new JsonObject();
        data.add("province", list);
        return Reply.ok("查询成功", data);
    }

    private static Reply fill(Request req, Store store, Store.Address address) {
        String name = req.param("consignee_name");
        String mobile = req.param("consignee_mobile");
        if (name == null || name.trim().isEmpty() || mobile == null || !mobile.matches("1\\d{10}")) {
            return Reply.fail("03", "收货人或手机号有误");
        }
        Store.Region area = store.regionById(req.param("area_id"));
        Store.Region city = area == null ? null : store.regionById(area.parent_id);
        if (city == null || !city.id.equals(req.param("city_id")) || !city.parent_id.equals(req.param("province_id"))) {
            return Reply.fail("04", "省市区有误");
        }
        address.consignee_name = name.trim();
        address.consignee_mobile = mobile;
        address.province_id = city.parent_id;
        address.city_id = city.id;
        address.area_id = area.id;
        address.detailed_add = req.param("detailed_add");
        address.note = req.param("note");
        address.is_address = "1".equals(req.param("is_address")) ? 1 : 0;
        return null;
    }

    /** One default a user: this one when it is, or the user's first when the user has none. */
    private static void setDefault(Store store, Store.Address address) {
        Store.Address first = null;
        boolean any = false;
        for (Store.Address other : store.addresses) {
            if (other.user_id.equals(address.user_id)) {
                other.is_address = address.is_address == 1 && other != address ? 0 : other.is_address;
                any |= other.is_address == 1;
                first = first == null ? other : first;
            }
        }
        first.is_address = any ? first.is_address : 1;
    }

    static Store.Address address(Store store, String id) {
        for (Store.Address address : store.addresses) {
            if (address.id.equals(id)) {
                return address;
            }
        }
        return null;
    }

    /** A new id, above every address, cart line and order id there is. */
    static String nextId(Store store) {
        long max = 1000;
        for (Store.Address address : store.addresses) {
            max = Math.max(max, Long.parseLong(address.id));
        }
        for (Store.CartLine line : store.carts) {
            max = Math.max(max, Long.parseLong(line.shop_cart_goods_id));
        }
        for (Store.Order order : store.orders) {
            max = Math.max(max, Long.parseLong(order.order_id));
        }
        return String.valueOf(max + 1);
    }

    /**
     * A dine-in order: user_id, shop_info_id, shop_info_desktop_number, goodslist and numberlist (the
     * dishes' ids and numbers, comma-joined), other_price. A card purchase: user_id, shop_info_id,
     * Stored_card_id, goodslist and numberlist (the coupons chosen with it). The amount is the shop's
     * prices held here, not the one sent. Answers the order with the user's cards and coupons at the shop.
     */
    static Reply foodOrder(Request req, Store store) {
        Store.Shop shop = store.shopById(req.param("shop_info_id"));
        if (store.userById(req.param("user_id")) == null || shop == null) {
            return Reply.fail("02", "用户或店铺不存在");
        }
        Store.Order order = newOrder(store, req.param("user_id"), shop.id);
        String[] ids = split(req.param("goodslist"));
        String[] numbers = split(req.param("numberlist"));
        String cardId = req.param("Stored_card_id");
        if (cardId != null && !cardId.isEmpty()) {
            Store.StoredCard card = store.storedCardById(cardId);
            if (card == null || !card.shop_id.equals(shop.id) || !"0".equals(card.updown_status)) {
                return Reply.fail("03", "储值卡不存在或已下架");
            }
            order.order_type = "21";
            order.stored_card_id = card.id;
            Store.OrderGoods bought = new Store.OrderGoods();
            bought.goods_id = card.id;
            bought.goods_name = card.card_name;
            bought.goods_number = 1;
            bought.price = card.sell_price;
            order.goodslist.add(bought);
            for (int i = 0; i < ids.length; i++) {
                Store.OrderGoods coupon = new Store.OrderGoods();
                coupon.goods_id = ids[i];
                coupon.goods_name = "优惠券";
                coupon.goods_number = i < numbers.length ? Integer.parseInt(numbers[i]) : 1;
                order.goodslist.add(coupon);
            }
            order.goods_amount = card.sell_price;
        } else {
            if (ids.length == 0 || ids.length != numbers.length) {
                return Reply.fail("03", "请选择菜品");
            }
            order.order_type = "20";
            order.shop_info_desktop_number = req.param("shop_info_desktop_number");
            Reply refused = addLines(store, order, ids, numbers, shop.id);
            if (refused != null) {
                return refused;
            }
            order.other_price = money(req.param("other_price"));
        }
        order.order_amount = round(order.goods_amount + order.other_price);
        store.orders.add(order);
        JsonObject data = cardsAndCoupons(store, order.user_id, shop.id);
        data.addProperty("order_id", order.order_id);
        data.addProperty("order_amount", order.order_amount);
        return Reply.ok("下单成功", data);
    }

    /** An online-goods order (order_type 10): goods_id and goods_number (comma-joined), shipping_address_id, user_id. */
    static Reply goodsOrder(Request req, Store store) {
        Store.Address address = address(store, req.param("shipping_address_id"));
        if (address == null || !address.user_id.equals(req.param("user_id"))) {
            return Reply.fail("02", "请选择收货地址");
        }
        String[] ids = split(req.param("goods_id"));
        String[] numbers = split(req.param("goods_number"));
        Store.Goods first = ids.length == 0 ? null : store.goodsById(ids[0]);
        if (first == null || ids.length != numbers.length) {
            return Reply.fail("03", "商品不存在");
        }
        Store.Order order = newOrder(store, address.user_id, first.shop_id);
        order.order_type = "10";
        order.shipping_address_id = address.id;
        order.detailed_add = address.consignee_name + " " + address.consignee_mobile + " " + address.detailed_add;
        Reply refused = addLines(store, order, ids, numbers, null);
        if (refused != null) {
            return refused;
        }
        order.order_amount = order.goods_amount;
        store.orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("order_id", order.order_id);
        data.addProperty("order_amount", order.order_amount);
        return Reply.ok("下单成功", data);
    }

    private static Store.Order newOrder(Store store, String userId, String shopId) {
        Store.Order order = new Store.Order();
        order.order_id = nextId(store);
        order.order_code = "TW" + Store.now().replaceAll("\\D", "") + order.order_id;
        order.order_status = "20";
        order.user_id = userId;
        order.shop_id = shopId;
        order.order_time = Store.now();
        return order;
    }

    /** The goods lines at the prices held; every goods on sale (and of the shop, when one is named). */
    private static Reply addLines(Store store, Store.Order order, String[] ids, String[] numbers, String shopId) {
        for (int i = 0; i < ids.length; i++) {
            Store.Goods goods = store.goodsById(ids[i]);
            int number = Integer.parseInt(numbers[i]);
            if (goods == null || !"1".equals(goods.state) || number < 1 || (shopId != null && !shopId.equals(goods.shop_id))) {
                return Reply.fail("03", "商品不存在或已下架");
            }
            Store.OrderGoods line = new Store.OrderGoods();
            line.goods_id = goods.id;
            line.goods_name = goods.product_name;
            line.goods_photo = goods.pics.isEmpty() ? null : goods.pics.get(0);
            line.goods_number = number;
            // dishes at the price the menu shows, online goods at their unit price
            line.price = "20".equals(order.order_type) ? goods.promotion_price : goods.the_unit_price;
            order.goodslist.add(line);
            order.goods_amount = round(order.goods_amount + line.price * number);
        }
        return null;
    }

    /** commodity_ids, user_id, shop_id, order_amount: the user's cards and coupons usable at the shop. */
    static Reply cardsAndCoupons(Request req, Store store) {
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        return Reply.ok("查询成功", cardsAndCoupons(store, req.param("user_id"), req.param("shop_id")));
    }

    static JsonObject cardsAndCoupons(Store store, String userId, String shopId) {
        JsonArray cards = new JsonArray();
        for (Store.UserCard card : store.userCards) {
            if (card.user_id.equals(userId) && card.shop_id.equals(shopId) && "1".equals(card.effective_status)) {
                JsonObject item = new JsonObject();
                item.addProperty("store_user_id", card.store_user_id);
                item.addProperty("card_name", card.card_name);
                item.addProperty("surplus_price", String.valueOf(card.surplus_price));
                item.addProperty("effective_status", "有效");
                cards.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("storedCardList", cards);
        data.add("storedCouponList", PayActions.coupons(store, userId, shopId));
        return data;
    }

    /** shop_id (the app sends an order id here too): "01" when that shop takes UnionPay. */
    static Reply unionPayStatus(Request req, Store store) {
        Store.Order order = order(store, req.param("shop_id"));
        Store.Shop shop = store.shopById(order != null ? order.shop_id : req.param("shop_id"));
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", store.unionPayShops.contains(shop.id) ? "01" : "02");
        return Reply.ok("查询成功", data);
    }

    /** user_id, goods_id, goods_number: added to the user's cart (to its line when the goods is there). */
    static Reply addToCart(Request req, Store store) {
        Store.Goods goods = store.goodsById(req.param("goods_id"));
        int number = req.param("goods_number") == null ? 0 : Integer.parseInt(req.param("goods_number"));
        if (store.userById(req.param("user_id")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (goods == null || !"1".equals(goods.state) || number < 1) {
            return Reply.fail("03", "商品不存在或已下架");
        }
        for (Store.CartLine line : store.carts) {
            if (line.user_id.equals(req.param("user_id")) && line.goods_id.equals(goods.id)) {
                line.goods_number += number;
                return Reply.ok("加入购物车成功");
            }
        }
        Store.CartLine line = new Store.CartLine();
        line.shop_cart_goods_id = nextId(store);
        line.user_id = req.param("user_id");
        line.goods_id = goods.id;
        line.goods_number = number;
        line.createtime_str = Store.now();
        store.carts.add(line);
        return Reply.ok("加入购物车成功");
    }

    /** ids: cart lines, comma-joined. */
    static Reply deleteFromCart(Request req, Store store) {
        List<String> ids = java.util.Arrays.asList(split(req.param("ids")));
        if (ids.isEmpty() || !store.carts.removeIf(line -> ids.contains(line.shop_cart_goods_id))) {
            return Reply.fail("02", "购物车商品不存在");
        }
        return Reply.ok("删除成功");
    }

    /** user_id: the cart, grouped by shop. */
    static Reply cart(Request req, Store store) {
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        for (Store.CartLine line : store.carts) {
            Store.Goods goods = store.goodsById(line.goods_id);
            if (!line.user_id.equals(req.param("user_id")) || goods == null) {
                continue;
            }
            Store.Shop shop = store.shopById(goods.shop_id);
            JsonObject item = new JsonObject();
            item.addProperty("shop_cart_goods_id", line.shop_cart_goods_id);
            item.addProperty("shop_cart_id", line.user_id);
            item.addProperty("user_id", line.user_id);
            item.addProperty("goods_id", goods.id);
            item.addProperty("shop_id", goods.shop_id);
            item.addProperty("shop_name", shop.shop_name);
            item.addProperty("product_name", goods.product_name);
            item.addProperty("the_unit_price", goods.the_unit_price);
            item.addProperty("promotion_price", goods.promotion_price);
            item.addProperty("goods_number", String.valueOf(line.goods_number));
            item.addProperty("address", goods.pics.isEmpty() ? null : Store.fileUrl(req, goods.pics.get(0)));
            item.addProperty("createtime_str", line.createtime_str);
            byShop.computeIfAbsent(goods.shop_id, id -> new JsonArray()).add(item);
        }
        JsonArray groups = new JsonArray();
        for (Map.Entry<String, JsonArray> entry : byShop.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("shop_id", entry.getKey());
            group.addProperty("shop_name", store.shopById(entry.getKey()).shop_name);
            group.add("shopping_Cart_Shop_Informations", entry.getValue());
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("shopping_cart_info", groups);
        return Reply.ok("查询成功", data);
    }

    /** user_id: the user's orders, newest first. */
    static Reply orders(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (int i = store.orders.size() - 1; i >= 0; i--) {
            Store.Order order = store.orders.get(i);
            if (order.user_id.equals(req.param("user_id"))) {
                list.add(orderJson(req, store, order));
            }
        }
        JsonObject data = new JsonObject();
        data.add("userorderlist", list);
        return Reply.ok("查询成功", data);
    }

    static JsonObject orderJson(Request req, Store store, Store.Order order) {
        Store.Shop shop = store.shopById(order.shop_id);
        JsonObject item = new JsonObject();
        item.addProperty("order_id", order.order_id);
        item.addProperty("order_code", order.order_code);
        item.addProperty("order_type", order.order_type);
        // the customer's list knows no "shipped" (40): a shipped order is paid, its goods lines shipped
        item.addProperty("order_status", "40".equals(order.order_status) ? "30" : order.order_status);
        item.addProperty("order_time", order.order_time);
        item.addProperty("createtime_str", order.order_time);
        item.addProperty("goods_amount", String.valueOf(order.goods_amount));
        item.addProperty("other_price", String.valueOf(order.other_price));
        item.addProperty("commodity_price", String.valueOf(order.goods_amount));
        item.addProperty("user_id", order.user_id);
        item.addProperty("detailed_add", order.detailed_add);
        item.addProperty("shop_id", shop.id);
        item.addProperty("shop_name", shop.shop_name);
        item.addProperty("shop_logo", Store.fileUrl(req, shop.shopLogo));
        item.addProperty("user_head", Store.fileUrl(req, shop.shopLogo));
        item.addProperty("mobile", shop.mobile);
        item.addProperty("detailed_address", shop.detailed_address);
        JsonArray lines = new JsonArray();
        for (Store.OrderGoods line : order.goodslist) {
            Store.Goods goods = store.goodsById(line.goods_id);
            JsonObject goodsJson = new JsonObject();
            goodsJson.addProperty("goods_id", line.goods_id);
            goodsJson.addProperty("goods_name", line.goods_name);
            goodsJson.addProperty("goods_number", String.valueOf(line.goods_number));
            goodsJson.addProperty("goods_photo", Store.fileUrl(req, line.goods_photo));
            goodsJson.addProperty("price", line.price);
            goodsJson.addProperty("shop_name", shop.shop_name);
            goodsJson.addProperty("storage_state", goods != null && !"0".equals(goods.storage_state) ? 1 : 0);
            goodsJson.addProperty("logistics_status", line.logistics_status);
            goodsJson.addProperty("logistics_type", line.logistics_type);
            goodsJson.addProperty("logistics_id", line.logistics_id);
            lines.add(goodsJson);
        }
        item.add("goodslist", lines);
        return item;
    }

    /** orderId, goodId: the goods received; the order is received when all its goods are. */
    static Reply signIn(Request req, Store store) {
        Store.Order order = order(store, req.param("orderId"));
        Store.OrderGoods line = order == null ? null : line(order, req.param("goodId"));
        if (line == null || !"50".equals(line.logistics_status)) {
            return Reply.fail("02", "该商品未发货");
        }
        line.logistics_status = "70";
        boolean all = true;
        for (Store.OrderGoods other : order.goodslist) {
            all &= "70".equals(other.logistics_status);
        }
        order.order_status = all ? "50" : order.order_status;
        return Reply.ok("确认收货成功");
    }

    /** id (and goodId for goods orders): removed; a goods order paid but not yet received stays. */
    static Reply deleteOrder(Request req, Store store) {
        Store.Order order = order(store, req.param("id"));
        if (order == null) {
            return Reply.fail("02", "订单不存在");
        }
        if ("10".equals(order.order_type) && ("30".equals(order.order_status) || "40".equals(order.order_status))) {
            return Reply.fail("03", "订单未完成，不能删除");
        }
        store.orders.remove(order);
        return Reply.ok("删除成功");
    }

    /** orderId, goodId: the courier's timeline of the goods, as the courier service's JSON text under resp. */
    static Reply tracking(Request req, Store store) {
        Store.Order order = order(store, req.param("orderId"));
        Store.OrderGoods line = order == null ? null : line(order, req.param("goodId"));
        if (line == null || line.logistics_id == null) {
            return Reply.fail("02", "暂无物流信息");
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("state", "70".equals(line.logistics_status) ? "3" : "0");
        resp.addProperty("com", line.logistics_name != null ? line.logistics_name : line.logistics_type);
        resp.addProperty("nu", line.logistics_id);
        resp.add("data", GSON.toJsonTree(line.track));
        JsonObject data = new JsonObject();
        data.addProperty("resp", resp.toString());
        return Reply.ok("查询成功", data);
    }

    static Store.Order order(Store store, String id) {
        for (Store.Order order : store.orders) {
            if (order.order_id.equals(id)) {
                return order;
            }
        }
        return null;
    }

    private static Store.OrderGoods line(Store.Order order, String goodsId) {
        for (Store.OrderGoods line : order.goodslist) {
            if (line.goods_id.equals(goodsId)) {
                return line;
            }
        }
        return null;
    }

    /** "a,b,c," as the app joins ids: the non-empty parts. */
    static String[] split(String joined) {
        List<String> parts = new ArrayList<>();
        for (String part : (joined == null ? "" : joined).split(",")) {
            if (!part.trim().isEmpty()) {
                parts.add(part.trim());
            }
        }
        return parts.toArray(new String[0]);
    }

    static double money(String text) {
        return text == null || text.trim().isEmpty() ? 0 : round(Double.parseDouble(text.trim()));
    }

    static double round(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
