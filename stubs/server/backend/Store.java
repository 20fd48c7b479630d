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


    // --- shop applications, industries, coupons, user cards, recharges (issues 27, 28)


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
