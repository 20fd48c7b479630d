// Stands in for the app's backend: payments of orders, from the balance or a stored-value card
// (a coupon of the user's taken off), and the preorders handed to the payment services (WeChat Pay,
// Alipay, UnionPay) for orders and top-up orders, which stay waiting until the service reports them
// paid (Backend.servicePaid); the WeChat pay gateway as a plain stand-in. A paid card purchase
// gives the user the card and the coupons chosen with it; a paid order's amount goes to its shop's
// owner, unless a stored-value card paid it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class PayActions {

    private PayActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("Zfpay_Controller_4M/balancePay", PayActions::balancePay);
        actions.put("StoredCardController_4M/storedCardPay", PayActions::cardPay);
        actions.put("WxPayController_4M/queryWxAlipayPreorder", PayActions::wechatPreorder);
        actions.put("Zfpay_Controller_4M/queryAlipayPreorder", PayActions::alipayPreorder);
        actions.put("PayStatusController_4M/queryAlipayPreorder", PayActions::alipayPreorder);
        actions.put("unionPay/signatureVerification", PayActions::unionPayPreorder);
        actions.put("PayStatusController_4M/selectPayStatus", PayActions::payStatus);
        actions.put("ManagementShopInfoController_4M/queryOrderInfoById", PayActions::orderStatus);
        actions.put("wechat/order", PayActions::gateway);
    }

    /** outTradeNo, user_id: the order's amount (as held here) from the user's balance, a line of its statement. */
    static Reply balancePay(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        Store.Order order = unpaid(store, req.param("outTradeNo"));
        if (user == null || order == null || !order.user_id.equals(user.id)) {
            return Reply.fail("02", "订单不存在或已支付");
        }
        if (user.account_balance < order.order_amount) {
            return Reply.fail("03", "账户余额不足");
        }
        user.account_balance = OrderActions.round(user.account_balance - order.order_amount);
        Store.MoneyRecord record = new Store.MoneyRecord();
        record.user_id = user.id;
        record.account = "balance";
        record.amount_money = String.format("-%.2f", order.order_amount);
        record.remark = "消费";
        record.createtimeStr = Store.now();
        store.records.add(record);
        paid(store, order, "balance");
        return Reply.ok("支付成功");
    }

    /**
     * outTradeNo, store_user_id (the user's card), coupon_user_id (may be empty), pay_password (MD5),
     * user_id: the order's amount from the card, the coupon used.
     */
    static Reply cardPay(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        Store.Order order = unpaid(store, req.param("outTradeNo"));
        if (user == null || order == null || !order.user_id.equals(user.id)) {
            return Reply.fail("02", "订单不存在或已支付");
        }
        if (user.pay_password == null || !user.pay_password.equals(req.param("pay_password"))) {
            return Reply.fail("03", "交易密码错误");
        }
        Store.UserCard card = null;
        for (Store.UserCard each : store.userCards) {
            if (each.store_user_id.equals(req.param("store_user_id")) && each.user_id.equals(user.id)
                    && each.shop_id.equals(order.shop_id) && "1".equals(each.effective_status)) {
                card = each;
            }
        }
        if (card == null) {
            return Reply.fail("04", "储值卡不可用");
        }
        Store.UserCoupon coupon = usableCoupon(store, req.param("coupon_user_id"), order);
        double amount = coupon == null ? order.order_amount : less(store, order.order_amount, coupon);
        if (card.surplus_price < amount) {
            return Reply.fail("05", "储值卡余额不足");
        }
        card.surplus_price = OrderActions.round(card.surplus_price - amount);
        order.store_user_id = card.store_user_id;
        use(store, coupon, order);
        Store.CardUse use = new Store.CardUse();
        use.store_user_id = card.store_user_id;
        use.store_order_code = order.order_code;
        use.consumption_price = amount;
        use.surplus_price = card.surplus_price;
        use.coupon_name = coupon == null ? null : CouponActions.coupon(store, coupon.coupon_id).coupon_name;
        use.remark = "消费";
        use.create_time = Store.now();
        store.cardUses.add(use);
        order.order_amount = amount;
        paid(store, order, "card");
        return Reply.ok("支付成功");
    }

    /** outTradeNo: WeChat's prepay order for it. */
    static Reply wechatPreorder(Request req, Store store) {
        Store.Preorder preorder = preorder(store, req, req.param("outTradeNo"), "wechat");
        if (preorder == null) {
            return Reply.fail("02", "订单不存在或已支付");
        }
        JsonObject info = new JsonObject();
        info.addProperty("prepay_id", preorder.out_trade_no);
        info.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        info.addProperty("time", System.currentTimeMillis() / 1000);
        info.addProperty("sign", Integer.toHexString((preorder.out_trade_no + preorder.amount).hashCode()).toUpperCase());
        JsonObject data = new JsonObject();
        data.add("wxinfo", info);
        return Reply.ok("下单成功", data);
    }

    /** outTradeNo: the order-info text the Alipay SDK is handed. */
    static Reply alipayPreorder(Request req, Store store) {
        Store.Preorder preorder = preorder(store, req, req.param("outTradeNo"), "alipay");
        if (preorder == null) {
            return Reply.fail("02", "订单不存在或已支付");
        }
        JsonObject content = new JsonObject();
        content.addProperty("out_trade_no", preorder.order_id);
        content.addProperty("total_amount", String.format("%.2f", preorder.amount));
        content.addProperty("subject", "订单" + preorder.order_id);
        content.addProperty("product_code", "QUICK_MSECURITY_PAY");
        JsonObject data = new JsonObject();
        data.addProperty("body", "app_id=2019000000000000&method=alipay.trade.app.pay&charset=utf-8&version=1.0"
                + "&timestamp=" + preorder.createtime_str + "&biz_content=" + content);
        return Reply.ok("下单成功", data);
    }

    /** outTradeNo: UnionPay's transaction number for it (the amount sent is not read). */
    static Reply unionPayPreorder(Request req, Store store) {
        Store.Preorder preorder = preorder(store, req, req.param("outTradeNo"), "unionpay");
        if (preorder == null) {
            return Reply.fail("02", "订单不存在或已支付");
        }
        JsonObject data = new JsonObject();
        data.addProperty("tn", preorder.out_trade_no);
        return Reply.ok("下单成功", data);
    }

    /** outTradeNo (an order or a top-up order), tradeNo: "01" when it is paid. */
    static Reply payStatus(Request req, Store store) {
        Store.Order order = OrderActions.order(store, req.param("outTradeNo"));
        Store.RechargeOrder recharge = recharge(store, req.param("outTradeNo"));
        if (order == null ? recharge == null || !recharge.paid : "20".equals(order.order_status)) {
            return Reply.fail("02", "未支付");
        }
        return Reply.ok("已支付");
    }

    /** orderId: the order's id and status. */
    static Reply orderStatus(Request req, Store store) {
        Store.Order order = OrderActions.order(store, req.param("orderId"));
        if (order == null) {
            return Reply.fail("02", "订单不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", order.order_id);
        info.addProperty("order_status", Integer.parseInt(order.order_status));
        JsonObject data = new JsonObject();
        data.add("order", info);
        return Reply.ok("查询成功", data);
    }

    /**
     * The WeChat pay gateway (a payment service, outside the backend), as a plain stand-in: the
     * sub-merchant prepay parameters for out_trade_no, in the gateway's own envelope.
     */
    static Reply gateway(Request req, Store store) {
        Store.Preorder preorder = preorder(store, req, req.param("out_trade_no"), "wechat");
        JsonObject data = new JsonObject();
        data.addProperty("logicStatus", preorder == null ? "02" : "01");
        data.addProperty("msg", preorder == null ? "订单不存在或已支付" : "下单成功");
        if (preorder != null) {
            JsonObject info = new JsonObject();
            info.addProperty("mch_id", req.param("mch_id"));
            info.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
            info.addProperty("sign", Integer.toHexString(preorder.out_trade_no.hashCode()).toUpperCase());
            data.add("wft_wxInfo", info);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", 1);
        reply.addProperty("msg", data.get("msg").getAsString());
        reply.addProperty("data", Reply.encode(Reply.encode(data.toString())));
        return Reply.raw(reply);
    }

    /**
     * A waiting preorder of the service for an unpaid order or top-up order, at its amount held here,
     * less the coupon chosen (coupon_user_id) when it can be used on the order.
     */
    private static Store.Preorder preorder(Store store, Request req, String orderId, String service) {
        Store.Order order = unpaid(store, orderId);
        Store.RechargeOrder recharge = recharge(store, orderId);
        if (order == null && (recharge == null || recharge.paid)) {
            return null;
        }
        Store.Preorder preorder = new Store.Preorder();
        preorder.out_trade_no = service.toUpperCase() + System.nanoTime();
        preorder.order_id = orderId;
        preorder.pay_type = service;
        preorder.amount = order != null ? order.order_amount : recharge.money;
        Store.UserCoupon coupon = order == null ? null : usableCoupon(store, req.param("coupon_user_id"), order);
        if (coupon != null) {
            preorder.coupon_user_id = coupon.coupon_user_id;
            preorder.amount = less(store, preorder.amount, coupon);
        }
        preorder.createtime_str = Store.now();
        store.preorders.add(preorder);
        return preorder;
    }

    private static Store.RechargeOrder recharge(Store store, String orderId) {
        for (Store.RechargeOrder recharge : store.recharge_orders) {
            if (recharge.orderid.equals(orderId)) {
                return recharge;
            }
        }
        return null;
    }

    private static Store.Order unpaid(Store store, String orderId) {
        Store.Order order = OrderActions.order(store, orderId);
        return order != null && "20".equals(order.order_status) ? order : null;
    }

    /** The payment service reports the waiting preorder of an order or top-up order paid. */
    static boolean servicePaid(Store store, String orderId) {
        for (Store.Preorder preorder : store.preorders) {
            if (preorder.order_id.equals(orderId) && "waiting".equals(preorder.status)) {
                preorder.status = "paid";
                Store.Order order = unpaid(store, orderId);
                if (order != null) {
                    use(store, usableCoupon(store, preorder.coupon_user_id, order), order);
                    order.order_amount = preorder.amount;
                    paid(store, order, preorder.pay_type);
                    return true;
                }
                return RechargeActions.pay(store, orderId);
            }
        }
        return false;
    }

    /**
     * The order is paid: its shop's owner receives the amount paid, unless a stored-value card paid
     * it (the shop had that money when it sold the card); a card purchase gives the user the card,
     * with its value to spend.
     */
    static void paid(Store store, Store.Order order, String payType) {
        order.order_status = "30";
        order.pay_type = payType;
        order.pay_time = Store.now();
        if (!"card".equals(payType)) {
            proceeds(store, store.shopById(order.shop_id), order.order_amount, order.pay_time);
        }
        if ("21".equals(order.order_type)) {
            for (Store.StoredCard sold : store.storedCards) {
                if (sold.id.equals(order.stored_card_id)) {
                    Store.UserCard card = new Store.UserCard();
                    card.store_user_id = "U" + order.order_id;
                    card.user_id = order.user_id;
                    card.shop_id = sold.shop_id;
                    card.stored_card_id = sold.id;
                    card.card_name = sold.card_name;
                    card.surplus_price = sold.store_price;
                    card.createtime_str = order.pay_time;
                    store.userCards.add(card);
                    sold.sale_number++;
                    StringBuilder coupons = new StringBuilder();
                    for (Store.OrderGoods line : order.goodslist.subList(1, order.goodslist.size())) {
                        coupons.append(coupons.length() == 0 ? "" : ",").append(line.goods_id);
                    }
                    CardActions.grant(store, order.user_id, coupons.toString());
                }
            }
        }
    }

    /**
     * The shop's owner receives the amount: his merchant proceeds grow, with a line of their history
     * (线上货款 from an online store, 线下货款 from a food shop) and a 货款 message.
     */
    private static void proceeds(Store store, Store.Shop shop, double amount, String time) {
        Store.User owner = store.userById(shop.user_id);
        owner.merchant_proceeds = OrderActions.round(owner.merchant_proceeds + amount);
        Store.MoneyRecord record = new Store.MoneyRecord();
        record.user_id = owner.id;
        record.account = "proceeds";
        record.amount_money = String.format("+%.2f", amount);
        record.remark = "10".equals(shop.shop_type) ? "线上货款" : "线下货款";
        record.createtimeStr = time;
        store.records.add(record);
        Store.Message message = new Store.Message();
        message.receiver_id = owner.id;
        message.message_type = "02";
        message.message_title = "货款到账";
        message.message_content = "您的" + record.remark + String.format("%.2f", amount) + "元已到账";
        message.createTimeStr = time;
        store.messages.add(message);
    }

    /** The user's coupons usable at the shop (unused, current), as the pay screen lists them. */
    static JsonArray coupons(Store store, String userId, String shopId) {
        JsonArray list = new JsonArray();
        Store.Shop shop = store.shopById(shopId);
        for (Store.UserCoupon held : store.userCoupons) {
            Store.Coupon coupon = CouponActions.coupon(store, held.coupon_id);
            if (held.user_id.equals(userId) && usable(held, coupon, shopId)) {
                JsonObject item = new JsonObject();
                item.addProperty("coupon_user_id", held.coupon_user_id);
                item.addProperty("coupon_name", coupon.coupon_name);
                item.addProperty("latitude", shop == null ? null : String.valueOf(shop.latitude));
                item.addProperty("longitude", shop == null ? null : String.valueOf(shop.longitude));
                list.add(item);
            }
        }
        return list;
    }

    private static boolean usable(Store.UserCoupon held, Store.Coupon coupon, String shopId) {
        return coupon != null && "0".equals(held.use_state) && !CouponActions.expired(coupon) && coupon.use_shops.contains(shopId);
    }

    /** The user's coupon of that id when it may be used on the order (its user's, at its shop), else null. */
    private static Store.UserCoupon usableCoupon(Store store, String couponUserId, Store.Order order) {
        for (Store.UserCoupon held : store.userCoupons) {
            if (held.coupon_user_id.equals(couponUserId) && held.user_id.equals(order.user_id)
                    && usable(held, CouponActions.coupon(store, held.coupon_id), order.shop_id)) {
                return held;
            }
        }
        return null;
    }

    /** The amount less the coupon's value, not below nothing. */
    private static double less(Store store, double amount, Store.UserCoupon coupon) {
        return OrderActions.round(Math.max(0, amount - CouponActions.coupon(store, coupon.coupon_id).unit_price));
    }

    private static void use(Store store, Store.UserCoupon coupon, Store.Order order) {
        if (coupon != null) {
            coupon.use_state = "1";
            coupon.use_shop_id = order.shop_id;
            coupon.use_time = Store.now();
            coupon.coupon_order_code = order.order_code;
            order.coupon_user_id = coupon.coupon_user_id;
        }
    }
}
