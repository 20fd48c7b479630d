// Stands in for the app's backend: shops and goods as customers browse them (a shop, the food page,
// a food shop's menu and cards on sale, the online-store page, a store's goods, goods details, a
// promotion store).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ShopActions {

    private ShopActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("TextController/getshopinfo", ShopActions::shopInfo);
        actions.put("ManagementShopInfoController_4M/querydeliciousFoodPageInformation", ShopActions::foodPage);
        actions.put("ManagementShopInfoController_4M/querydeliciousFoodPageShopInformation", ShopActions::foodShops);
        actions.put("ManagementShopInfoController_4M/deliciousFoodHomePageButtonLine", ShopActions::foodCategoryShops);
        actions.put("Dishes_Shop_Details_Controller_4M/select_dishes_shop_details", ShopActions::menu);
        actions.put("StoredCardController_4M/purchaseStoredCardList", ShopActions::cardsOnSale);
        actions.put("Basic_Product_Information_Controller_4M/addataonline", ShopActions::onlinePage);
        actions.put("Basic_Product_Information_Controller_4M/select_online_goods", ShopActions::storeGoods);
        actions.put("Basic_Product_Information_Controller_4M/select_online_goodsfindbyid", ShopActions::goodsDetail);
        actions.put("Basic_Product_Information_Controller_4M/shopZhongShopDetails", ShopActions::promotionStore);
    }

    /** id: the shop, as a one-item list. */
    static Reply shopInfo(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("id")));
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", shop.id);
        info.addProperty("user_id", shop.user_id);
        info.addProperty("shop_type", shop.shop_type);
        info.addProperty("shop_name", shop.shop_name);
        info.addProperty("shop_manager", shop.shop_manager);
        info.addProperty("mobile", shop.mobile);
        info.addProperty("detailed_address", shop.detailed_address);
        info.addProperty("detailedAddress", shop.detailed_address);
        info.addProperty("industry", shop.industry);
        info.addProperty("business_flag", shop.business_flag);
        info.addProperty("start_time", shop.start_time);
        info.addProperty("end_time", shop.end_time);
        info.addProperty("shopLogo", Store.fileUrl(req, shop.shopLogo));
        info.addProperty("latitude", String.valueOf(shop.latitude));
        info.addProperty("longitude", String.valueOf(shop.longitude));
        info.addProperty("createtime_str", shop.createtime_str);
        JsonArray list = new JsonArray();
        list.add(info);
        JsonObject data = new JsonObject();
        data.add("shopinfo", list);
        return Reply.ok("查询成功", data);
    }

    /** The food page's first load: its banner, the recommended shops and the first page of food shops. */
    static Reply foodPage(Request req, Store store) {
        JsonObject data = foodList(req, store);
        JsonArray banner = new JsonArray();
        for (Store.Ad ad : store.ads) {
            Store.Shop shop = "food_banner".equals(ad.place) ? store.shopById(ad.shop_id) : null;
            if (shop != null) {
                JsonObject item = shopAd(req, shop);
                item.addProperty("pic", Store.fileUrl(req, ad.pic));
                banner.add(item);
            }
        }
        List<Store.Shop> recommended = foodShops(store);
        recommended.removeIf(shop -> !"0".equals(shop.business_flag));
        recommended.sort(HomeActions.bySales());
        JsonArray top = new JsonArray();
        for (Store.Shop shop : recommended.subList(0, Math.min(3, recommended.size()))) {
            top.add(shopAd(req, shop));
        }
        data.add("adDatas", banner);
        data.add("adDataInf", top);
        return Reply.ok("查询成功", data);
    }

    /** nowpage, pagesize, latitude, longitude: the food shops, the nearest first. */
    static Reply foodShops(Request req, Store store) {
        return Reply.ok("查询成功", foodList(req, store));
    }

    private static JsonObject foodList(Request req, Store store) {
        List<Store.Shop> shops = foodShops(store);
        shops.sort(HomeActions.byDistance(req));
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (Store.Shop shop : HomeActions.page(req, shops, data)) {
            list.add(HomeActions.shopRow(req, store, shop));
        }
        data.add("shopList", list);
        return data;
    }

    /** The food shops: type 20 with a food sub-category. */
    private static List<Store.Shop> foodShops(Store store) {
        List<Store.Shop> shops = new ArrayList<>();
        for (Store.Shop shop : store.shops) {
            if ("20".equals(shop.shop_type) && shop.food_code != null) {
                shops.add(shop);
            }
        }
        return shops;
    }

    private static JsonObject shopAd(Request req, Store.Shop shop) {
        JsonObject item = new JsonObject();
        item.addProperty("shop_id", shop.id);
        item.addProperty("shopName", shop.shop_name);
        item.addProperty("mobile", shop.mobile);
        item.addProperty("shop_address", shop.detailed_address);
        item.addProperty("pic", Store.fileUrl(req, shop.shopLogo));
        item.addProperty("createtime_str", shop.createtime_str);
        return item;
    }

    /** foodCode "01" 火锅 .. "04" 海鲜: the food shops of that kind, most sales first. */
    static Reply foodCategoryShops(Request req, Store store) {
        List<Store.Shop> shops = foodShops(store);
        shops.removeIf(shop -> !shop.food_code.equals(req.param("foodCode")));
        shops.sort(HomeActions.bySales());
        JsonArray list = new JsonArray();
        for (Store.Shop shop : shops) {
            list.add(HomeActions.shopRow(req, store, shop));
        }
        JsonObject data = new JsonObject();
        data.add("shopList", list);
        return Reply.ok("查询成功", data);
    }

    /** shop_id: a food shop's dish categories and the dishes on sale. */
    static Reply menu(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("shop_id")));
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("shopId", shop.id);
        info.addProperty("shopName", shop.shop_name);
        info.addProperty("shopManager", shop.shop_manager);
        info.addProperty("shopMobile", shop.mobile);
        info.addProperty("shopLogo", Store.fileUrl(req, shop.shopLogo));
        info.addProperty("latitude", String.valueOf(shop.latitude));
        info.addProperty("longitude", String.valueOf(shop.longitude));
        info.addProperty("createtime_str", shop.createtime_str);
        JsonArray classes = new JsonArray();
        for (Store.GoodsClass goodsClass : store.goodsClasses) {
            if (goodsClass.shop_id.equals(shop.id) && goodsClass.is_delete == 0) {
                classes.add(HomeActions.GSON.toJsonTree(goodsClass));
            }
        }
        JsonArray dishes = new JsonArray();
        for (Store.Goods item : onSale(store, shop.id)) {
            JsonObject dish = new JsonObject();
            dish.addProperty("id", item.id);
            dish.addProperty("class_id", item.class_id);
            dish.addProperty("name", item.product_name);
            dish.addProperty("price", item.promotion_price);
            dish.addProperty("prc", Store.fileUrl(req, item.pics.isEmpty() ? null : item.pics.get(0)));
            dish.addProperty("get_good_count", String.valueOf(item.sales));
            dish.addProperty("storage_state", item.storage_state);
            dish.addProperty("createtime_str", item.createtime_str);
            dishes.add(dish);
        }
        JsonObject data = new JsonObject();
        data.add("shop_info", info);
        data.add("goods_class_list", classes);
        data.add("goods_list", dishes);
        return Reply.ok("查询成功", data);
    }

    /** A shop's goods on sale. */
    static List<Store.Goods> onSale(Store store, String shopId) {
        List<Store.Goods> items = new ArrayList<>();
        for (Store.Goods item : store.goods) {
            if (item.shop_id.equals(shopId) && "1".equals(item.state)) {
                items.add(item);
            }
        }
        return items;
    }

    /** shop_id: the stored-value cards the shop has on sale and still valid. */
    static Reply cardsOnSale(Request req, Store store) {
        if (store.shopById(String.valueOf(req.param("shop_id"))) == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonArray list = new JsonArray();
        for (Store.StoredCard card : store.storedCards) {
            if (card.shop_id.equals(req.param("shop_id")) && "0".equals(card.updown_status) && "0".equals(card.effective_status)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", card.id);
                item.addProperty("card_name", card.card_name);
                item.addProperty("create_time", card.create_time);
                item.addProperty("effective_date", card.effective_date);
                item.addProperty("sell_price", String.format("%.2f", card.sell_price));
                item.addProperty("store_price", String.format("%.2f", card.store_price));
                item.addProperty("use_rule", card.use_rule);
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("purchaseStoredCardList", list);
        return Reply.ok("查询成功", data);
    }

    /**
     * The online-store page: the carousel, the ad goods (the first one big), the best sellers, one
     * goods item a category, and the newest goods.
     */
    static Reply onlinePage(Request req, Store store) {
        JsonArray carousel = new JsonArray();
        JsonArray ads = new JsonArray();
        for (Store.Ad ad : store.ads) {
            Store.Goods item = ad.goods_id == null ? null : store.goodsById(ad.goods_id);
            if ("online_banner".equals(ad.place)) {
                carousel.add(HomeActions.adJson(req, ad));
            } else if ("online_goods".equals(ad.place) && item != null && "1".equals(item.state)) {
                JsonObject row = goodsAd(req, store, item);
                row.addProperty("big_photo", Store.fileUrl(req, ad.pic));
                ads.add(row);
            }
        }
        List<Store.Goods> online = new ArrayList<>();
        for (Store.Goods item : store.goods) {
            Store.Shop shop = store.shopById(item.shop_id);
            if ("1".equals(item.state) && shop != null && "10".equals(shop.shop_type)) {
                online.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("Carouselfigure", carousel);
        if (ads.size() > 0) {
            data.add("AdDataBig", ads.remove(0));
        }
        data.add("AdDataList", ads);
        online.sort(Comparator.comparing((Store.Goods item) -> -item.sales));
        JsonArray best = new JsonArray();
        for (Store.Goods item : online.subList(0, Math.min(4, online.size()))) {
            best.add(goodsAd(req, store, item));
        }
        data.add("secondList", best);
        JsonArray perClass = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Store.Goods item : online) {
            if (!seen.contains(item.class_id)) {
                seen.add(item.class_id);
                perClass.add(goodsAd(req, store, item));
            }
        }
        data.add("forthList", perClass);
        online.sort(Comparator.comparing((Store.Goods item) -> item.createtime_str).reversed());
        JsonArray newest = new JsonArray();
        if (!online.isEmpty()) {
            newest.add(goodsAd(req, store, online.get(0)));
        }
        data.add("fifthList", newest);
        return Reply.ok("查询成功", data);
    }

    private static JsonObject goodsAd(Request req, Store store, Store.Goods item) {
        Store.Shop shop = store.shopById(item.shop_id);
        JsonObject row = new JsonObject();
        row.addProperty("goods_id", item.id);
        row.addProperty("goods_name", item.product_name);
        row.addProperty("goods_photo", Store.fileUrl(req, item.pics.isEmpty() ? null : item.pics.get(0)));
        row.addProperty("shop_id", item.shop_id);
        row.addProperty("shop_name", shop == null ? null : shop.shop_name);
        for (Store.GoodsClass goodsClass : store.goodsClasses) {
            if (goodsClass.id.equals(item.class_id)) {
                row.addProperty("classification", goodsClass.category_name);
            }
        }
        row.addProperty("createtime_str", item.createtime_str);
        return row;
    }

    /** shop_id (nowpage, pagesize): the shop's carousel and its goods on sale, paged. */
    static Reply storeGoods(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("shop_id")));
        if (shop == null) {
            return Reply.fail("02", "店铺不存在");
        }
        JsonObject data = new JsonObject();
        JsonArray pics = new JsonArray();
        for (String photo : shop.photos) {
            JsonObject pic = new JsonObject();
            pic.addProperty("address", Store.fileUrl(req, photo));
            pics.add(pic);
        }
        JsonArray list = new JsonArray();
        for (Store.Goods item : HomeActions.page(req, onSale(store, shop.id), data)) {
            list.add(goodsRow(req, item));
        }
        data.add("show_pics", pics);
        data.add("online_shop_good_out", list);
        return Reply.ok("查询成功", data);
    }

    private static JsonObject goodsRow(Request req, Store.Goods item) {
        JsonObject row = new JsonObject();
        row.addProperty("id", item.id);
        row.addProperty("product_name", item.product_name);
        row.addProperty("promotion_price", item.promotion_price);
        row.addProperty("the_unit_price", item.the_unit_price);
        row.addProperty("commodity_description", item.commodity_description);
        row.addProperty("createtime_str", item.createtime_str);
        row.addProperty("users_on", item.state);
        JsonArray pics = new JsonArray();
        for (String pic : item.pics) {
            pics.add(Store.fileUrl(req, pic));
        }
        row.add("pics", pics);
        return row;
    }

    /** goods_id: an online store's goods item on sale, its pictures, its shop and four more of the shop's best sellers. */
    static Reply goodsDetail(Request req, Store store) {
        Store.Goods item = store.goodsById(String.valueOf(req.param("goods_id")));
        Store.Shop shop = item == null ? null : store.shopById(item.shop_id);
        if (shop == null || !"1".equals(item.state) || !"10".equals(shop.shop_type)) {
            return Reply.fail("02", "该商品不存在或已下架");
        }
        JsonArray pics = new JsonArray();
        for (String pic : item.pics) {
            JsonObject row = new JsonObject();
            row.addProperty("goods_id", item.id);
            row.addProperty("key_name", pic);
            row.addProperty("address", Store.fileUrl(req, pic));
            pics.add(row);
        }
        List<Store.Goods> others = onSale(store, shop.id);
        others.remove(item);
        others.sort(Comparator.comparing((Store.Goods other) -> -other.sales));
        JsonArray recommended = new JsonArray();
        for (Store.Goods other : others.subList(0, Math.min(4, others.size()))) {
            recommended.add(goodsRow(req, other));
        }
        JsonObject data = new JsonObject();
        data.add("goods", goodsRow(req, item));
        data.add("goods_pics", pics);
        data.add("online_shop_good_out", recommended);
        data.addProperty("shopid", shop.id);
        data.add("shopmessage", HomeActions.shopRow(req, store, shop));
        return Reply.ok("查询成功", data);
    }

    /** shop_id: a promotion store (type 30): its food shop and the dishes it promotes. */
    static Reply promotionStore(Request req, Store store) {
        Store.Shop shop = store.shopById(String.valueOf(req.param("shop_id")));
        Store.Shop food = shop == null || shop.fan_shop_id == null ? null : store.shopById(shop.fan_shop_id);
        if (food == null || !"30".equals(shop.shop_type)) {
            return Reply.fail("02", "推广店铺不存在");
        }
        JsonObject partner = new JsonObject();
        partner.addProperty("shop_id", food.id);
        partner.addProperty("shop_name", food.shop_name);
        partner.addProperty("mobile", food.mobile);
        partner.addProperty("detailedAddress", food.detailed_address);
        partner.addProperty("shopBuildPostName", food.shop_manager);
        partner.addProperty("shop_logo", Store.fileUrl(req, food.shopLogo));
        partner.addProperty("my_shop_url", HomeActions.photos(req, food));
        partner.addProperty("createtime_str", food.createtime_str);
        JsonArray goods = new JsonArray();
        for (Store.Promotion promoted : store.promotions) {
            Store.Goods item = promoted.shop_id.equals(shop.id) ? store.goodsById(promoted.goods_id) : null;
            if (item != null && "1".equals(item.state)) {
                JsonObject row = new JsonObject();
                row.addProperty("goods_id", item.id);
                row.addProperty("goods_name", item.product_name);
                row.addProperty("goods_logo", Store.fileUrl(req, item.pics.isEmpty() ? null : item.pics.get(0)));
                row.addProperty("the_unit_price", String.format("%.2f", item.the_unit_price));
                row.addProperty("createtime_str", item.createtime_str);
                goods.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.add("onlineShopGoodOut", partner);
        data.add("goodsList", goods);
        return Reply.ok("查询成功", data);
    }
}
