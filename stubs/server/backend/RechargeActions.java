// Stands in for the app's backend: phone credit and data top-ups (the operator of a number and its
// products, top-up orders, the user's records with their totals).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

final class RechargeActions {

    private RechargeActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("Recharge_Mobile_Controller_4W/telephone_check", RechargeActions::check);
        actions.put("Recharge_Mobile_Controller_4W/pre_order", RechargeActions::preOrder);
        actions.put("Recharge_Mobile_Controller_4W/record", RechargeActions::record);
    }

    /** phoneNum: the number's operator and its credit and data products. */
    static Reply check(Request req, Store store) {
        String company = operator(store, req.param("phoneNum"));
        if (company == null) {
            return Reply.fail("02", "暂不支持该号码充值");
        }
        JsonObject data = new JsonObject();
        data.addProperty("company", company);
        data.add("phonelist", products(store, company, "mobile"));
        data.add("flowlist", products(store, company, "flow"));
        return Reply.ok("查询成功", data);
    }

    /** proid, phone, userId: an unpaid top-up order of the product for the number. */
    static Reply preOrder(Request req, Store store) {
        if (store.userById(req.param("userId")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        Store.RechargeProduct product = null;
        for (Store.RechargeProduct p : store.recharge_products) {
            if (p.id.equals(req.param("proid"))) {
                product = p;
            }
        }
        if (product == null || !product.company.equals(operator(store, req.param("phone")))) {
            return Reply.fail("03", "该号码不能充值此产品");
        }
        Store.RechargeOrder order = new Store.RechargeOrder();
        order.orderid = "CZ" + System.currentTimeMillis() + store.recharge_orders.size();
        order.user_id = req.param("userId");
        order.mobile = req.param("phone");
        order.proid = product.id;
        order.type = product.type;
        order.money = product.price;
        order.createtime = Store.now();
        store.recharge_orders.add(order);
        JsonObject data = new JsonObject();
        data.addProperty("orderid", order.orderid);
        return Reply.ok("下单成功", data);
    }

    /** userId: the paid top-ups, newest first, with their count and the sums of the successful ones. */
    static Reply record(Request req, Store store) {
        if (store.userById(req.param("userId")) == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonArray mobiles = new JsonArray();
        JsonArray flows = new JsonArray();
        BigDecimal mobileSum = BigDecimal.ZERO;
        BigDecimal flowSum = BigDecimal.ZERO;
        for (int i = store.recharge_orders.size() - 1; i >= 0; i--) {
            Store.RechargeOrder order = store.recharge_orders.get(i);
            if (!order.paid || !order.user_id.equals(req.param("userId"))) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("orderid", order.orderid);
            item.addProperty("mobile", order.mobile);
            item.addProperty("money", order.money);
            item.addProperty("createtime", order.createtime);
            item.addProperty("is_success", order.is_success);
            BigDecimal money = "交易成功".equals(order.is_success) ? BigDecimal.valueOf(order.money) : BigDecimal.ZERO;
            if ("flow".equals(order.type)) {
                flows.add(item);
                flowSum = flowSum.add(money);
            } else {
                mobiles.add(item);
                mobileSum = mobileSum.add(money);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("times", String.valueOf(mobiles.size() + flows.size()));
        data.addProperty("mobile", mobileSum);
        data.addProperty("flow", flowSum);
        data.add("mobile_list", mobiles);
        data.add("flow_list", flows);
        return Reply.ok("查询成功", data);
    }

    /** For the payment of a top-up order: it is then carried out (there is no operator here). */
    static boolean pay(Store store, String orderid) {
        for (Store.RechargeOrder order : store.recharge_orders) {
            if (order.orderid.equals(orderid) && !order.paid) {
                order.paid = true;
                order.is_success = "交易成功";
                return true;
            }
        }
        return false;
    }

    /** The operator serving an 11-digit number, by its first three digits, or null. */
    private static String operator(Store store, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return null;
        }
        for (Store.Operator operator : store.operators) {
            if (operator.prefixes.contains(phone.substring(0, 3))) {
                return operator.company;
            }
        }
        return null;
    }

    private static JsonArray products(Store store, String company, String type) {
        JsonArray list = new JsonArray();
        for (Store.RechargeProduct p : store.recharge_products) {
            if (p.company.equals(company) && p.type.equals(type)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", p.id);
                item.addProperty("package_name", p.package_name);
                item.addProperty("price", p.price);
                list.add(item);
            }
        }
        return list;
    }
}
