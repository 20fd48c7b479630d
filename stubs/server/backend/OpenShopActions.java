// Stands in for the app's backend: shop applications (online 10, food 20) and their review, the
// industries of the form, the real-name details and the maker check the form uses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

final class OpenShopActions {

    /** The job class of a maker (创客), on User.user_post. */
    static final String MAKER = "D04";

    private OpenShopActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        String c = "apply_open_shop_inf_Controller_4M/";
        actions.put(c + "select_apply_open_shop_info_recent", OpenShopActions::recent);
        actions.put(c + "select_apply_open_shop_display", application("Apply_open_shop_bean", OpenShopActions::display));
        actions.put(c + "select_apply_open_shop_info_findbyid", application("apply_open_shop_info", OpenShopActions::findById));
        actions.put(c + "select_apply_open_shop_info_photo_findbyid", application("apply_open_shop_info", OpenShopActions::photos));
        actions.put(c + "insert_apply_open_shop_info", OpenShopActions::insert);
        actions.put(c + "update_apply_open_shop_inf", OpenShopActions::update);
        actions.put("realNameAuthInfoController_4M/selectRealNameAuthInfoOneByUserId", OpenShopActions::realName);
        actions.put("Industry_Info_Controller_4M/select_Industry_Info", (req, store) -> industries(store, 20));
        actions.put("Industry_Info_Controller_4M/select_Industry_Info_up", (req, store) -> industries(store, 10));
        actions.put("JobClass_Controller_4M/checkD04", OpenShopActions::checkMaker);
    }

    /**
     * user_id, shop_type: the user's latest application of the type. Read by hand with status and
     * message in place of code and msg. logicStatus 02 none, 03 under review, 01 opened, 04 failed
     * (msg the reason, apply_open_shop_infoid the one to fill in again).
     */
    static Reply recent(Request req, Store store) {
        JsonObject data = new JsonObject();
        if (store.userById(req.param("user_id")) == null) {
            return statusReply(0, "用户不存在", data);
        }
        Store.ShopApplication apply = latest(store, req.param("user_id"), req.param("shop_type"));
        if (apply == null) {
            data.addProperty("logicStatus", "02");
            data.addProperty("msg", "您还没有提交开店申请");
        } else if (apply.review_status == 0) {
            data.addProperty("logicStatus", "03");
            data.addProperty("msg", "您的开店申请正在审核中");
        } else if (apply.review_status == 1) {
            data.addProperty("logicStatus", "01");
            data.addProperty("msg", "您的店铺已开通");
        } else {
            data.addProperty("logicStatus", "04");
            data.addProperty("msg", apply.fail_reason);
            data.addProperty("apply_open_shop_infoid", apply.id);
        }
        return statusReply(1, data.get("msg").getAsString(), data);
    }

    /** How one reader wants an application's fields. */
    private interface Shape {
        void fill(JsonObject bean, Store.ShopApplication a, Request req, Store store);
    }

    /** id: the application under the key its reader wants, in its shape. */
    private static Backend.Action application(String key, Shape shape) {
        return (req, store) -> {
            Store.ShopApplication a = byId(store, req.param("id"));
            if (a == null) {
                return Reply.fail("02", "申请不存在");
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("id", a.id);
            bean.addProperty("user_id", a.user_id);
            bean.addProperty("industry", a.industry);
            bean.addProperty("industry_info", industryName(store, a.industry));
            bean.addProperty("build_number", a.build_number);
            bean.addProperty("shop_type", a.shop_type);
            bean.addProperty("review_status", a.review_status);
            bean.addProperty("fail_reason", a.fail_reason);
            bean.addProperty("createtime_str", a.createtime_str);
            bean.addProperty("business_license_photo", Store.fileUrl(req, a.business_license_photo));
            shape.fill(bean, a, req, store);
            JsonObject data = new JsonObject();
            data.add(key, bean);
            return Reply.ok("查询成功", data);
        };
    }

    /** An online shop's application as its form reads it. */
    static void display(JsonObject bean, Store.ShopApplication a, Request req, Store store) {
        bean.addProperty("shopName", a.shop_name);
        bean.addProperty("shopMaster", a.shop_manager);
        bean.addProperty("phone", a.mobile);
        bean.addProperty("address", a.detailed_address);
        bean.addProperty("businessLicense", a.business_license_number);
        bean.addProperty("legal_name", a.legal_person_name);
        bean.addProperty("idNum", a.pt_id_number);
        bean.addProperty("apply_weixin", a.is_apply_weixin);
        bean.addProperty("logoPath", Store.fileUrl(req, a.key_name_logo));
        bean.addProperty("businessLicensePath", Store.fileUrl(req, a.business_license_photo));
        bean.addProperty("cardFrontPath", Store.fileUrl(req, a.face_id));
        bean.addProperty("cardBehindPath", Store.fileUrl(req, a.ident_id));
    }

    /** A food shop's application as its form reads it. */
    static void findById(JsonObject bean, Store.ShopApplication a, Request req, Store store) {
        bean.addProperty("shop_name", a.shop_name);
        bean.addProperty("shop_manager", a.shop_manager);
        bean.addProperty("mobile", a.mobile);
        bean.addProperty("legal_person_name", a.legal_person_name);
        bean.addProperty("pt_id_number", a.pt_id_number);
        bean.addProperty("business_license_number", a.business_license_number);
        bean.addProperty("registered_address", a.registered_address);
        bean.addProperty("detailed_address", a.detailed_address);
        bean.addProperty("area_id", empty(a.area_id) ? 0 : Integer.parseInt(a.area_id));
        // The district, its city and province, by the regions' parents.
        String[] keys = {"area", "city", "province"};
        StringBuilder address = new StringBuilder();
        Store.Region region = store.regionById(a.area_id);
        for (int i = 0; i < keys.length && region != null; i++, region = store.regionById(region.parent_id)) {
            bean.addProperty(keys[i], region.fullName);
            address.insert(0, region.fullName);
        }
        bean.addProperty("address", address.toString());
        bean.addProperty("latitude", a.latitude);
        bean.addProperty("longitude", a.longitude);
    }

    /** The pictures of an application: logo, and the store photos comma-joined. */
    static void photos(JsonObject bean, Store.ShopApplication a, Request req, Store store) {
        StringBuilder shopPhotos = new StringBuilder();
        for (String name : a.key_name == null ? new String[0] : a.key_name.split(",")) {
            shopPhotos.append(shopPhotos.length() == 0 ? "" : ",").append(Store.fileUrl(req, name));
        }
        bean.addProperty("shop_log", Store.fileUrl(req, a.key_name_logo));
        bean.addProperty("shopphoto", shopPhotos.toString());
    }

    /** The form's fields: a new application, under review. */
    static Reply insert(Request req, Store store) {
        String refused = refuse(req, store);
        if (refused != null) {
            return Reply.fail("02", refused);
        }
        Store.ShopApplication latest = latest(store, req.param("user_id"), req.param("shop_type"));
        if (latest != null && latest.review_status != 2) {
            return Reply.fail("03", latest.review_status == 0 ? "您的开店申请正在审核中" : "您的店铺已开通");
        }
        Store.ShopApplication a = new Store.ShopApplication();
        a.id = String.valueOf(20001 + store.shop_applications.size());
        a.user_id = req.param("user_id");
        store.shop_applications.add(a);
        fill(a, req);
        return Reply.ok("提交成功，请等待审核");
    }

    /** id and the form's fields: a failed application filled in again goes back under review. */
    static Reply update(Request req, Store store) {
        Store.ShopApplication a = byId(store, req.param("id"));
        if (a == null || !a.user_id.equals(req.param("user_id"))) {
            return Reply.fail("02", "申请不存在");
        }
        if (a.review_status != 2) {
            return Reply.fail("03", "该申请不能修改");
        }
        String refused = refuse(req, store);
        if (refused != null) {
            return Reply.fail("04", refused);
        }
        fill(a, req);
        return Reply.ok("提交成功，请等待审核");
    }

    /** userId: the name and ID number of the user's approved real-name application. */
    static Reply realName(Request req, Store store) {
        Store.RealNameApplication approved = MessageActions.realName(store, req.param("userId"));
        if (approved == null || !"01".equals(approved.status)) {
            return Reply.fail("02", "您还没有通过实名认证");
        }
        JsonObject info = new JsonObject();
        info.addProperty("name", approved.name);
        info.addProperty("pt_id_number", approved.pt_id_number);
        JsonObject data = new JsonObject();
        data.add("realNameAuthInfo", info);
        return Reply.ok("查询成功", data);
    }

    /** The industries a shop of the type (online 10, food 20) can be of. */
    static Reply industries(Store store, int shopType) {
        JsonArray list = new JsonArray();
        for (Store.Industry industry : store.industries) {
            if (industry.shop_type != shopType) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", industry.id);
            item.addProperty("name", industry.name);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("industry_info", list);
        return Reply.ok("查询成功", data);
    }

    /** mobile: whether that user is a maker. */
    static Reply checkMaker(Request req, Store store) {
        if (notMaker(store, req.param("mobile"))) {
            return Reply.fail("02", "该创客编号不存在");
        }
        return Reply.ok("创客编号正确");
    }

    /** Why the form's fields can't be taken, or null. */
    private static String refuse(Request req, Store store) {
        String type = req.param("shop_type");
        if (store.userById(req.param("user_id")) == null) {
            return "用户不存在";
        }
        if (!"10".equals(type) && !"20".equals(type)) {
            return "店铺类型错误";
        }
        if (empty(req.param("shop_name")) || empty(req.param("mobile")) || empty(req.param("business_license_number"))) {
            return "请填写完整的店铺信息";
        }
        if (industryName(store, req.param("industry")) == null) {
            return "请选择所属行业";
        }
        if (notMaker(store, req.param("build_number"))) {
            return "请输入正确的创客编号";
        }
        String[] files = "10".equals(type)
                ? new String[]{"key_name_logo", "business_license_photo", "face_id", "ident_id"}
                : new String[]{"key_name_logo", "business_license_photo", "key_name"};
        for (String key : files) {
            for (String name : String.valueOf(req.param(key)).split(",")) {
                if (!store.files.containsKey(name)) {
                    return "图片不存在，请重新上传";
                }
            }
        }
        return null;
    }

    private static boolean notMaker(Store store, String mobile) {
        Store.User maker = store.userByMobile(String.valueOf(mobile));
        return maker == null || !MAKER.equals(maker.user_post);
    }

    private static void fill(Store.ShopApplication a, Request req) {
        a.shop_type = Integer.parseInt(req.param("shop_type"));
        a.review_status = 0;
        a.fail_reason = null;
        a.shop_name = req.param("shop_name");
        a.shop_manager = req.param("shop_manager");
        a.mobile = req.param("mobile");
        a.detailed_address = req.param("detailed_address");
        a.registered_address = req.param("registered_address");
        a.industry = req.param("industry");
        a.is_apply_weixin = "1".equals(req.param("is_apply_weixin")) ? 1 : 0;
        a.build_number = req.param("build_number");
        a.business_license_number = req.param("business_license_number");
        a.legal_person_name = req.param("legal_person_name");
        a.pt_id_number = req.param("pt_id_number");
        a.key_name_logo = req.param("key_name_logo");
        a.business_license_photo = req.param("business_license_photo");
        a.face_id = req.param("face_id");
        a.ident_id = req.param("ident_id");
        a.key_name = req.param("key_name");
        a.area_id = req.param("area_id");
        a.latitude = number(req.param("latitude"));
        a.longitude = number(req.param("longitude"));
        a.createtime_str = Store.now();
    }

    private static Store.ShopApplication latest(Store store, String userId, String shopType) {
        Store.ShopApplication found = null;
        for (Store.ShopApplication a : store.shop_applications) {
            if (a.user_id.equals(userId) && String.valueOf(a.shop_type).equals(shopType)) {
                found = a;
            }
        }
        return found;
    }

    private static Store.ShopApplication byId(Store store, String id) {
        for (Store.ShopApplication a : store.shop_applications) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static String industryName(Store store, String id) {
        Store.Industry industry = store.industryById(id);
        return industry == null ? null : industry.name;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static double number(String s) {
        return empty(s) ? 0 : Double.parseDouble(s);
    }

    /** The envelope this reply's reader wants: status and message beside code and msg. */
    private static Reply statusReply(int status, String message, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", status);
        reply.addProperty("msg", message);
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("data", data);
        JsonObject outer = new JsonObject();
        try {
            outer.addProperty("data", URLEncoder.encode(URLEncoder.encode(reply.toString(), "UTF-8"), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return Reply.raw(outer);
    }
}
