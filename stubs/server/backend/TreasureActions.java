// Stands in for the app's backend: the points mall's treasure draws (lists, detail, participants,
// rules), taking shares of a draw with points and drawing its winner, the draw orders and their
// delivery, each user's points statement, and the mall's pictures (files of stubs/server/pictures).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class TreasureActions {

    /** Lottery code n of a draw (n from 1) is CODE_BASE + n. */
    private static final int CODE_BASE = 10000000;
    private static final Random RANDOM = new Random();
    private static final String PICTURES = "stubs/server/pictures";

    private TreasureActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("treasure/homepageList", TreasureActions::homepageList);
        actions.put("treasure/usedChampionList", TreasureActions::championList);
        actions.put("treasure/homepageDetail", TreasureActions::detail);
        actions.put("treasure/allParticipateUserList", TreasureActions::participants);
        actions.put("treasure/getRule", TreasureActions::rule);
        actions.put("treasure/getParticipateInTreasure", TreasureActions::participateInfo);
        actions.put("treasure/participateInTreasure", TreasureActions::participate);
        actions.put("treasure/treasureOrderList", TreasureActions::orderList);
        actions.put("treasure/treasureOrderDetail", TreasureActions::orderDetail);
        actions.put("treasure/queryLogisticsInfo", TreasureActions::logistics);
        actions.put("treasure/userSignInOrder", TreasureActions::signIn);
        actions.put("treasure/picture", TreasureActions::pictureFile);
        actions.put("Zfpay_Controller_4M/queryConsumerPreferenceDetail", TreasureActions::pointsStatement);
    }

    /** Adds a line to the user's points statement and the amount to their points. */
    static void addPoints(Store store, Store.User user, double amount, String shopName, String picture, String remark) {
        Store.PointsRecord record = new Store.PointsRecord();
        record.user_id = user.id;
        record.amount_money = amount;
        record.shop_name = shopName;
        record.address = picture;
        record.remark = remark;
        record.createtimeStr = Store.now();
        store.pointsRecords.add(record);
        user.consumer_preference += amount;
    }

    /** flag "0": the running draws, then the drawn ones, newest first; "1": the upcoming ones by start. */
    static Reply homepageList(Request req, Store store) {
        boolean upcoming = "1".equals(req.param("flag"));
        List<Store.Treasure> list = new ArrayList<>();
        for (Store.Treasure t : store.treasures) {
            if (upcoming == "2".equals(t.treasureStatus)) {
                list.add(t);
            }
        }
        if (upcoming) {
            list.sort(Comparator.comparing(t -> t.startTime));
        } else {
            list.sort(Comparator.comparing((Store.Treasure t) -> t.treasureStatus)
                    .thenComparing(t -> t.winningTime == null ? "" : t.winningTime, Comparator.reverseOrder()));
        }
        JsonArray items = new JsonArray();
        for (Store.Treasure t : list) {
            items.add(treasureJson(req, t));
        }
        JsonObject data = new JsonObject();
        data.add("homepageList", items);
        return Reply.ok("查询成功", data);
    }

    /** The winners of the drawn draws, the latest first. */
    static Reply championList(Request req, Store store) {
        List<Store.Treasure> drawn = new ArrayList<>();
        for (Store.Treasure t : store.treasures) {
            if ("1".equals(t.treasureStatus)) {
                drawn.add(t);
            }
        }
        drawn.sort(Comparator.comparing((Store.Treasure t) -> t.winningTime).reversed());
        JsonArray items = new JsonArray();
        for (Store.Treasure t : drawn) {
            JsonObject item = new JsonObject();
            addWinner(req, store, t, item);
            item.addProperty("prizePhoto", picture(req, t.prizePhoto));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("usedChampionList", items);
        return Reply.ok("查询成功", data);
    }

    /** treasureId */
    static Reply detail(Request req, Store store) {
        Store.Treasure t = treasure(store, req.param("treasureId"));
        if (t == null) {
            return Reply.fail("02", "该夺宝不存在");
        }
        JsonArray details = new JsonArray();
        details.add(treasureJson(req, t));
        JsonObject data = new JsonObject();
        data.addProperty("participantsNum", String.valueOf(ordersOf(store, t).size()));
        data.addProperty("shareLinks", shareLink(req, t));
        data.add("treasureDetail", details);
        data.add("rotationChart", photos(req, t.rotationChart));
        data.add("detail", photos(req, t.detail));
        return Reply.ok("查询成功", data);
    }

    /** treasureId, pageSize, pageNum: the takes of a draw, newest first. */
    static Reply participants(Request req, Store store) {
        Store.Treasure t = treasure(store, req.param("treasureId"));
        if (t == null) {
            return Reply.fail("02", "该夺宝不存在");
        }
        List<Store.TreasureOrder> orders = ordersOf(store, t);
        orders.sort(Comparator.comparing((Store.TreasureOrder o) -> o.createTime).reversed());
        int size = Math.max(1, number(req.param("pageSize"), 10));
        int page = Math.max(1, number(req.param("pageNum"), 1));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(orders.size(), page * size); i++) {
            Store.TreasureOrder o = orders.get(i);
            Store.User user = store.userById(o.userId);
            JsonObject record = new JsonObject();
            record.addProperty("avatar", Store.fileUrl(req, user.avatar));
            record.addProperty("nickname", user.nickname);
            record.addProperty("consumptionIntegral", String.valueOf(o.consumptionIntegral));
            record.addProperty("createTime", o.createTime);
            records.add(record);
        }
        JsonObject list = new JsonObject();
        list.addProperty("total", orders.size());
        list.addProperty("pages", (orders.size() + size - 1) / size);
        list.add("records", records);
        JsonObject data = new JsonObject();
        data.add("allParticipateUserList", list);
        return Reply.ok("查询成功", data);
    }

    /** flag: "0" the points rules, "1" the draw rules. */
    static Reply rule(Request req, Store store) {
        for (Store.TreasureRule rule : store.treasureRules) {
            if (rule.flag.equals(req.param("flag"))) {
                JsonObject data = new JsonObject();
                data.addProperty("rulePic", picture(req, rule.rulePic));
                return Reply.ok("查询成功", data);
            }
        }
        return Reply.fail("02", "暂无规则");
    }

    /** treasureId: what is left to take of a running draw. */
    static Reply participateInfo(Request req, Store store) {
        Store.Treasure t = treasure(store, req.param("treasureId"));
        if (t == null) {
            return Reply.fail("02", "该夺宝不存在");
        }
        if (!"0".equals(t.treasureStatus)) {
            return Reply.fail("03", "该夺宝未在进行中");
        }
        JsonArray items = new JsonArray();
        items.add(treasureJson(req, t));
        JsonObject data = new JsonObject();
        data.add("getParticipateInTreasure", items);
        return Reply.ok("查询成功", data);
    }

    /** userId, treasureId, participateInConsumption (points, one a share), shippingAddressId */
    static Reply participate(Request req, Store store) {
        Store.User user = store.userById(req.param("userId"));
        Store.Treasure t = treasure(store, req.param("treasureId"));
        int count = number(req.param("participateInConsumption"), 0);
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (t == null || !"0".equals(t.treasureStatus)) {
            return Reply.fail("03", "该夺宝未在进行中");
        }
        if (count <= 0) {
            return Reply.fail("04", "请输入参与的积分数量");
        }
        if (count > t.prizeNumber - t.alreadyIntegral) {
            return Reply.fail("05", "投入积分数量超出剩余数量");
        }
        if (count > user.consumer_preference) {
            return Reply.fail("06", "积分不足");
        }
        Store.TreasureOrder order = new Store.TreasureOrder();
        if (!shipTo(store, order, user, req.param("shippingAddressId"))) {
            return Reply.fail("07", "收货地址不存在");
        }
        order.treasureOrderId = String.valueOf(20001 + store.treasureOrders.size());
        order.treasureId = t.id;
        order.userId = user.id;
        order.consumptionIntegral = count;
        order.firstCode = t.alreadyIntegral + 1;
        order.createTime = Store.now();
        store.treasureOrders.add(order);
        t.alreadyIntegral += count;
        addPoints(store, user, -count, "积分夺宝", t.prizePhoto, "参与夺宝：" + t.prizeName);
        if (t.alreadyIntegral == t.prizeNumber) {
            t.winningCode = String.valueOf(CODE_BASE + 1 + RANDOM.nextInt(t.prizeNumber));
            t.winningTime = Store.now();
            t.treasureStatus = "1";
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("treasureOrderId", order.treasureOrderId);
        detail.addProperty("prizePhoto", picture(req, t.prizePhoto));
        detail.addProperty("prizeName", t.prizeName);
        detail.addProperty("participationNumber", percent(t));
        detail.addProperty("prizeNumber", String.valueOf(t.prizeNumber));
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject data = new JsonObject();
        data.add("treasureOrderDetail", details);
        data.addProperty("shareLinks", shareLink(req, t));
        return Reply.ok("参与成功", data);
    }

    /** userId, flag: "0" draws still running, "1" drawn, "2" the prizes won; newest first. */
    static Reply orderList(Request req, Store store) {
        Store.User user = store.userById(req.param("userId"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        String flag = req.param("flag");
        List<Store.TreasureOrder> orders = new ArrayList<>();
        for (Store.TreasureOrder o : store.treasureOrders) {
            Store.Treasure t = treasure(store, o.treasureId);
            boolean fits = "2".equals(flag) ? won(t, o) : t.treasureStatus.equals(flag);
            if (o.userId.equals(user.id) && fits) {
                orders.add(o);
            }
        }
        orders.sort(Comparator.comparing((Store.TreasureOrder o) -> o.createTime).reversed());
        JsonArray items = new JsonArray();
        for (Store.TreasureOrder o : orders) {
            Store.Treasure t = treasure(store, o.treasureId);
            JsonObject item = new JsonObject();
            item.addProperty("treasureOrderId", o.treasureOrderId);
            item.addProperty("prizeName", t.prizeName);
            item.addProperty("prizePhoto", picture(req, t.prizePhoto));
            item.addProperty("consumptionIntegral", String.valueOf(o.consumptionIntegral));
            item.addProperty("createTime", o.createTime);
            item.addProperty("treasureStatus", t.treasureStatus);
            item.addProperty("deliveryStatus", o.deliveryStatus);
            item.addProperty("arrivalStatus", o.arrivalStatus);
            item.addProperty("logisticsCompany", o.logisticsCompany);
            item.addProperty("logisticsType", o.logisticsType);
            item.addProperty("logisticsCode", o.logisticsCode);
            item.addProperty("detailedAdd", o.detailedAdd);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("treasureOrderList", items);
        return Reply.ok("查询成功", data);
    }

    /** treasureOrderId, userId: the take, its codes and, once drawn, the winner. */
    static Reply orderDetail(Request req, Store store) {
        Store.TreasureOrder o = order(store, req.param("treasureOrderId"));
        if (o == null || !o.userId.equals(req.param("userId"))) {
            return Reply.fail("02", "订单不存在");
        }
        Store.Treasure t = treasure(store, o.treasureId);
        JsonObject detail = new JsonObject();
        detail.addProperty("treasureOrderId", o.treasureOrderId);
        detail.addProperty("consigneeName", o.consigneeName);
        detail.addProperty("consigneeMobile", o.consigneeMobile);
        detail.addProperty("detailedAdd", o.detailedAdd);
        detail.addProperty("createTime", o.createTime);
        detail.addProperty("consumptionIntegral", String.valueOf(o.consumptionIntegral));
        detail.addProperty("participationNumber", percent(t));
        detail.addProperty("prizeNumber", String.valueOf(t.prizeNumber));
        detail.addProperty("prizeName", t.prizeName);
        detail.addProperty("prizePhoto", picture(req, t.prizePhoto));
        detail.addProperty("treasureStatus", t.treasureStatus);
        detail.addProperty("flag", won(t, o) ? "1" : "0");
        if ("1".equals(t.treasureStatus)) {
            addWinner(req, store, t, detail);
        }
        List<String> codes = new ArrayList<>();
        for (int n = o.firstCode; n < o.firstCode + o.consumptionIntegral; n++) {
            codes.add(String.valueOf(CODE_BASE + n));
        }
        detail.addProperty("lotteryCode", String.join(",", codes));
        List<String> pictures = new ArrayList<>();
        for (String name : t.detail) {
            pictures.add(picture(req, name));
        }
        detail.addProperty("treasurePhoto", String.join(",", pictures));
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject data = new JsonObject();
        data.addProperty("shareLinks", shareLink(req, t));
        data.add("treasureOrderDetail", details);
        return Reply.ok("查询成功", data);
    }

    /** treasureOrderId, orderLogisticsNum (the carrier), orderLogisticsCode: the tracking as a JSON text. */
    static Reply logistics(Request req, Store store) {
        Store.TreasureOrder o = order(store, req.param("treasureOrderId"));
        if (o == null || !"1".equals(o.deliveryStatus) || !o.logisticsCode.equals(req.param("orderLogisticsCode"))) {
            return Reply.fail("02", "暂无物流信息");
        }
        JsonArray steps = new JsonArray();
        for (Store.TrackStep track : o.tracks) {
            JsonObject step = new JsonObject();
            step.addProperty("time", track.time);
            step.addProperty("context", track.context);
            steps.add(step);
        }
        JsonObject resp = new JsonObject();
        resp.addProperty("state", "2".equals(o.arrivalStatus) ? "3" : "0");
        resp.addProperty("com", o.logisticsType);
        resp.addProperty("nu", o.logisticsCode);
        resp.add("data", steps);
        JsonObject data = new JsonObject();
        data.addProperty("resp", resp.toString());
        return Reply.ok("查询成功", data);
    }

    /** treasureOrderId: the winner signs for the shipped prize. */
    static Reply signIn(Request req, Store store) {
        Store.TreasureOrder o = order(store, req.param("treasureOrderId"));
        if (o == null || !"1".equals(o.deliveryStatus)) {
            return Reply.fail("02", "该订单未发货");
        }
        if ("2".equals(o.arrivalStatus)) {
            return Reply.fail("03", "该订单已签收");
        }
        o.arrivalStatus = "2";
        Store.TrackStep track = new Store.TrackStep();
        track.time = Store.now();
        track.context = "已签收，签收人：" + o.consigneeName;
        o.tracks.add(0, track);
        return Reply.ok("签收成功");
    }

    /** user_id, flag: 0 (or none) all, 1 income, 2 expense; newest first, with their sum. */
    static Reply pointsStatement(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        String flag = req.param("flag") == null ? "0" : req.param("flag");
        List<Store.PointsRecord> records = new ArrayList<>();
        for (Store.PointsRecord r : store.pointsRecords) {
            boolean fits = "1".equals(flag) ? r.amount_money > 0 : !"2".equals(flag) || r.amount_money < 0;
            if (r.user_id.equals(user.id) && fits) {
                records.add(r);
            }
        }
        records.sort(Comparator.comparing((Store.PointsRecord r) -> r.createtimeStr).reversed());
        double sum = 0;
        JsonArray items = new JsonArray();
        for (Store.PointsRecord r : records) {
            sum += r.amount_money;
            JsonObject item = new JsonObject();
            item.addProperty("amount_money", (r.amount_money > 0 ? "+" : "") + String.format("%.2f", r.amount_money));
            item.addProperty("shop_name", r.shop_name);
            item.addProperty("address", picture(req, r.address));
            item.addProperty("remark", r.remark);
            item.addProperty("createtimeStr", r.createtimeStr);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("consumerPreferenceAllNum", sum);
        data.add("consumerPreferenceDetail", items);
        return Reply.ok("查询成功", data);
    }

    /** name: a picture of the mall (prize, rule, shop) from stubs/server/pictures. */
    static Reply pictureFile(Request req, Store store) throws IOException {
        String name = req.param("name");
        Path file = Paths.get(PICTURES, name == null ? "" : name);
        if (name == null || !name.matches("[a-z0-9_]+\\.(png|jpg)") || !Files.exists(file)) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, name.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file));
    }

    private static String picture(Request req, String name) {
        return name == null ? null : req.baseUrl + "/mall-web/treasure/picture?name=" + name;
    }

    /** The fields the lists, the detail and the order form read of a draw. */
    private static JsonObject treasureJson(Request req, Store.Treasure t) {
        JsonObject item = new JsonObject();
        item.addProperty("id", t.id);
        item.addProperty("prizeName", t.prizeName);
        item.addProperty("prizePhoto", picture(req, t.prizePhoto));
        item.addProperty("prizeNumber", String.valueOf(t.prizeNumber));
        item.addProperty("alreadyIntegral", String.valueOf(t.alreadyIntegral));
        item.addProperty("consumptionSurplus", t.prizeNumber - t.alreadyIntegral);
        item.addProperty("participationNumber", percent(t));
        item.addProperty("startTime", t.startTime);
        item.addProperty("treasureStatus", t.treasureStatus);
        return item;
    }

    private static JsonArray photos(Request req, List<String> names) {
        JsonArray photos = new JsonArray();
        for (String name : names) {
            JsonObject photo = new JsonObject();
            photo.addProperty("treasurePhoto", picture(req, name));
            photos.add(photo);
        }
        return photos;
    }

    private static int percent(Store.Treasure t) {
        return t.alreadyIntegral * 100 / t.prizeNumber;
    }

    private static String shareLink(Request req, Store.Treasure t) {
        return req.baseUrl + "/mall-web/treasure/share.html?treasureId=" + t.id;
    }

    private static Store.Treasure treasure(Store store, String id) {
        for (Store.Treasure t : store.treasures) {
            if (t.id.equals(id)) {
                return t;
            }
        }
        return null;
    }

    private static Store.TreasureOrder order(Store store, String id) {
        for (Store.TreasureOrder o : store.treasureOrders) {
            if (o.treasureOrderId.equals(id)) {
                return o;
            }
        }
        return null;
    }

    private static List<Store.TreasureOrder> ordersOf(Store store, Store.Treasure t) {
        List<Store.TreasureOrder> orders = new ArrayList<>();
        for (Store.TreasureOrder o : store.treasureOrders) {
            if (o.treasureId.equals(t.id)) {
                orders.add(o);
            }
        }
        return orders;
    }

    /** True when the order holds the drawn code. */
    private static boolean won(Store.Treasure t, Store.TreasureOrder o) {
        if (!"1".equals(t.treasureStatus)) {
            return false;
        }
        int code = Integer.parseInt(t.winningCode) - CODE_BASE;
        return code >= o.firstCode && code < o.firstCode + o.consumptionIntegral;
    }

    /** The drawn code, its time and who holds it (the mobile masked). */
    private static void addWinner(Request req, Store store, Store.Treasure t, JsonObject item) {
        Store.User winner = store.userById(winningOrder(store, t).userId);
        item.addProperty("nickname", winner.nickname);
        item.addProperty("mobile", winner.mobile.substring(0, 3) + "****" + winner.mobile.substring(7));
        item.addProperty("avatar", Store.fileUrl(req, winner.avatar));
        item.addProperty("winningCode", t.winningCode);
        item.addProperty("winningTime", t.winningTime);
    }

    private static Store.TreasureOrder winningOrder(Store store, Store.Treasure t) {
        for (Store.TreasureOrder o : ordersOf(store, t)) {
            if (won(t, o)) {
                return o;
            }
        }
        return null;
    }

    /** The user's address the prize goes to, copied onto the order; false when it is not theirs. */
    private static boolean shipTo(Store store, Store.TreasureOrder order, Store.User user, String addressId) {
        for (Store.Address address : store.addresses) {
            if (address.id.equals(addressId) && address.user_id.equals(user.id)) {
                order.shippingAddressId = address.id;
                order.consigneeName = address.consignee_name;
                order.consigneeMobile = address.consignee_mobile;
                order.detailedAdd = address.detailed_add;
                return true;
            }
        }
        return false;
    }

    private static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
