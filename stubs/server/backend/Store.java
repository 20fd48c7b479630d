// Stands in for the app's backend: its state, in memory, loaded at start from the seed file.
// Field names are the seed file's keys.
package backend;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

final class Store {

    static final class User {
        String id;
        String mobile;
        /** As the app sends it: lower-case hex MD5. */
        String password;
        String pay_password;
        String nickname;
        /** A file name under /upload/. */
        String avatar;
        String agents_state = "0";
        String presenterMobile;
        String fan_shop_mobile;
        String realName;
        String pt_id_number;
        String my_photo;
        String user_post;
        String postName;
        String post_level;
        String createtime_str;
        double account_balance;
        double merchant_proceeds;
        double consumer_preference;
        double cumulative_income;
        double yesterday_earnings;
    }

    static final class Version {
        String version_code;
        String update_type;
        String description;
        /** A file name under /upload/. */
        String update_file;
    }

    List<User> users = new ArrayList<>();
    Version version;
    /** Maintenance: the splash check answers "2". */
    boolean down;

    // --- shops, goods, categories, cards on sale, ads, cities, headlines (issues 19, 20)

    /** A shop: shop_type "10" online store, "20" food or other physical shop, "30" promotion store. */
    static final class Shop {
        String id;
        /** The owner. */
        String user_id;
        String shop_type;
        String shop_name;
        String shop_manager;
        String mobile;
        String detailed_address;
        /** An industry id (Industry.id). */
        String industry;
        /** A food shop's sub-category on the food page: "01" 火锅, "02" 烤肉, "03" 自助, "04" 海鲜. */
        String food_code;
        double latitude;
        double longitude;
        /** "0" open, "1" closed (the management calls name it business_status). */
        String business_flag = "0";
        /** Its review: "10" passed, "30" under review, "20" rejected. */
        String status = "10";
        String start_time;
        String end_time;
        /** A file name under /upload/. */
        String shopLogo;
        /** The shop's carousel: file names under /upload/. */
        List<String> photos = new ArrayList<>();
        /** Sales: orders completed. */
        int allNumOrder;
        /** A promotion store's (type 30) food shop. */
        String fan_shop_id;
        String createtime_str;
    }

    /** Goods of an online store, or a dish of a food shop. */
    static final class Goods {
        String id;
        String shop_id;
        String user_id;
        /** The shop's own category (GoodsClass.id). */
        String class_id;
        String product_name;
        double the_unit_price;
        double promotion_price;
        String unit;
        String commodity_description;
        /** File names under /upload/, the first one the main picture. */
        List<String> pics = new ArrayList<>();
        /** "1" on sale, "3" off the shelf, "2" deleted (productFlg). */
        String state = "1";
        /** "0" in stock, "1" sold out. */
        String storage_state = "0";
        int sales;
        String createtime_str;
        /** Online goods: where they ship from, "0" physical / "1" online (commodity_type_a), "0" new / "1" used (commodity_type_b). */
        String address;
        String commodity_type_a;
        String commodity_type_b;
    }

    /** A shop's own goods/dish category. */
    static final class GoodsClass {
        String id;
        String shop_id;
        String user_id;
        String category_name;
        /** The platform category it belongs to. */
        String categories_of_id;
        int is_delete;
        String createtime_str;
    }

    /** A stored-value card a food shop sells: pay sell_price, get store_price to spend. */
    static final class StoredCard {
        String id;
        String shop_id;
        String user_id;
        String card_name;
        String card_code;
        double sell_price;
        double store_price;
        String use_rule;
        /** Last day of use, yyyy-MM-dd. */
        String effective_date;
        String create_time;
        /** "0" valid, "1" expired. */
        String effective_status = "0";
        /** "0" on sale, "1" taken down. */
        String updown_status = "0";
        int sale_number;
    }

    /** An industry: the home icons, the 更多 page (grouped by ind_cata) and the shop application. */
    static final class Industry {
        String id;
        String name;
        String ind_cata;
        /** A file name under /upload/. */
        String industry_icon;
        /** The application form's choice: online (10) or food (20) shops. */
        int shop_type;
    }

