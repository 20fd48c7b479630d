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
        List<Track> tracks = new ArrayList<>();
    }

    static final class Track {
        String time;
        String context;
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
