// Stands in for the app's backend: the team (who recommended whom, fans bound to shops, partners
// and makers by region), agent applications and their posts, invitation links and QR codes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class TeamActions {

    private TeamActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("MyTeamController_4M/selectMyTeam", withUser(TeamActions::myTeam));
        actions.put("MyTeamController_4M/selectRecommendedPerson", withUser(TeamActions::recommended));
        actions.put("MyTeamController_4M/selectMyRecommender", withUser(TeamActions::recommender));
        actions.put("MyTeamController_4M/selectPartnerProvince", (req, store) -> partners(req, store, "1"));
        actions.put("MyTeamController_4M/selectPartnerCity", (req, store) -> partners(req, store, "2"));
        actions.put("MyTeamController_4M/selectPartnerArea", (req, store) -> partners(req, store, "3"));
        actions.put("MyTeamController_4M/selectPartnerMaker", (req, store) -> partners(req, store, "4"));
        actions.put("MyTeamController_4M/selectMarkeList", TeamActions::makers);
        actions.put("MyTeamController_4M/selectMyIsMaker", withUser(TeamActions::myMakerPosts));
        actions.put("MyTeamController_4M/selectMyFans", withUser(TeamActions::myFans));
        actions.put("MyTeamController_4M/selectMyBindingBusiness", withUser(TeamActions::bindingShop));
        actions.put("MyTeamController_4M/selectShopAndFans", withUser(TeamActions::shopsBroughtIn));
        actions.put("MyTeamController_4M/selectShopFansNumAndFans", TeamActions::shopFans);
        actions.put("ApplyEntrepreneurialInfo_Controller_4M/selectApplyEntrepreneurialRecent", TeamActions::recentApplication);
        actions.put("ApplyEntrepreneurialInfo_Controller_4M/insertApplyEntrepreneurialInfo", TeamActions::apply);
        actions.put("JobClass_Controller_4M/selectJobClassAll", TeamActions::jobClasses);
        actions.put("QrCodeRelatedBusinessController_4M/shareLink", TeamActions::shareLink);
        actions.put("LoginController_4M/getUserTwoDimensionCode", withUser(TeamActions::userQrCode));
        actions.put("WxQRCodePayController_4M/wxQRCodePayPreorder", withUser(TeamActions::collectionCode));
    }

    interface UserAction {
        Reply handle(Request req, Store store, Store.User user) throws IOException;
    }

    /** The action for the user of the request's user_id; an unknown one gets "02". */
    private static Backend.Action withUser(UserAction action) {
        return (req, store) -> {
            Store.User user = store.userById(req.param("user_id"));
            return user == null ? Reply.fail("02", "用户不存在") : action.handle(req, store, user);
        };
    }

    private static Reply found(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return Reply.ok("查询成功", data);
    }

    /** user_id: the reseller level (the highest post held) and how many the user recommended. */
    static Reply myTeam(Request req, Store store, Store.User user) {
        String level = "";
        for (Store.Duty duty : store.duties) {
            if (duty.user_id.equals(user.id) && (level.isEmpty() || duty.levels.compareTo(level) < 0)) {
                level = duty.levels;
            }
        }
        JsonObject team = new JsonObject();
        team.addProperty("id", user.id);
        team.addProperty("createtime_str", user.createtime_str);
        team.addProperty("reseller_level", level);
        team.addProperty("count_id", String.valueOf(recommendedBy(store, user).size()));
        return found("myteamlist", team);
    }

    /** user_id, optional fuzzy_search: the users who gave this user as their referrer, newest first. */
    static Reply recommended(Request req, Store store, Store.User user) {
        JsonArray list = new JsonArray();
        for (Store.User person : recommendedBy(store, user)) {
            if (matches(person, req.param("fuzzy_search"))) {
                list.add(person(req, person));
            }
        }
        return found("recommendedPersonlist", list);
    }

    /** user_id: the user who recommended this one. */
    static Reply recommender(Request req, Store store, Store.User user) {
        Store.User presenter = user.presenterMobile == null ? null : store.userByMobile(user.presenterMobile);
        if (presenter == null) {
            return Reply.fail("03", "暂无推荐人");
        }
        return found("myRecommender", person(req, presenter));
    }

    /**
     * user_id holding a post of the level: the partners of that level in the user's region
     * (Provincedutylist), and the regions under it with their partners and makers.
     */
    static Reply partners(Request req, Store store, String levels) {
        Store.Duty duty = duty(store, req.param("user_id"), levels);
        if (duty == null) {
            return Reply.fail("02", "您还没有该级别的职位");
        }
        JsonArray territories = new JsonArray();
        switch (levels) {
            case "1":
                for (Store.Region city : children(store, duty.administrative_area_id)) {
                    territories.add(node(req, store, city, true));
                }
                break;
            case "2":
                for (Store.Region district : children(store, duty.administrative_area_id)) {
                    territories.add(node(req, store, district, false));
                }
                break;
            case "3":
                territories.add(node(req, store, store.regionById(duty.administrative_area_id), false));
                break;
            default:
                Store.Region district = store.regionById(duty.administrative_area_id);
                JsonObject city = node(req, store, store.regionById(district.parent_id), false);
                JsonArray places = new JsonArray();
                places.add(node(req, store, district, false));
                city.add("areaplacelist", places);
                territories.add(city);
        }
        JsonObject data = new JsonObject();
        data.add("partnerResultTerritorylist", territories);
        data.add("Provincedutylist", duties(req, store, duty.administrative_area_id, levels, null));
        return Reply.ok("查询成功", data);
    }

    /**
     * user_id, a province or city partner: the districts of the region with their makers; with
     * fuzzy_search, the makers of administrative_area_id whose name or phone holds it.
     */
    static Reply makers(Request req, Store store) {
        String word = req.param("fuzzy_search");
        if (word != null) {
            return found("fuzzy_search_list", duties(req, store, req.param("administrative_area_id"), "4", word));
        }
        Store.Duty duty = duty(store, req.param("user_id"), "1");
        if (duty == null) {
            duty = duty(store, req.param("user_id"), "2");
        }
        if (duty == null) {
            return Reply.fail("02", "您还不是省级或市级合伙人");
        }
        List<Store.Region> districts = new ArrayList<>();
        if (duty.levels.equals("1")) {
            for (Store.Region city : children(store, duty.administrative_area_id)) {
                districts.addAll(children(store, city.id));
            }
        } else {
            districts.addAll(children(store, duty.administrative_area_id));
        }
        JsonArray places = new JsonArray();
        for (Store.Region district : districts) {
            JsonObject place = new JsonObject();
            JsonArray makers = duties(req, store, district.id, "4", null);
            place.addProperty("id", district.id);
            place.addProperty("name", district.fullName);
            place.addProperty("city_id", district.parent_id);
            place.addProperty("maker_sum", String.valueOf(makers.size()));
            place.add("makerdutylist", makers);
            places.add(place);
        }
        return found("areaPlaceList", places);
    }

    /** user_id: the user's maker posts. */
    static Reply myMakerPosts(Request req, Store store, Store.User user) {
        JsonArray list = new JsonArray();
        for (Store.Duty duty : store.duties) {
            if (duty.user_id.equals(user.id) && duty.levels.equals("4")) {
                list.add(duty(req, store, duty));
            }
        }
        return found("myIsMakerlist", list);
    }

    /**
     * user_id, optional shop_id and fuzzy_search: the user's shops, each with its fans whose
     * name or phone holds the word.
     */
    static Reply myFans(Request req, Store store, Store.User user) {
        JsonArray list = new JsonArray();
        for (Store.Shop shop : store.shops) {
            String shopId = req.param("shop_id");
            if (shop.user_id.equals(user.id) && (shopId == null || shopId.equals(shop.id))) {
                JsonArray fans = new JsonArray();
                for (Store.User fan : fans(store, shop)) {
                    if (matches(fan, req.param("fuzzy_search"))) {
                        fans.add(person(req, fan));
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("id", shop.id);
                item.addProperty("shop_id", shop.id);
                item.addProperty("shop_name", shop.shop_name);
                item.addProperty("shop_logo", Store.fileUrl(req, shop.shopLogo));
                item.addProperty("fans_num", String.valueOf(fans.size()));
                item.addProperty("createtime_str", shop.createtime_str);
                item.add("myFansresultlist", fans);
                list.add(item);
            }
        }
        return found("myFanslist", list);
    }

    /** user_id: the shop the user is a fan of. */
    static Reply bindingShop(Request req, Store store, Store.User user) {
        Store.Shop shop = boundShop(store, user);
        if (shop == null) {
            return Reply.fail("03", "暂无绑粉商家");
        }
        JsonObject business = new JsonObject();
        business.addProperty("shop_name", shop.shop_name);
        business.addProperty("mobile", shop.mobile);
        business.addProperty("detailed_address", shop.detailed_address);
        business.addProperty("avatar", Store.fileUrl(req, shop.shopLogo));
        business.addProperty("shop_photo", Store.fileUrl(req, shop.photos.isEmpty() ? shop.shopLogo : shop.photos.get(0)));
        business.addProperty("createtime_str", shop.createtime_str);
        return found("myBindingBusiness", business);
    }

    /**
     * user_id: the shops of the users this one recommended, and the shop applications that give
     * this user's number as their maker's and are not opened yet, by when they came, with their
     * fan counts and status: "10" open, "30" under review, "20" refused.
     */
    static Reply shopsBroughtIn(Request req, Store store, Store.User user) {
        List<JsonObject> shops = new ArrayList<>();
        for (Store.Shop shop : broughtIn(store, user)) {
            shops.add(shopItem(shop.id, shop.shop_name, Store.fileUrl(req, shop.shopLogo), shop.createtime_str,
                    fans(store, shop).size(), "10"));
        }
        for (Store.ShopApplication application : store.shop_applications) {
            if (user.mobile.equals(application.build_number) && application.review_status != 1) {
                shops.add(shopItem(application.id, application.shop_name, Store.fileUrl(req, application.key_name_logo),
                        application.createtime_str, 0, application.review_status == 0 ? "30" : "20"));
            }
        }
        return Reply.ok("查询成功", byPeriod(shops, "shop"));
    }

    private static JsonObject shopItem(String id, String name, String logo, String time, int fans, String status) {
        JsonObject item = new JsonObject();
        item.addProperty("shop_id", id);
        item.addProperty("shop_name", name);
        item.addProperty("avatar", logo);
        item.addProperty("create_time", time);
        item.addProperty("fan_num", String.valueOf(fans));
        item.addProperty("status", status);
        return item;
    }

    /** shop_id, optional fuzzy_search: the shop's fans by when they joined; with the word, those whose name or phone holds it. */
    static Reply shopFans(Request req, Store store) {
        Store.Shop shop = store.shopById(req.param("shop_id"));
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        String word = req.param("fuzzy_search");
        List<JsonObject> fans = new ArrayList<>();
        JsonArray matching = new JsonArray();
        for (Store.User fan : fans(store, shop)) {
            JsonObject item = person(req, fan);
            item.addProperty("shop_id", shop.id);
            item.addProperty("shop_name", shop.shop_name);
            item.addProperty("createTime", fan.createtime_str);
            fans.add(item);
            if (matches(fan, word)) {
                matching.add(item);
            }
        }
        JsonObject data = byPeriod(fans, "fans");
        if (word != null) {
            data.add("fuzzy_search_list", matching);
        }
        return Reply.ok("查询成功", data);
    }

    /** The items (by create_time, newest first) in all, today's, yesterday's, this and last week's lists, with their counts. */
    private static JsonObject byPeriod(List<JsonObject> items, String kind) {
        items.sort((a, b) -> time(b).compareTo(time(a)));
        LocalDate today = LocalDate.now();
        LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        JsonArray all = new JsonArray();
        JsonArray todays = new JsonArray();
        JsonArray yesterdays = new JsonArray();
        JsonArray thisWeek = new JsonArray();
        JsonArray lastWeek = new JsonArray();
        for (JsonObject item : items) {
            all.add(item);
            if (time(item).length() < 10) {
                continue;
            }
            LocalDate day = LocalDate.parse(time(item).substring(0, 10));
            if (day.equals(today)) {
                todays.add(item);
            }
            if (day.equals(today.minusDays(1))) {
                yesterdays.add(item);
            }
            if (!day.isBefore(monday)) {
                thisWeek.add(item);
            } else if (!day.isBefore(monday.minusWeeks(1))) {
                lastWeek.add(item);
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("all_" + kind + "_num", String.valueOf(all.size()));
        counts.addProperty("today_" + kind + "_num", String.valueOf(todays.size()));
        counts.addProperty("day_" + kind + "_num", String.valueOf(yesterdays.size()));
        counts.addProperty("this_week_" + kind + "_num", String.valueOf(thisWeek.size()));
        counts.addProperty("last_" + kind + "_week_num", String.valueOf(lastWeek.size()));
        JsonObject data = new JsonObject();
        data.add("statisticsDate", counts);
        data.add("allList", all);
        data.add("todayList", todays);
        data.add("dayList", yesterdays);
        data.add("thisWeekList", thisWeek);
        data.add("lastWeekList", lastWeek);
        return data;
    }

    private static String time(JsonObject item) {
        JsonElement time = item.get("create_time");
        return time.isJsonNull() ? "" : time.getAsString();
    }

    /** A fan belongs to the first shop that has the phone the fan gave as fan_shop_mobile. */
    private static Store.Shop boundShop(Store store, Store.User user) {
        for (Store.Shop shop : store.shops) {
            if (user.fan_shop_mobile != null && user.fan_shop_mobile.equals(shop.mobile)) {
                return shop;
            }
        }
        return null;
    }

    private static List<Store.User> fans(Store store, Store.Shop shop) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User user : store.users) {
            if (boundShop(store, user) == shop) {
                list.add(user);
            }
        }
        list.sort((a, b) -> String.valueOf(b.createtime_str).compareTo(String.valueOf(a.createtime_str)));
        return list;
    }

    /** The shops whose owners the user recommended. */
    private static List<Store.Shop> broughtIn(Store store, Store.User user) {
        List<Store.Shop> list = new ArrayList<>();
        for (Store.Shop shop : store.shops) {
            Store.User owner = store.userById(shop.user_id);
            if (owner != null && user.mobile.equals(owner.presenterMobile)) {
                list.add(shop);
            }
        }
        return list;
    }

    /** userId: "01" when the user may apply (no application, or none pending), else the latest one's status. */
    static Reply recentApplication(Request req, Store store) {
        if (store.userById(req.param("userId")) == null) {
            return Reply.fail("05", "用户不存在");
        }
        Store.AgentApplication latest = null;
        for (Store.AgentApplication application : store.agentApplications) {
            if (application.user_id.equals(req.param("userId"))) {
                latest = application;
            }
        }
        if (latest == null) {
            return Reply.ok("可以申请");
        }
        switch (latest.status) {
            case "02":
                return Reply.fail("02", "您的申请正在审核中");
            case "03":
                return Reply.fail("03", "您的申请已通过");
            default:
                return Reply.fail("04", "您的申请未通过");
        }
    }

    /**
     * user_id, administrative_area_id, administrative_area_levels, job_id, post_level,
     * company_name, business_license (an uploaded file; not for makers), leave_message:
     * a pending application.
     */
    static Reply apply(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        Store.Region area = store.regionById(req.param("administrative_area_id"));
        Store.JobClass job = jobClass(store, req.param("job_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (area == null || !String.valueOf(depth(store, area)).equals(req.param("administrative_area_levels"))) {
            return Reply.fail("03", "请选择正确的地区");
        }
        if (job == null || !job.levels.equals(req.param("post_level"))) {
            return Reply.fail("04", "请选择正确的职位");
        }
        if (!job.levels.equals("4") && !store.files.containsKey(req.param("business_license"))) {
            return Reply.fail("05", "营业执照照片不存在，请重新上传");
        }
        if (postCount(store, job, area.id) >= job.max_number) {
            return Reply.fail("06", "当前职位人数已满");
        }
        for (Store.AgentApplication application : store.agentApplications) {
            if (application.user_id.equals(user.id) && application.status.equals("02")) {
                return Reply.fail("07", "您已有申请在审核中");
            }
        }
        Store.AgentApplication application = new Store.AgentApplication();
        application.id = String.valueOf(store.agentApplications.size() + 1);
        application.user_id = user.id;
        application.administrative_area_id = area.id;
        application.administrative_area_levels = req.param("administrative_area_levels");
        application.job_id = job.id;
        application.post_level = job.levels;
        application.company_name = req.param("company_name");
        application.business_license = req.param("business_license");
        application.leave_message = req.param("leave_message");
        application.createtime_str = Store.now();
        store.agentApplications.add(application);
        return Reply.ok("申请已提交");
    }

    /** levels, administrative_area_id: the posts of the level, with how many hold each there. */
    static Reply jobClasses(Request req, Store store) {
        Store.Region area = store.regionById(req.param("administrative_area_id"));
        if (area == null) {
            return Reply.fail("02", "请选择地区");
        }
        JsonArray list = new JsonArray();
        for (Store.JobClass job : store.jobClasses) {
            if (job.levels.equals(req.param("levels"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", job.id);
                item.addProperty("name", job.name);
                item.addProperty("levels", job.levels);
                item.addProperty("company_name", area.fullName + job.company_name);
                item.addProperty("description", job.description);
                item.addProperty("postCount", postCount(store, job, area.id));
                item.addProperty("max_number", job.max_number);
                list.add(item);
            }
        }
        if (list.size() == 0) {
            return Reply.fail("03", "该级别暂无职位");
        }
        return found("jobClass", list);
    }

    /** mobile: the user's invitation link, which carries the user's number as the app's scanner reads it. */
    static Reply shareLink(Request req, Store store) {
        Store.User user = store.userByMobile(req.param("mobile"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("shareLink", inviteLink(req, user));
        return Reply.ok("查询成功", data);
    }

    /** user_id: a QR image of the user's invitation link. */
    static Reply userQrCode(Request req, Store store, Store.User user) throws IOException {
        JsonObject data = new JsonObject();
        data.addProperty("qr_link", Store.fileUrl(req, qrImage(store, inviteLink(req, user))));
        return Reply.ok("查询成功", data);
    }

    /**
     * user_id: a collection code of the payment service. A plain stand-in of the service: it
     * issues a code URL for the user, which nothing here pays; the reply is its QR image.
     */
    static Reply collectionCode(Request req, Store store, Store.User user) throws IOException {
        String codeUrl = "weixin://wxpay/bizpayurl?pr=" + user.id + UUID.randomUUID().toString().substring(0, 8);
        JsonObject pay = new JsonObject();
        pay.addProperty("code_url", codeUrl);
        pay.addProperty("code_img_url", Store.fileUrl(req, qrImage(store, codeUrl)));
        return found("wxQRCodePay", pay);
    }

    static String inviteLink(Request req, Store.User user) {
        return req.baseUrl + "/share/register.html?recommendTel=" + user.mobile;
    }

    /** Draws the text as a QR code (ZXing) into a PNG kept with the uploads; returns its name. */
    private static String qrImage(Store store, String text) throws IOException {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "utf-8"));
        } catch (WriterException e) {
            throw new IOException(e);
        }
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        Request.Upload upload = new Request.Upload();
        upload.filename = "qr.png";
        upload.contentType = "image/png";
        upload.bytes = png.toByteArray();
        return store.saveFile(upload);
    }

    static List<Store.User> recommendedBy(Store store, Store.User user) {
        List<Store.User> list = new ArrayList<>();
        for (Store.User other : store.users) {
            if (user.mobile.equals(other.presenterMobile)) {
                list.add(other);
            }
        }
        list.sort((a, b) -> String.valueOf(b.createtime_str).compareTo(String.valueOf(a.createtime_str)));
        return list;
    }

    /** True when there is no search word, or the user's nickname, real name or phone holds it. */
    static boolean matches(Store.User user, String word) {
        return word == null || word.isEmpty()
                || (user.nickname != null && user.nickname.contains(word))
                || (user.realName != null && user.realName.contains(word))
                || user.mobile.contains(word);
    }

    /** A user as the team lists show one. */
    static JsonObject person(Request req, Store.User user) {
        JsonObject item = new JsonObject();
        item.addProperty("user_id", user.id);
        item.addProperty("avatar", Store.fileUrl(req, user.avatar));
        item.addProperty("nickname", user.nickname);
        item.addProperty("realname", user.realName);
        item.addProperty("mobile", user.mobile);
        item.addProperty("createtimeStr", user.createtime_str);
        item.addProperty("createtime_str", user.createtime_str);
        item.addProperty("create_time", user.createtime_str);
        return item;
    }

    private static Store.Duty duty(Store store, String userId, String levels) {
        for (Store.Duty duty : store.duties) {
            if (duty.user_id.equals(userId) && duty.levels.equals(levels)) {
                return duty;
            }
        }
        return null;
    }

    /** The holders of posts of the level in the region whose name or phone holds the word. */
    private static JsonArray duties(Request req, Store store, String areaId, String levels, String word) {
        JsonArray list = new JsonArray();
        for (Store.Duty duty : store.duties) {
            if (duty.levels.equals(levels) && duty.administrative_area_id.equals(areaId)
                    && matches(store.userById(duty.user_id), word)) {
                list.add(duty(req, store, duty));
            }
        }
        return list;
    }

    private static JsonObject duty(Request req, Store store, Store.Duty duty) {
        JsonObject item = person(req, store.userById(duty.user_id));
        item.addProperty("administrative_area_id", duty.administrative_area_id);
        item.addProperty("name", store.regionById(duty.administrative_area_id).fullName);
        item.addProperty("createTime", duty.createTime);
        item.addProperty("shop_num", String.valueOf(broughtIn(store, store.userById(duty.user_id)).size()));
        return item;
    }

    /** A region with its partners and makers, and its child regions when asked. */
    private static JsonObject node(Request req, Store store, Store.Region region, boolean withChildren) {
        JsonObject node = new JsonObject();
        node.addProperty("id", region.id);
        node.addProperty("name", region.fullName);
        node.addProperty("city_id", region.parent_id);
        node.add("areaDutylist", duties(req, store, region.id, String.valueOf(depth(store, region)), null));
        node.add("makerdutylist", duties(req, store, region.id, "4", null));
        JsonArray places = new JsonArray();
        if (withChildren) {
            for (Store.Region child : children(store, region.id)) {
                places.add(node(req, store, child, false));
            }
        }
        node.add("areaplacelist", places);
        return node;
    }

    private static List<Store.Region> children(Store store, String id) {
        List<Store.Region> list = new ArrayList<>();
        for (Store.Region region : store.regions) {
            if (id.equals(region.parent_id)) {
                list.add(region);
            }
        }
        return list;
    }

    /** 1 a province, 2 a city, 3 a district. */
    private static int depth(Store store, Store.Region region) {
        return region.parent_id == null ? 1 : 1 + depth(store, store.regionById(region.parent_id));
    }

    private static Store.JobClass jobClass(Store store, String id) {
        for (Store.JobClass job : store.jobClasses) {
            if (job.id.equals(id)) {
                return job;
            }
        }
        return null;
    }

    /** How many hold the post in the region. */
    private static int postCount(Store store, Store.JobClass job, String areaId) {
        int count = 0;
        for (Store.Duty duty : store.duties) {
            if (job.id.equals(duty.job_id) && duty.administrative_area_id.equals(areaId)) {
                count++;
            }
        }
        return count;
    }
}