    /**
     * An ad. place: "banner", "tile", "ticker" (home page), "headline", "headline_banner", "food_banner"
     * (food page), "online_banner", "online_goods" (online-store page). type "1" a shop (par its shop_type), "2" goods, "3" the link.
     */
    static final class Ad {
        String id;
        String place;
        String type;
        String par;
        String shop_id;
        String goods_id;
        String link;
        /** A file name under /upload/. */
        String pic;
        String description;
        /** The ticker's line. */
        String text;
        String createtime_str;
    }

    /** A city the home page can be set to, with its districts. */
    static final class City {
        String city;
        String sortLetters;
        List<Area> area = new ArrayList<>();
    }

    static final class Area {
        String areaName;
        double latitude;
        double longitude;
    }

    List<Shop> shops = new ArrayList<>();
    List<Goods> goods = new ArrayList<>();
    List<GoodsClass> goodsClasses = new ArrayList<>();
    List<StoredCard> storedCards = new ArrayList<>();
    List<Industry> industries = new ArrayList<>();
    List<Ad> ads = new ArrayList<>();
    List<City> cities = new ArrayList<>();

    Shop shopById(String id) {
        for (Shop shop : shops) {
            if (shop.id.equals(id)) {
                return shop;
            }
        }
        return null;
    }

    Goods goodsById(String id) {
        for (Goods item : goods) {
            if (item.id.equals(id)) {
                return item;
            }
        }
        return null;
    }

    StoredCard storedCardById(String id) {
        for (StoredCard card : storedCards) {
            if (card.id.equals(id)) {
                return card;
            }
        }
        return null;
    }

    Industry industryById(String id) {
        for (Industry industry : industries) {
            if (industry.id.equals(id)) {
                return industry;
            }
        }
        return null;
    }



    // --- addresses, carts, orders (issues 21, 22)

    /** A user's shipping address; detailed_add is "province:city:district%%street" as the app sends it. */
    static final class Address {
        String id;
        String user_id;
        String consignee_name;
        String consignee_mobile;
        String province_id;
        String city_id;
        String area_id;
        String detailed_add;
        String note;
        /** 1: the user's default address (one a user). */
        int is_address;
        String createtime_str;
    }

    /** A province (no parent_id), a city (parent_id: its province) or a district (parent_id: its city). */
    static final class Region {
        String id;
        String fullName;
        String parent_id;
    }

    /** One line of a user's cart: goods (Goods.id) and how many. */
    static final class CartLine {
        String shop_cart_goods_id;
        String user_id;
        String goods_id;
        int goods_number;
        String createtime_str;
    }

    /** One line of an order, the goods' name and price as they were when it was ordered. */
    static final class OrderGoods {
        String goods_id;
        String goods_name;
        String goods_photo;
        int goods_number;
        double price;
        /** Goods orders: null until shipped, "50" shipped, "70" received. */
        String logistics_status;
        /** The courier's code and its name. */
        String logistics_type;
        String logistics_name;
        /** The tracking number. */
        String logistics_id;
        /** The courier's steps, newest first. */
        List<TrackStep> track = new ArrayList<>();
    }

    static final class TrackStep {
        String time;
        String context;
    }

    static final class Order {
        String order_id;
        String order_code;
        /** "10" online goods to an address, "20" a dine-in food order, "21" a stored-value card purchase. */
        String order_type;
        /** "20" unpaid, "30" paid, "40" shipped, "50" received. */
        String order_status;
        String user_id;
        String shop_id;
        String order_time;
        /** The goods' prices times their numbers. */
        double goods_amount;
        double other_price;
        /** What the user pays: goods_amount + other_price, less a coupon used. */
        double order_amount;
        /** Dine-in: the table number. */
        String shop_info_desktop_number;
        /** Goods orders: the address (Address.id) and its text as it was. */
        String shipping_address_id;
        String detailed_add;
        /**
         * Card purchases: the card on sale bought; goodslist's first line is that card (goods_id: its
         * id), the others the coupons chosen with it (goods_id: the coupon's id, goods_number: paper_number).
         */
        String stored_card_id;
        /** How it was paid: "wechat", "alipay", "unionpay", "balance", "card"; the card and coupon used. */
        String pay_type;
        String pay_time;
        String store_user_id;
        String coupon_user_id;
        List<OrderGoods> goodslist = new ArrayList<>();
    }

