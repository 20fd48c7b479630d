// Stands in for the app's backend: messages, withdrawal and bank-card records, real-name
// verification (its applications and the Alipay account it binds).
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class MessageActions {

    /** The app's id and partner id at Alipay, as the signature carries them. */
    private static final String ALIPAY_APP_ID = "2019030163000001";
    private static final String ALIPAY_PID = "2088000000000001";

    private MessageActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("UserController_4M/queryUserPushMessageInfoList", MessageActions::messages);
        actions.put("MyCash_Controller_4M/queryMyCash", MessageActions::withdrawals);
        actions.put("MyCash_Controller_4M/queryUpdateCash", MessageActions::cardApplications);
        actions.put("RealNameAuthApplicationController_4M/selectRealNameAuthApplicationRecent", MessageActions::realNameStatus);
        actions.put("RealNameAuthApplicationController_4M/insertRealNameAuthApplication", MessageActions::applyRealName);
        actions.put("Zfpay_Controller_4M/alipayUserAuthaccountSignature", MessageActions::alipaySignature);
        actions.put("Zfpay_Controller_4M/payAlipayAuthCodeToUserInfo", MessageActions::alipayUser);
    }

    /** userId, messageType, nowpage, pagesize: the user's messages of that type, newest first. */
    static Reply messages(Request req, Store store) {
        Store.User user = store.userById(req.param("userId"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message message : store.messages) {
            if (message.receiver_id.equals(user.id) && message.message_type.equals(req.param("messageType"))) {
                list.add(message);
            }
        }
        Collections.sort(list, (a, b) -> b.createTimeStr.compareTo(a.createTimeStr));
        return Reply.ok("查询成功", WalletActions.page(req, list, "messages"));
    }

    /** user_id, apply_draw_money_time_str (a month, "" all), nowpage, pagesize: withdrawals, newest first. */
    static Reply withdrawals(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        List<Store.Withdrawal> list = new ArrayList<>();
        for (Store.Withdrawal withdrawal : store.withdrawals) {
            if (withdrawal.user_id.equals(user.id)
                    && WalletActions.inMonth(withdrawal.apply_draw_money_time_str, req.param("apply_draw_money_time_str"))) {
                list.add(withdrawal);
            }
        }
        Collections.sort(list, (a, b) -> b.apply_draw_money_time_str.compareTo(a.apply_draw_money_time_str));
        return Reply.ok("查询成功", WalletActions.page(req, list, "mycashlist"));
    }

    /**
     * user_id, change_mark (1 bind, 2 change), updatetime_str (a month, "" all), nowpage, pagesize:
     * the card applications, newest first, with the banks' names.
     */
    static Reply cardApplications(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        List<Store.BankApplication> list = new ArrayList<>();
        for (Store.BankApplication application : store.bankApplications) {
            if (application.user_id.equals(user.id) && application.change_mark.equals(req.param("change_mark"))
                    && WalletActions.inMonth(application.updatetime_str, req.param("updatetime_str"))) {
                Store.BankApplication shown = new Store.BankApplication();
                shown.change_mark = application.change_mark;
                shown.pre_open_bank = bankName(store, application.pre_open_bank);
                shown.pre_bank_card = application.pre_bank_card;
                shown.con_open_bank = bankName(store, application.con_open_bank);
                shown.con_bank_card = application.con_bank_card;
                shown.auth_status = application.auth_status;
                shown.updatetime_str = application.updatetime_str;
                list.add(shown);
            }
        }
        Collections.sort(list, (a, b) -> b.updatetime_str.compareTo(a.updatetime_str));
        return Reply.ok("查询成功", WalletActions.page(req, list, "queryupdatecashlist"));
    }

    private static String bankName(Store store, String id) {
        Store.Bank bank = id == null ? null : WalletActions.bank(store, id);
        return bank == null ? id : bank.name;
    }

    /** The user's latest real-name application. */
    static Store.RealNameApplication realName(Store store, String userId) {
        Store.RealNameApplication last = null;
        for (Store.RealNameApplication application : store.realNameApplications) {
            if (application.user_id.equals(userId)) {
                last = application;
            }
        }
        return last;
    }

    /** userId: logicStatus 01 passed (with real_name), 02 under review, 03 rejected, 04 none. */
    static Reply realNameStatus(Request req, Store store) {
        Store.RealNameApplication application = realName(store, req.param("userId"));
        if (application == null) {
            return Reply.fail("04", "您未申请实名认证");
        }
        if (application.status.equals("02")) {
            return Reply.fail("02", "实名认证正在审核中");
        }
        if (application.status.equals("03")) {
            return Reply.fail("03", "实名认证未通过");
        }
        JsonObject realName = new JsonObject();
        realName.addProperty("name", application.name);
        realName.addProperty("pt_id_number", application.pt_id_number);
        realName.addProperty("bank_id", application.bank_id);
        realName.addProperty("face_id", application.face_id);
        realName.addProperty("createtime_str", application.createtime_str);
        JsonObject data = new JsonObject();
        data.add("real_name", realName);
        return Reply.ok("已实名认证", data);
    }

    /**
     * name, user_id, pt_id_number, id_end_time, alipay_user_id, face_id, ident_id, my_photo (base64
     * JPEG), open_user, bank_id, open_bank, mobile: an application under review.
     */
    static Reply applyRealName(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        Store.RealNameApplication last = realName(store, user.id);
        if (last != null && !last.status.equals("03")) {
            return Reply.fail("03", last.status.equals("01") ? "您已通过实名认证" : "实名认证正在审核中");
        }
        if (empty(req.param("name")) || empty(req.param("pt_id_number")) || req.param("pt_id_number").length() != 18) {
            return Reply.fail("04", "请填写正确的姓名和身份证号");
        }
        if (empty(req.param("face_id")) || empty(req.param("ident_id")) || empty(req.param("my_photo"))) {
            return Reply.fail("05", "请上传身份证照片和本人照片");
        }
        if (alipayAccount(store, "userId", req.param("alipay_user_id")) == null) {
            return Reply.fail("06", "请先绑定支付宝");
        }
        Store.RealNameApplication application = new Store.RealNameApplication();
        application.user_id = user.id;
        application.name = req.param("name");
        application.pt_id_number = req.param("pt_id_number");
        application.id_end_time = req.param("id_end_time");
        application.alipay_user_id = req.param("alipay_user_id");
        application.face_id = req.param("face_id");
        application.ident_id = req.param("ident_id");
        application.my_photo = req.param("my_photo");
        application.open_user = req.param("open_user");
        application.bank_id = req.param("bank_id");
        application.open_bank = req.param("open_bank");
        application.mobile = req.param("mobile");
        application.status = "02";
        application.createtime_str = Store.now();
        store.realNameApplications.add(application);
        return Reply.ok("实名认证已提交，请等待审核");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** The fields the app signs its Alipay account-auth request with; sign is a digest of them. */
    static Reply alipaySignature(Request req, Store store) {
        String targetId = UUID.randomUUID().toString().replace("-", "");
        String content = "app_id=" + ALIPAY_APP_ID + "&pid=" + ALIPAY_PID + "&target_id=" + targetId;
        byte[] digest;
        try {
            // The sign is only a Base64 SHA-256 digest of the joined fields, made with no key, in
            // this stub; Alipay's open platform expects such a request to be signed with the app's
            // RSA private key (RSA2 being SHA256withRSA) and rejects a sign it cannot verify
            // against the app's public key.
            digest = MessageDigest.getInstance("SHA-256").digest(content.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        JsonObject data = new JsonObject();
        data.addProperty("app_id", ALIPAY_APP_ID);
        data.addProperty("pid", ALIPAY_PID);
        data.addProperty("target_id", targetId);
        data.addProperty("sign", Base64.getEncoder().encodeToString(digest));
        return Reply.ok("签名成功", data);
    }

    /** auth_code: the Alipay account the code stands for; a code serves once. */
    static Reply alipayUser(Request req, Store store) {
        Store.AlipayAccount account = alipayAccount(store, "auth_code", req.param("auth_code"));
        if (account == null) {
            return Reply.fail("02", "支付宝授权失败，请重新授权");
        }
        account.auth_code = null;
        JsonObject data = new JsonObject();
        data.addProperty("userId", account.userId);
        data.addProperty("nick_name", account.nick_name);
        data.addProperty("avatar", Store.fileUrl(req, account.avatar));
        return Reply.ok("授权成功", data);
    }

    private static Store.AlipayAccount alipayAccount(Store store, String by, String value) {
        for (Store.AlipayAccount account : store.alipayAccounts) {
            if (value != null && value.equals(by.equals("userId") ? account.userId : account.auth_code)) {
                return account;
            }
        }
        return null;
    }
}
