// Stands in for the app's backend: managing a shop: the owner's shops and their takings, goods,
// categories, the carousel, business hours and open/closed, the shop's QR code.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.imageio.ImageIO;

final class ManageActions {

    /** The app's goods states: "05" on sale, "04" off the shelf (AllGoodsActivity.statusCodes). */
    private static final String ON_SALE = "05";
    private static final String OFF_SHELF = "04";

    private ManageActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("Shop_List_Controller_4M/query_user_shop_status", (req, store) -> shops(req, store, req.param("user_id")));
        actions.put("Shop_Controller_4M/select_by_user_shop", (req, store) -> shops(req, store, req.param("userid")));
        actions.put("User_Commodity_Class_Controller_4M/select_user_commodity_class", ManageActions::shopClasses);
        actions.put("User_Commodity_Class_Controller_4M/select_classification", ManageActions::classification);
        actions.put("User_Commodity_Class_Controller_4M/insert_user_commodity_class", ManageActions::insertClass);
        actions.put("User_Commodity_Class_Controller_4M/update_user_commodity_class", ManageActions::updateClass);
        actions.put("User_Commodity_Class_Controller_4M/delete_user_commodity_class", ManageActions::deleteClass);
        actions.put("UploadTheGoodsOnlineStoreController_4M/uploadTheGoodsOnlineStore", ManageActions::uploadGoods);
        actions.put("ManagementShopInfoController_4M/saveManagementShopDeliciousFood", ManageActions::uploadDish);
        actions.put("Basic_Product_Information_Controller_4M/select_goods", ManageActions::selectGoods);
        actions.put("Basic_Product_Information_Controller_4M/baseProductDeleteDownline", ManageActions::shelve);
        actions.put("Basic_Product_Information_Controller_4M/updateStorageState", ManageActions::stock);
        actions.put("Shop_List_Controller_4M/select_picture_carousel", ManageActions::carousel);
        actions.put("ManagementShopInfoController_4M/saveManagementShopCarouselFigure", ManageActions::saveCarousel);
        actions.put("apply_open_shop_inf_Controller_4M/selectBusinessStatusAndTime", ManageActions::hours);
        actions.put("apply_open_shop_inf_Controller_4M/setupBusinessTime", ManageActions::setHours);
        actions.put("apply_open_shop_inf_Controller_4M/setupBusinessStatus", ManageActions::setOpen);
    }

    /** The user's shops with each one's takings, orders and goods on sale, and their totals. */
    static Reply shops(Request req, Store store, String userId) {
        if (store.userById(userId) == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonArray list = new JsonArray();
        double totalMoney = 0;
        int totalOrder = 0;
        int totalCount = 0;
        for (Store.Shop shop : store.shops) {
            if (!shop.user_id.equals(userId)) {
                continue;
            }
            JsonObject item = shopJson(req, store, shop);
            totalMoney += item.get("shop_money").getAsDouble();
            totalOrder += item.get("shop_order").getAsInt();
            totalCount += item.get("shop_on_count").getAsInt();
            list.add(item);
        }
        JsonObject sell = new JsonObject();
        sell.addProperty("total_money", Math.round(totalMoney * 100) / 100.0);
        sell.addProperty("total_order", totalOrder);
        sell.addProperty("total_count", totalCount);
        JsonObject data = new JsonObject();
        data.add("sell_info", sell);
        data.add("shopList", list);
        return Reply.ok("查询成功", data);
    }

    private static JsonObject shopJson(Request req, Store store, Store.Shop shop) {
        double money = 0;
        int orders = 0;
        for (Store.Order order : store.orders) {
            if (shop.id.equals(order.shop_id) && !"20".equals(order.order_status)) {
                money += order.order_amount;
                orders++;
            }
        }
        int onSale = 0;
        if ("30".equals(shop.shop_type)) {
            onSale = ShopOrderActions.promotionsOf(store, shop.id).size();
        } else {
            for (Store.Goods item : store.goods) {
                if (shop.id.equals(item.shop_id) && "1".equals(item.state)) {
                    onSale++;
                }
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", shop.id);
        json.addProperty("shop_name", shop.shop_name);
        json.addProperty("shop_type", shop.shop_type);
        json.addProperty("status", shop.status);
        json.addProperty("my_shop_url", Store.fileUrl(req, shop.shopLogo));
        json.addProperty("mobile", shop.mobile);
        json.addProperty("detailed_address", shop.detailed_address);
        json.addProperty("shop_manager", shop.shop_manager);
        json.addProperty("fan_shop_id", shop.fan_shop_id);
        json.addProperty("shop_money", Math.round(money * 100) / 100.0);
        json.addProperty("shop_order", String.valueOf(orders));
        json.addProperty("shop_on_count", String.valueOf(onSale));
        json.addProperty("link", Store.fileUrl(req, qrCode(req, store, shop)));
        json.addProperty("createtime_str", shop.createtime_str);
        return json;
    }

    /**
     * The shop's QR code as a PNG among the files: the link the home page's scanner opens, with the
     * shop's id, its kind (1 online store, 2 food shop, 4 promotion store) and the owner as referee.
     */
    private static String qrCode(Request req, Store store, Store.Shop shop) {
        String name = "qr-shop-" + shop.id + ".png";
        if (store.files.containsKey(name)) {
            return name;
        }
        String type = "10".equals(shop.shop_type) ? "1" : "30".equals(shop.shop_type) ? "4" : "2";
        String text = req.baseUrl + "/share/shop.html?id=" + shop.id + "&type=" + type + "&referee=" + shop.mobile;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            Request.Upload file = new Request.Upload();
            file.filename = name;
            file.contentType = "image/png";
            file.bytes = out.toByteArray();
            store.files.put(name, file);
            return name;
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Store.Shop shopOf(Store store, String shopId, String userId) {
        Store.Shop shop = store.shopById(shopId == null ? "" : shopId);
        return shop != null && (userId == null || shop.user_id.equals(userId)) ? shop : null;
    }

    private static JsonObject classJson(Store.GoodsClass item) {
        JsonObject json = new JsonObject();
        json.addProperty("id", item.id);
        json.addProperty("category_name", item.category_name);
        json.addProperty("categories_of_id", item.categories_of_id);
        json.addProperty("shop_id", item.shop_id);
        json.addProperty("user_id", item.user_id);
        json.addProperty("createtime_str", item.createtime_str);
        json.addProperty("is_delete", item.is_delete);
        return json;
    }

    private static Reply classReply(String msg, List<Store.GoodsClass> classes) {
        JsonArray list = new JsonArray();
        for (Store.GoodsClass item : classes) {
            list.add(classJson(item));
        }
        JsonObject data = new JsonObject();
        data.add("user_commodity_class", list);
        return Reply.ok(msg, data);
    }

    private static List<Store.GoodsClass> classesOf(Store store, String shopId) {
        List<Store.GoodsClass> classes = new ArrayList<>();
        for (Store.GoodsClass item : store.goodsClasses) {
            if (item.shop_id.equals(shopId) && item.is_delete == 0) {
                classes.add(item);
            }
        }
        return classes;
    }

    /** shop_id: the shop's own categories. */
    static Reply shopClasses(Request req, Store store) {
        if (shopOf(store, req.param("shop_id"), null) == null) {
            return Reply.fail("02", "店铺不存在");
        }
        return classReply("查询成功", classesOf(store, req.param("shop_id")));
    }

    /**
     * user_id, shop_id: the platform's categories, the industry groups holding their industries, and
     * under each industry the shop's own categories.
     */
    static Reply classification(Request req, Store store) {
        if (shopOf(store, req.param("shop_id"), req.param("user_id")) == null) {
            return Reply.fail("02", "店铺不存在");
        }
        List<Store.GoodsClass> classes = classesOf(store, req.param("shop_id"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (Store.Industry industry : store.industries) {
            JsonArray own = new JsonArray();
            for (Store.GoodsClass item : classes) {
                if (industry.id.equals(item.categories_of_id)) {
                    own.add(classJson(item));
                }
            }
            JsonObject second = new JsonObject();
            second.addProperty("id", industry.id);
            second.addProperty("category_name", industry.name);
            second.addProperty("parent_id", industry.ind_cata);
            second.addProperty("levels", "2");
            second.add("user_commodity_classes", own);
            second.add("next_product_categories", new JsonArray());
            groups.computeIfAbsent(industry.ind_cata, k -> new JsonArray()).add(second);
        }
        JsonArray commodity = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject first = new JsonObject();
            first.addProperty("id", group.getKey());
            first.addProperty("category_name", group.getKey());
            first.addProperty("levels", "1");
            first.add("user_commodity_classes", new JsonArray());
            first.add("next_product_categories", group.getValue());
            commodity.add(first);
        }
        JsonObject data = new JsonObject();
        data.add("commodity", commodity);
        return Reply.ok("查询成功", data);
    }

    /** category_name, user_id, shop_id, categories_of_id (an industry) */
    static Reply insertClass(Request req, Store store) {
        Store.Shop shop = shopOf(store, req.param("shop_id"), req.param("user_id"));
        String name = req.param("category_name");
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        if (store.industryById(String.valueOf(req.param("categories_of_id"))) == null) {
            return Reply.fail("03", "请选择商品类别");
        }
        if (name == null || name.trim().isEmpty() || name.length() > 10) {
            return Reply.fail("04", "分类名称为1到10个字");
        }
        Store.GoodsClass item = new Store.GoodsClass();
        item.id = nextId(400, store.goodsClasses, c -> c.id);
        item.shop_id = shop.id;
        item.user_id = shop.user_id;
        item.category_name = name.trim();
        item.categories_of_id = req.param("categories_of_id");
        item.createtime_str = Store.now();
        store.goodsClasses.add(item);
        return classReply("添加成功", Arrays.asList(item));
    }

    /** One more than the largest id of the items, and above floor. */
    static <T> String nextId(int floor, List<T> items, Function<T, String> id) {
        int max = floor;
        for (T item : items) {
            max = Math.max(max, Integer.parseInt(id.apply(item)));
        }
        return String.valueOf(max + 1);
    }

    private static Store.GoodsClass classById(Store store, String id) {
        for (Store.GoodsClass item : store.goodsClasses) {
            if (item.id.equals(id) && item.is_delete == 0) {
                return item;
            }
        }
        return null;
    }

    /** category_name, id */
    static Reply updateClass(Request req, Store store) {
        Store.GoodsClass item = classById(store, req.param("id"));
        String name = req.param("category_name");
        if (item == null) {
            return Reply.fail("02", "分类不存在");
        }
        if (name == null || name.trim().isEmpty() || name.length() > 10) {
            return Reply.fail("04", "分类名称为1到10个字");
        }
        item.category_name = name.trim();
        return classReply("修改成功", Arrays.asList(item));
    }

    /** id: the category goes; its goods stay, in no category. */
    static Reply deleteClass(Request req, Store store) {
        Store.GoodsClass item = classById(store, req.param("id"));
        if (item == null) {
            return Reply.fail("02", "分类不存在");
        }
        store.goodsClasses.remove(item);
        return Reply.ok("删除成功");
    }

    /**
     * A new item for the shop, on sale at once: the price given twice by the app (unit and
     * promotion price), the pictures as the names the upload handed back.
     */
    private static Reply addGoods(Store store, String userId, String shopId, String shopType, String classId, String name,
                                  String unitPrice, String promotionPrice, String description, String pictures,
                                  Store.Goods item) {
        Store.Shop shop = shopOf(store, shopId, userId);
        if (shop == null || !shop.shop_type.equals(shopType)) {
            return Reply.fail("02", "店铺不存在");
        }
        Store.GoodsClass goodsClass = classById(store, classId);
        if (goodsClass == null || !goodsClass.shop_id.equals(shop.id)) {
            return Reply.fail("03", "请选择商品分类");
        }
        if (name == null || name.trim().isEmpty()) {
            return Reply.fail("04", "商品名称不能为空");
        }
        try {
            item.the_unit_price = Double.parseDouble(unitPrice);
            item.promotion_price = Double.parseDouble(promotionPrice);
        } catch (NumberFormatException | NullPointerException e) {
            return Reply.fail("05", "请填写正确的价格");
        }
        List<String> pics = new ArrayList<>();
        for (String pic : (pictures == null ? "" : pictures).split(",")) {
            if (!store.files.containsKey(pic)) {
                return Reply.fail("06", "商品图片不存在，请重新上传");
            }
            pics.add(pic);
        }
        item.id = nextId(3000, store.goods, g -> g.id);
        item.shop_id = shop.id;
        item.user_id = shop.user_id;
        item.class_id = goodsClass.id;
        item.product_name = name.trim();
        item.commodity_description = description;
        item.pics = pics;
        item.state = "1";
        item.createtime_str = Store.now();
        store.goods.add(item);
        return Reply.ok("上传成功");
    }

    /** An online store's goods: user_id, shop_id, goods_categories, product_name, ... key_name */
    static Reply uploadGoods(Request req, Store store) {
        Store.Goods item = new Store.Goods();
        item.unit = req.param("unit");
        item.address = req.param("address");
        item.commodity_type_a = req.param("commodity_type_a");
        item.commodity_type_b = req.param("commodity_type_b");
        return addGoods(store, req.param("user_id"), req.param("shop_id"), "10", req.param("goods_categories"),
                req.param("product_name"), req.param("the_unit_price"), req.param("promotion_price"),
                req.param("commodity_description"), req.param("key_name"), item);
    }

    /** A food shop's dish: userId, shopId, goodsCategories, productName, ... storage_state */
    static Reply uploadDish(Request req, Store store) {
        Store.Goods item = new Store.Goods();
        item.storage_state = "1".equals(req.param("storage_state")) ? "1" : "0";
        return addGoods(store, req.param("userId"), req.param("shopId"), "20", req.param("goodsCategories"),
                req.param("productName"), req.param("theUnitPrice"), req.param("promotionPrice"),
                req.param("commodityDescription"), req.param("commodityPictureName"), item);
    }

    /**
     * user_id, shop_id, nowpage, pagesize, optional useGoodsClassId and productStateCode: the shop's
     * goods, newest first, a page of them.
     */
    static Reply selectGoods(Request req, Store store) {
        if (shopOf(store, req.param("shop_id"), req.param("user_id")) == null) {
            return Reply.fail("02", "店铺不存在");
        }
        String classId = req.param("useGoodsClassId");
        String stateCode = req.param("productStateCode");
        List<Store.Goods> found = new ArrayList<>();
        for (Store.Goods item : store.goods) {
            String code = stateCode(item);
            if (item.shop_id.equals(req.param("shop_id")) && code != null
                    && (classId == null || classId.isEmpty() || classId.equals(item.class_id))
                    && (stateCode == null || stateCode.isEmpty() || stateCode.equals(code))) {
                found.add(0, item);
            }
        }
        int size = number(req.param("pagesize"), 20);
        int page = number(req.param("nowpage"), 1);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            Store.Goods item = found.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", item.id);
            json.addProperty("product_name", item.product_name);
            json.addProperty("address", Store.fileUrl(req, item.pics.isEmpty() ? null : item.pics.get(0)));
            json.addProperty("promotion_price", item.promotion_price);
            json.addProperty("state", stateCode(item));
            json.addProperty("storage_state", item.storage_state);
            list.add(json);
        }
        JsonObject model = new JsonObject();
        model.addProperty("maxpage", Math.max(1, (found.size() + size - 1) / size));
        JsonObject data = new JsonObject();
        data.add("model", model);
        data.add("basic_Product_Informatuion", list);
        return Reply.ok("查询成功", data);
    }

    /** The app's code for an item's state; null for a deleted one. */
    private static String stateCode(Store.Goods item) {
        return "1".equals(item.state) ? ON_SALE : "3".equals(item.state) ? OFF_SHELF : null;
    }

    private static int number(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * productFlg, prodictId (ids joined by commas). As the app sends and shows it
     * (AllGoodsActivity.setShelfState and onShelfChangeSuccess): "3" puts the goods on sale, "1" takes
     * them off the shelf, "2" deletes them.
     */
    static Reply shelve(Request req, Store store) {
        String flag = req.param("productFlg");
        String state = "3".equals(flag) ? "1" : "1".equals(flag) ? "3" : "2".equals(flag) ? "2" : null;
        if (state == null) {
            return Reply.error("productFlg");
        }
        List<Store.Goods> items = new ArrayList<>();
        for (String id : String.valueOf(req.param("prodictId")).split(",")) {
            Store.Goods item = store.goodsById(id);
            if (item == null || "2".equals(item.state)) {
                return Reply.fail("02", "商品不存在");
            }
            items.add(item);
        }
        for (Store.Goods item : items) {
            item.state = state;
        }
        return Reply.ok("2".equals(state) ? "删除成功" : "1".equals(state) ? "上架成功" : "下架成功");
    }

    /** id, storage_state: "0" in stock, "1" sold out. */
    static Reply stock(Request req, Store store) {
        Store.Goods item = store.goodsById(String.valueOf(req.param("id")));
        String state = req.param("storage_state");
        if (item == null || "2".equals(item.state)) {
            return Reply.fail("02", "商品不存在");
        }
        if (!"0".equals(state) && !"1".equals(state)) {
            return Reply.error("storage_state");
        }
        item.storage_state = state;
        return Reply.ok("0".equals(state) ? "已设为有货" : "已设为售罄");
    }

    /** shop_id: the carousel's pictures. */
    static Reply carousel(Request req, Store store) {
        Store.Shop shop = shopOf(store, req.param("shop_id"), null);
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonArray pics = new JsonArray();
        for (String photo : shop.photos) {
            pics.add(Store.fileUrl(req, photo));
        }
        JsonObject data = new JsonObject();
        data.add("show_pics", pics);
        return Reply.ok("查询成功", data);
    }

    /** shopId, keyName: the carousel's pictures now, new uploads and kept ones, joined by commas. */
    static Reply saveCarousel(Request req, Store store) {
        Store.Shop shop = shopOf(store, req.param("shopId"), null);
        String names = req.param("keyName");
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        if (names == null || names.isEmpty()) {
            return Reply.fail("03", "请添加轮播图片");
        }
        List<String> photos = new ArrayList<>();
        for (String name : names.split(",")) {
            if (!store.files.containsKey(name) && !shop.photos.contains(name)) {
                return Reply.fail("04", "图片不存在，请重新上传");
            }
            photos.add(name);
        }
        shop.photos = photos;
        return Reply.ok("轮播图保存成功");
    }

    /** id (the shop): its open/closed status and hours. */
    static Reply hours(Request req, Store store) {
        Store.Shop shop = shopOf(store, req.param("id"), null);
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonObject item = new JsonObject();
        item.addProperty("business_status", shop.business_flag);
        item.addProperty("start_time", shop.start_time);
        item.addProperty("end_time", shop.end_time);
        item.addProperty("createtime_str", shop.createtime_str);
        JsonArray list = new JsonArray();
        list.add(item);
        JsonObject data = new JsonObject();
        data.add("statusAndTime", list);
        return Reply.ok("查询成功", data);
    }

    /** id, start_time, end_time (HH:mm) */
    static Reply setHours(Request req, Store store) {
        Store.Shop shop = shopOf(store, req.param("id"), null);
        String start = req.param("start_time");
        String end = req.param("end_time");
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        if (start == null || end == null || !start.matches("\\d\\d:\\d\\d") || !end.matches("\\d\\d:\\d\\d")) {
            return Reply.fail("03", "请选择营业时间");
        }
        shop.start_time = start;
        shop.end_time = end;
        return Reply.ok("设置成功");
    }

    /** id, business_status: "0" open, "1" closed. */
    static Reply setOpen(Request req, Store store) {
        Store.Shop shop = shopOf(store, req.param("id"), null);
        String status = req.param("business_status");
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        if (!"0".equals(status) && !"1".equals(status)) {
            return Reply.error("business_status");
        }
        shop.business_flag = status;
        return Reply.ok("设置成功");
    }
}