    /** A payment service's preorder for an order or a top-up order (order_id): waiting until the service reports it paid. */
    static final class Preorder {
        String out_trade_no;
        String order_id;
        /** "wechat", "alipay", "unionpay". */
        String pay_type;
        /** The order's amount less the coupon chosen for it (used when the order is paid). */
        double amount;
        String coupon_user_id;
        String status = "waiting";
        String createtime_str;
    }

    /** A stored-value card the user owns, made when the order buying it is paid. */
    static final class UserCard {
        String store_user_id;
        String user_id;
        String shop_id;
        /** The card on sale it was bought as. */
        String stored_card_id;
        String card_name;
        /** The value left on it. */
        double surplus_price;
        /** "1" usable, "0" not. */
        String effective_status = "1";
        String createtime_str;
    }

    List<Address> addresses = new ArrayList<>();
    List<Region> regions = new ArrayList<>();
    List<CartLine> carts = new ArrayList<>();
    List<Order> orders = new ArrayList<>();
    List<Preorder> preorders = new ArrayList<>();
    List<UserCard> userCards = new ArrayList<>();
    /** The shops whose UnionPay certificate passed (Shop.id): their orders may be paid by UnionPay. */
    List<String> unionPayShops = new ArrayList<>();

    Region regionById(String id) {
        for (Region region : regions) {
            if (region.id.equals(id)) {
                return region;
            }
        }
        return null;
    }


    // --- records, withdrawals, bank cards, real-name applications, messages (issues 23, 24)

    /** One line of a user's statement: balance (账户余额), profit share (分润) or merchant proceeds (货款). */
    static final class MoneyRecord {
        String user_id;
        /** The statement it is on: "balance", "profit" or "proceeds". */
        String account;
        /** Signed as the app shows it: "+12.00", "-50.00". */
        String amount_money;
        /** The kind the statement screens filter by (货款, 分润, 提现; 推荐分润 ...; 线上货款 ...). */
        String remark;
        String createtimeStr;
    }

    static final class Withdrawal {
        String user_id;
        int apply_draw_money_amount;
        String apply_draw_money_time_str;
        /** 10 paid out, 20 under review, 30 rejected. */
        String audit_status;
        /** The card number paid to. */
        String bank_card_id;
        String bank_logo;
    }

    static final class Bank {
        String id;
        String code;
        String name;
        String logo;
        String isenable;
    }

    /** A bind (change_mark 1) or change (change_mark 2) of the card; the last one passed is the bound card. */
    static final class BankApplication {
        String user_id;
        String change_mark;
        /** Bank ids (Bank.id) and card numbers: the card bound or changed from (pre), the card changed to (con). */
        String pre_open_bank;
        String pre_bank_card;
        String con_open_bank;
        String con_bank_card;
        String open_account;
        /** 0 under review, 1 passed, 2 rejected. */
        String auth_status;
        String updatetime_str;
    }

    static final class RealNameApplication {
        String user_id;
        String name;
        String pt_id_number;
        String id_end_time;
        String alipay_user_id;
        /** The photos as the app sends them, base64 JPEG: ID front, ID back, face. */
        String face_id;
        String ident_id;
        String my_photo;
        String open_user;
        String bank_id;
        String open_bank;
        String mobile;
        /** 01 passed, 02 under review, 03 rejected (the answer's logicStatus). */
        String status;
        String createtime_str;
    }

    /** An Alipay account as Alipay's server knows it, and the auth code its app last handed out. */
    static final class AlipayAccount {
        String auth_code;
        String userId;
        String nick_name;
        String avatar;
    }

    static final class Message {
        String receiver_id;
        /** 01 profit share, 02 proceeds, 03 coins, 60 recommend, 70 fan binding, 80 general. */
        String message_type;
        String message_title;
        String message_content;
        String createTimeStr;
    }

    List<MoneyRecord> records = new ArrayList<>();
    List<Withdrawal> withdrawals = new ArrayList<>();
    List<Bank> banks = new ArrayList<>();
    List<BankApplication> bankApplications = new ArrayList<>();
    List<RealNameApplication> realNameApplications = new ArrayList<>();
    List<AlipayAccount> alipayAccounts = new ArrayList<>();
    List<Message> messages = new ArrayList<>();


    // --- a shop's managed goods, carousel, hours, shipping, promotion goods (issues 25, 26)

