// Stands in for the app's backend: the home page (ads, the nearby list, search, location, industries,
// headlines). Shop rows carry the distance from the request's latitude/longitude.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HomeActions {

    static final Gson GSON = new Gson();

    private HomeActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("Ad_data_Controller_4M/queryHomeAdData", HomeActions::homeAds);
        actions.put("Ad_data_Controller_4M/queryHomeAdDatatt", HomeActions::headlines);
        actions.put("Shop_Controller_4M/querydeliciousFoodPageOrderInformation", HomeActions::nearbyShops);
        actions.put("Shop_Controller_4M/querydeliciousFoodPageOrderInformationlist", HomeActions::searchShops);
        actions.put("Shop_Controller_4M/homePageLocation", HomeActions::cities);
        actions.put("Shop_Controller_4M/fuzzySearchCityArea", HomeActions::searchAreas);
        actions.put("AllClassControlller_4M/queryAllClassShop", HomeActions::industryShops);
        actions.put("User_Commodity_Class_Controller_4M/select_more_classification", HomeActions::industries);
    }

    /** The banner (shops), the five featured tiles (goods) and the ticker (journalism). */
    static Reply homeAds(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("shops", ads(req, store, "banner"));
        data.add("goods", ads(req, store, "tile"));
        data.add("journalism", ads(req, store, "ticker"));
        return Reply.ok("查询成功", data);
    }

    /** nowpage, pagesize: the headlines, newest first, and the headline banner. */
    static Reply headlines(Request req, Store store) {
        List<Store.Ad> items = new ArrayList<>();
        for (Store.Ad ad : store.ads) {
            if ("headline".equals(ad.place)) {
                items.add(ad);
            }
        }
        items.sort(Comparator.comparing((Store.Ad ad) -> ad.createtime_str).reversed());
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (Store.Ad ad : page(req, items, data)) {
            list.add(adJson(req, ad));
        }
        data.add("journalist", list);
        data.add("bannerlist", ads(req, store, "headline_banner"));
        return Reply.ok("查询成功", data);
    }

    static JsonArray ads(Request req, Store store, String place) {
        JsonArray list = new JsonArray();
        for (Store.Ad ad : store.ads) {
            if (place.equals(ad.place)) {
                list.add(adJson(req, ad));
            }
        }
        return list;
    }

    static JsonObject adJson(Request req, Store.Ad ad) {
        JsonObject json = GSON.toJsonTree(ad).getAsJsonObject();
        json.addProperty("pic", Store.fileUrl(req, ad.pic));
        return json;
    }

    /**
     * The home list (sign "all": shops and online stores, latitude/longitude, homePageListType 1 离我最近,
     * 2 销量最高, 3 最新入驻, 4 营业中, 5 商品最多) or the online-store list (shop_type "10": the online
     * and the promotion stores, most sales first); paged.
     */
    static Reply nearbyShops(Request req, Store store) {
        String type = req.param("shop_type");
        List<Store.Shop> shops = new ArrayList<>();
        for (Store.Shop shop : store.shops) {
            if (type == null ? !"30".equals(shop.shop_type) : type.equals(shop.shop_type) || "10".equals(type) && "30".equals(shop.shop_type)) {
                shops.add(shop);
            }
        }
        Comparator<Store.Shop> order = type != null ? bySales() : order(req, store);
        if (order == null) {
            return Reply.fail("02", "排序方式不存在");
        }
        return shopPage(req, store, shops, order);
    }

    private static Comparator<Store.Shop> order(Request req, Store store) {
        Comparator<Store.Shop> near = byDistance(req);
        String listType = req.param("homePageListType");
        switch (listType == null ? "1" : listType) {
            case "1":
                return near;
            case "2":
                return bySales();
            case "3":
                return Comparator.comparing((Store.Shop shop) -> shop.createtime_str).reversed().thenComparing(near);
            case "4":
                return Comparator.comparing((Store.Shop shop) -> !"0".equals(shop.business_flag)).thenComparing(near);
            case "5":
                return Comparator.comparing((Store.Shop shop) -> -goodsOnSale(store, shop)).thenComparing(near);
            default:
                return null;
        }
    }

    static Comparator<Store.Shop> bySales() {
        return Comparator.comparing((Store.Shop shop) -> -shop.allNumOrder);
    }

    static Comparator<Store.Shop> byDistance(Request req) {
        return Comparator.comparing((Store.Shop shop) -> distance(req, shop));
    }

    private static int goodsOnSale(Store store, Store.Shop shop) {
        int count = 0;
        for (Store.Goods item : store.goods) {
            if (item.shop_id.equals(shop.id) && "1".equals(item.state)) {
                count++;
            }
        }
        return count;
    }

    /** shopname (part of a name; "" finds all), latitude, longitude: the nearest first, paged. */
    static Reply searchShops(Request req, Store store) {
        String name = req.param("shopname") == null ? "" : req.param("shopname").trim().toLowerCase();
        List<Store.Shop> shops = new ArrayList<>();
        for (Store.Shop shop : store.shops) {
            if (!"30".equals(shop.shop_type) && shop.shop_name.toLowerCase().contains(name)) {
                shops.add(shop);
            }
        }
        return shopPage(req, store, shops, byDistance(req));
    }

    /** id (an industry), latitude, longitude: its shops, the nearest first, paged. */
    static Reply industryShops(Request req, Store store) {
        if (store.industryById(String.valueOf(req.param("id"))) == null) {
            return Reply.fail("02", "分类不存在");
        }
        List<Store.Shop> shops = new ArrayList<>();
        for (Store.Shop shop : store.shops) {
            if (shop.industry.equals(req.param("id")) && !"30".equals(shop.shop_type)) {
                shops.add(shop);
            }
        }
        return shopPage(req, store, shops, byDistance(req));
    }

    static Reply shopPage(Request req, Store store, List<Store.Shop> shops, Comparator<Store.Shop> order) {
        shops.sort(order);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (Store.Shop shop : page(req, shops, data)) {
            list.add(shopRow(req, store, shop));
        }
        data.add("shopList", list);
        return Reply.ok("查询成功", data);
    }

    /** A shop as the lists read it, with its distance when the request gives a position. */
    static JsonObject shopRow(Request req, Store store, Store.Shop shop) {
        JsonObject row = new JsonObject();
        row.addProperty("shopId", shop.id);
        row.addProperty("shopName", shop.shop_name);
        row.addProperty("shopType", shop.shop_type);
        row.addProperty("shopPicture", Store.fileUrl(req, shop.shopLogo));
        row.addProperty("pictures", photos(req, shop));
        Store.Industry industry = store.industryById(shop.industry);
        row.addProperty("categoryName", industry == null ? null : industry.name);
        row.addProperty("industryInfoName", industry == null ? null : industry.name);
        row.addProperty("detailedAddress", shop.detailed_address);
        row.addProperty("mobile", shop.mobile);
        row.addProperty("shopBuildPostName", shop.shop_manager);
        row.addProperty("allNumOrder", String.valueOf(shop.allNumOrder));
        row.addProperty("latitude", shop.latitude);
        row.addProperty("longitude", shop.longitude);
        row.addProperty("createtime_str", shop.createtime_str);
        double meters = distance(req, shop);
        if (meters < Double.MAX_VALUE) {
            row.addProperty("distance", meters);
            row.addProperty("distance_str", meters < 1000 ? Math.round(meters) + "m" : String.format("%.1fkm", meters / 1000));
        }
        return row;
    }

    /** The shop's photos as the shop page's banner takes them, comma-joined URLs (the logo when it has none). */
    static String photos(Request req, Store.Shop shop) {
        List<String> urls = new ArrayList<>();
        for (String photo : shop.photos.isEmpty() ? java.util.Collections.singletonList(shop.shopLogo) : shop.photos) {
            urls.add(Store.fileUrl(req, photo));
        }
        return String.join(",", urls);
    }

    /** Meters from the request's latitude/longitude to the shop (great circle); MAX_VALUE without them. */
    static double distance(Request req, Store.Shop shop) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(req.param("latitude"));
            lon = Double.parseDouble(req.param("longitude"));
        } catch (NullPointerException | NumberFormatException e) {
            return Double.MAX_VALUE;
        }
        double p1 = Math.toRadians(lat);
        double p2 = Math.toRadians(shop.latitude);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(shop.longitude - lon) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    /** The page nowpage (from 1) of pagesize items (20 when not given); puts the paging model into data. */
    static <T> List<T> page(Request req, List<T> items, JsonObject data) {
        int size = number(req.param("pagesize"), 20);
        int now = number(req.param("nowpage"), 1);
        JsonObject model = new JsonObject();
        model.addProperty("total_count", items.size());
        model.addProperty("maxpage", (items.size() + size - 1) / size);
        model.addProperty("pagesize", size);
        model.addProperty("nowpage", now);
        data.add("model", model);
        int from = Math.min(items.size(), (now - 1) * size);
        return items.subList(from, Math.min(items.size(), from + size));
    }

    private static int number(String value, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The cities and their districts. */
    static Reply cities(Request req, Store store) {
        JsonObject data = new JsonObject();
        data.add("homePageLocation", GSON.toJsonTree(store.cities));
        return Reply.ok("查询成功", data);
    }

    /** areaName: the districts whose name or city holds it. */
    static Reply searchAreas(Request req, Store store) {
        String word = req.param("areaName") == null ? "" : req.param("areaName").trim();
        JsonArray list = new JsonArray();
        for (Store.City city : store.cities) {
            for (Store.Area area : city.area) {
                if (!word.isEmpty() && (area.areaName.contains(word) || city.city.contains(word))) {
                    JsonObject row = GSON.toJsonTree(area).getAsJsonObject();
                    row.addProperty("cityName", city.city);
                    list.add(row);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("fuzzySearchCityAreaList", list);
        return Reply.ok("查询成功", data);
    }

    /** The industries grouped as the 更多 page shows them. */
    static Reply industries(Request req, Store store) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (Store.Industry industry : store.industries) {
            JsonObject item = new JsonObject();
            item.addProperty("ind_id", industry.id);
            item.addProperty("ind_name", industry.name);
            item.addProperty("industry_icon", Store.fileUrl(req, industry.industry_icon));
            groups.computeIfAbsent(industry.ind_cata, k -> new JsonArray()).add(item);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("cata_serial", String.valueOf(list.size() + 1));
            row.addProperty("ind_cata", group.getKey());
            row.add("industryClassification", group.getValue());
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("moreClassification", list);
        return Reply.ok("查询成功", data);
    }
}
