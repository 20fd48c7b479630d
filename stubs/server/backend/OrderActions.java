// Stands in for the app's backend: shipping addresses and their provinces, cities and districts,
// the cart, orders (online goods, dine-in food, stored-value card purchases), receipt and tracking.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        Store.Region area = region(store, req.param("area_id"));
        Store.Region city = area == null ? null : region(store, area.parent_id);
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

    private static Store.Region region(Store store, String id) {
        for (Store.Region region : store.regions) {
            if (region.id.equals(id)) {
                return region;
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
}
