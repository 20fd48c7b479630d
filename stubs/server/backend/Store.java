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


    // --- addresses, carts, orders (issues 21, 22)


    // --- records, withdrawals, bank cards, real-name applications, messages (issues 23, 24)


    // --- a shop's managed goods, carousel, hours, shipping, promotion goods (issues 25, 26)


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

    /** An industry of the application form, for online (10) or food (20) shops. */
    static final class Industry {
        String id;
        String name;
        int shop_type;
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

    List<ShopApplication> shop_applications = new ArrayList<>();
    List<Industry> industries = new ArrayList<>();
    List<Operator> operators = new ArrayList<>();
    List<RechargeProduct> recharge_products = new ArrayList<>();
    List<RechargeOrder> recharge_orders = new ArrayList<>();


    // --- treasure draws, points records, draw orders (issue 29)


    // --- team relations, agent applications (issue 30)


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