    /** A courier company: its code (sent back when shipping) and its name. */
    static final class Courier {
        String code;
        String value;
        String createtime_str;
    }

    /** A dish of its food shop (Shop.fan_shop_id) that a promotion store (type 30) promotes. */
    static final class Promotion {
        String id;
        String shop_id;
        String goods_id;
        String createtime_str;
    }

    List<Courier> couriers = new ArrayList<>();
    List<Promotion> promotions = new ArrayList<>();


    // --- shop applications, industries, coupons, user cards, recharges (issues 27, 28)

    /** A request to open a shop, under the insert params' names. */
    static final class ShopApplication {
        String id;
        String user_id;
        /** 10 online (partner) shop, 20 offline food shop. */
        int shop_type;
        /** 0 under review, 1 opened, 2 failed (with fail_reason). */
        int review_status;
        String fail_reason;
        String shop_name;
        String shop_manager;
        String mobile;
        String detailed_address;
        String registered_address;
        String industry;
        int is_apply_weixin;
        String build_number;
        String business_license_number;
        String legal_person_name;
        String pt_id_number;
        /** File names under /upload/; key_name: the store photos, comma-joined. */
        String key_name_logo;
        String business_license_photo;
        String face_id;
        String ident_id;
        String key_name;
        String area_id;
        double latitude;
        double longitude;
        String createtime_str;
    }

    /** A phone or data top-up product of an operator. */
    static final class RechargeProduct {
        String id;
        String company;
        /** "mobile" credit or "flow" data. */
        String type;
        String package_name;
        double price;
    }

    /** An operator and the number prefixes it serves. */
    static final class Operator {
        String company;
        List<String> prefixes = new ArrayList<>();
    }

    /** A top-up order: paid ones are the user's records. */
    static final class RechargeOrder {
        String orderid;
        String user_id;
        String mobile;
        String proid;
        String type;
        double money;
        String createtime;
        boolean paid;
        /** 交易中, 交易失败 or 交易成功. */
        String is_success;
    }

    /** A coupon an agent or merchant issues: granted with a shop's cards, used at other shops. */
    static final class Coupon {
        String id;
        String user_id;
        String coupon_name;
        /** The value of the stored-value cards it comes with ("500"). */
        String applicable_value;
        double unit_price;
        /** How many of it one card buyer receives. */
        int grant_number;
        double total_price;
        /** How many may be handed out in all. */
        int coupon_number;
        /** yyyy/MM/dd */
        String start_time;
        String end_time;
        String create_time;
        List<String> grant_shops = new ArrayList<>();
        List<String> use_shops = new ArrayList<>();
        String use_rule;
        /** Goods it is bound to, at the use shops selling them. */
        List<String> commodity_strs = new ArrayList<>();
    }

    /** A coupon a user holds: "0" unused, "1" used (at use_shop_id, with an order code). */
    static final class UserCoupon {
        String coupon_user_id;
        String coupon_id;
        String user_id;
        String use_state = "0";
        String use_shop_id;
        String use_time;
        String coupon_order_code;
        String create_time;
    }

    /** A payment with a user's stored-value card. */
    static final class CardUse {
        String store_user_id;
        String store_order_code;
        double consumption_price;
        double surplus_price;
        String coupon_name;
        String remark;
        String create_time;
    }

    List<Coupon> coupons = new ArrayList<>();
    List<UserCoupon> userCoupons = new ArrayList<>();
    List<CardUse> cardUses = new ArrayList<>();
    List<ShopApplication> shop_applications = new ArrayList<>();
    List<Operator> operators = new ArrayList<>();
    List<RechargeProduct> recharge_products = new ArrayList<>();
    List<RechargeOrder> recharge_orders = new ArrayList<>();


    // --- treasure draws, points records, draw orders (issue 29)

    /** A draw: a prize whose points (one a share, a lottery code each) users take until none are left. */
    static final class Treasure {
        String id;
        String prizeName;
        /** File names under /upload/: the list picture, the carousel, the detail pictures. */
        String prizePhoto;
        List<String> rotationChart = new ArrayList<>();
        List<String> detail = new ArrayList<>();
        /** The shares (points) in all and those taken. */
        int prizeNumber;
        int alreadyIntegral;
        /** "0" running, "1" drawn, "2" upcoming. */
        String treasureStatus;
        String startTime;
        String winningCode;
        String winningTime;
    }

    /** A user's take of a draw; it holds the lottery codes firstCode .. firstCode + consumptionIntegral - 1. */
    static final class TreasureOrder {
        String treasureOrderId;
        String treasureId;
        String userId;
        int consumptionIntegral;
        int firstCode;
        String createTime;
        String shippingAddressId;
        String consigneeName;
        String consigneeMobile;
        String detailedAdd;
        /** "0" not shipped, "1" shipped; arrival "2" signed for. */
        String deliveryStatus = "0";
        String arrivalStatus = "0";
        String logisticsCompany;
        String logisticsType;
        String logisticsCode;
        /** Tracking steps, newest first. */
        List<TrackStep> tracks = new ArrayList<>();
    }

    /** One line of a user's points statement: + earned, - spent. */
    static final class PointsRecord {
        String user_id;
        double amount_money;
        String shop_name;
        /** A file name under /upload/. */
        String address;
        String remark;
        String createtimeStr;
    }

    /** The rule pictures: flag "0" the points rules, "1" the draw rules. */
    static final class TreasureRule {
        String flag;
        String rulePic;
    }

    List<Treasure> treasures = new ArrayList<>();
    List<TreasureOrder> treasureOrders = new ArrayList<>();
    List<PointsRecord> pointsRecords = new ArrayList<>();
    List<TreasureRule> treasureRules = new ArrayList<>();


    // --- team relations, agent applications (issue 30)

    /**
     * A partner's or maker's post in a region (Region.id): levels "1" a province, "2" a city,
     * "3" a district, "4" a maker in a district.
     */
    static final class Duty {
        String user_id;
        String levels;
        String administrative_area_id;
        String job_id;
        String createTime;
    }

    /** A post of the agent application form, for one level; max_number holders a region. */
    static final class JobClass {
        String id;
        String name;
        String levels;
        /** The company's name after the region's, e.g. "合伙人运营中心". */
        String company_name;
        String description;
        int max_number;
    }

    /** An agent application; status as the recent-application check answers: "02" pending, "03" approved, "04" failed. */
    static final class AgentApplication {
        String id;
        String user_id;
        String administrative_area_id;
        String administrative_area_levels;
        String job_id;
        String post_level;
        String company_name;
        /** A file name under /upload/. */
        String business_license;
        String leave_message;
        String status = "02";
        String createtime_str;
    }

    List<Duty> duties = new ArrayList<>();
    List<JobClass> jobClasses = new ArrayList<>();
    List<AgentApplication> agentApplications = new ArrayList<>();


    /** The SMS code last "sent" to each phone. */
    final transient Map<String, String> codes = new HashMap<>();
    /** Uploaded files by the name handed back. */
    final transient Map<String, Request.Upload> files = new HashMap<>();
    private final transient Random random = new Random();
    private transient int fileCount;

    static Store load(String path) throws IOException {
        try (Reader reader = new InputStreamReader(Files.newInputStream(Paths.get(path)), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Store.class);
        }
    }

    User userById(String id) {
        for (User user : users) {
            if (user.id.equals(id)) {
                return user;
            }
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return user;
            }
        }
        return null;
    }

    User addUser(String mobile, String password) {
        int max = 10000;
        for (User user : users) {
            max = Math.max(max, Integer.parseInt(user.id));
        }
        User user = new User();
        user.id = String.valueOf(max + 1);
        user.mobile = mobile;
        user.password = password;
        user.createtime_str = now();
        users.add(user);
        return user;
    }

    /** Makes the code an SMS would carry; sending it is outside, so it is printed. */
    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("backend: SMS code for " + mobile + ": " + code);
        return code;
    }

    /** True when the code is the one sent to the phone; a code serves once. */
    boolean useCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    String saveFile(Request.Upload upload) {
        String name = upload.filename == null ? "" : upload.filename;
        int dot = name.lastIndexOf('.');
        String saved = System.currentTimeMillis() + "" + (++fileCount) + (dot < 0 ? ".jpg" : name.substring(dot));
        files.put(saved, upload);
        return saved;
    }

    static String fileUrl(Request req, String name) {
        return name == null ? null : req.baseUrl + "/upload/" + name;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
