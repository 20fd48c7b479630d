// Stands in for the app's backend: statements (balance, profit share, merchant proceeds), withdrawals,
// bank cards and their applications, the trade password reset by SMS.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class WalletActions {

    private static final Gson GSON = new Gson();

    private WalletActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("Zfpay_Controller_4M/queryAccountBalanceDetail", (req, store) -> statement(req, store, "balance"));
        actions.put("Zfpay_Controller_4M/queryAssignedProfitDetail", (req, store) -> statement(req, store, "profit"));
        actions.put("Zfpay_Controller_4M/queryMerchantProceedsDetail", (req, store) -> statement(req, store, "proceeds"));
        actions.put("MyCash_Controller_4M/quickCash", (req, store) -> cardStatus(req, store, "正在提现中，无法再次进行提现"));
        actions.put("User_apply_bank_card_info_Controller_4M/apply_draw_moner_info_tx", WalletActions::withdraw);
        actions.put("User_apply_bank_card_info_Controller_4M/find_user_apply_bank_card_info_auth_status",
                (req, store) -> cardStatus(req, store, "正在提现中，无法更改银行卡"));
        actions.put("User_apply_bank_card_info_Controller_4M/add_user_apply_bank_card_info", WalletActions::applyCard);
        actions.put("BankManagerController_4M/getAllBankInfo", WalletActions::banks);
        actions.put("MyCash_Controller_4M/findDeal", UserActions::forgetCode);
        actions.put("MyCash_Controller_4M/updaeDeal", WalletActions::resetPayPassword);
    }

    /**
     * user_id, remark (a kind, "" all), createtimeStr (a month, "" all): the lines of one statement
     * (balance, profit or proceeds) and its totals, as each screen reads them.
     */
    static Reply statement(Request req, Store store, String account) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        List<Store.MoneyRecord> lines = lines(store, user, account, req);
        String in = sum(lines, 1).toPlainString();
        String out = sum(lines, -1).negate().toPlainString();
        JsonObject data = new JsonObject();
        if (account.equals("balance")) {
            data.addProperty("my_balance", user.account_balance);
            data.addProperty("income", in);
            data.addProperty("extract_money", out);
            data.add("accountBalanceDetail", GSON.toJsonTree(lines));
        } else if (account.equals("profit")) {
            data.addProperty("AssignedProfitAllNum", sum(lines, 0).toPlainString());
            data.add("assignedprofit", GSON.toJsonTree(lines));
        } else {
            data.addProperty("merchantProceedsAllNum", String.valueOf(user.merchant_proceeds));
            data.addProperty("merchantProceedsAllUp", sum(lines, "线上").toPlainString());
            data.addProperty("merchantProceedsAllDown", sum(lines, "线下").toPlainString());
            data.add("merchantProceedsDetail", GSON.toJsonTree(lines));
        }
        return Reply.ok("查询成功", data);
    }

    /** The user's lines of one statement of the asked kind and month, newest first. */
    private static List<Store.MoneyRecord> lines(Store store, Store.User user, String account, Request req) {
        String remark = req.param("remark") == null ? "" : req.param("remark");
        List<Store.MoneyRecord> lines = new ArrayList<>();
        for (Store.MoneyRecord record : store.records) {
            if (record.user_id.equals(user.id) && record.account.equals(account) && record.remark.startsWith(remark)
                    && inMonth(record.createtimeStr, req.param("createtimeStr"))) {
                lines.add(record);
            }
        }
        Collections.sort(lines, (a, b) -> b.createtimeStr.compareTo(a.createtimeStr));
        return lines;
    }

    /** The sum of the amounts of one sign (1 in, -1 out) or of all (0). */
    private static BigDecimal sum(List<Store.MoneyRecord> lines, int sign) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.MoneyRecord line : lines) {
            BigDecimal amount = new BigDecimal(line.amount_money);
            if (sign == 0 || amount.signum() == sign) {
                sum = sum.add(amount);
            }
        }
        return sum;
    }

    /** The sum of the amounts of the lines of one kind (线上, 线下). */
    private static BigDecimal sum(List<Store.MoneyRecord> lines, String kind) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Store.MoneyRecord line : lines) {
            sum = line.remark.startsWith(kind) ? sum.add(new BigDecimal(line.amount_money)) : sum;
        }
        return sum;
    }

    /** True when the month is empty or the time is in it; months come as "2019-03" or "201903". */
    static boolean inMonth(String time, String month) {
        return month == null || time.replaceAll("\\D", "").startsWith(month.replaceAll("\\D", ""));
    }

    /**
     * One page of the items as nowpage and pagesize (or pageSize) ask, added under the key, beside
     * data.model {nowpage, pagesize, maxpage, total_count}.
     */
    static JsonObject page(Request req, List<?> items, String key) {
        String size = req.param("pagesize") != null ? req.param("pagesize") : req.param("pageSize");
        int pageSize = size == null ? 10 : Math.max(1, Integer.parseInt(size));
        int nowPage = req.param("nowpage") == null ? 1 : Math.max(1, Integer.parseInt(req.param("nowpage")));
        int from = Math.min(items.size(), (nowPage - 1) * pageSize);
        JsonObject model = new JsonObject();
        model.addProperty("nowpage", nowPage);
        model.addProperty("pagesize", pageSize);
        model.addProperty("maxpage", (items.size() + pageSize - 1) / pageSize);
        model.addProperty("total_count", items.size());
        JsonObject data = new JsonObject();
        data.add("model", model);
        data.add(key, GSON.toJsonTree(items.subList(from, Math.min(items.size(), from + pageSize))));
        return data;
    }

    /**
     * user_id: the card status (type) and, with a card, the card and the balance, for the withdraw
     * screen and the bank card screen; withdrawing is the text while a withdrawal is under review.
     */
    static Reply cardStatus(Request req, Store store, String withdrawing) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        return Reply.ok(cardStatusText(store, user, withdrawing), cardStatusData(store, user, req));
    }

    /**
     * type: 05 a withdrawal under review, 02 a card application under review, 04 no card, 03 a card
     * and its last application rejected, 01 a card; bank: the bound card.
     */
    private static JsonObject cardStatusData(Store store, Store.User user, Request req) {
        Store.BankApplication last = lastApplication(store, user);
        String[] card = boundCard(store, user);
        String type;
        if (pendingWithdrawal(store, user)) {
            type = "05";
        } else if (last != null && last.auth_status.equals("0")) {
            type = "02";
        } else if (card == null) {
            type = "04";
        } else {
            type = last.auth_status.equals("2") ? "03" : "01";
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        if (card != null) {
            Store.Bank bank = bank(store, card[0]);
            JsonObject info = new JsonObject();
            info.addProperty("balance", user.account_balance);
            info.addProperty("bankImg", Store.fileUrl(req, bank.logo));
            info.addProperty("bankName", bank.name);
            info.addProperty("cardNum", card[1]);
            info.addProperty("cardType", bank.id);
            info.addProperty("createtime_str", card[2]);
            data.add("bank", info);
        }
        return data;
    }

    private static String cardStatusText(Store store, Store.User user, String withdrawing) {
        if (pendingWithdrawal(store, user)) {
            return withdrawing;
        }
        Store.BankApplication last = lastApplication(store, user);
        return last != null && last.auth_status.equals("0") ? "银行卡申请正在审核，请稍后" : "查询成功";
    }

    private static boolean pendingWithdrawal(Store store, Store.User user) {
        for (Store.Withdrawal withdrawal : store.withdrawals) {
            if (withdrawal.user_id.equals(user.id) && withdrawal.audit_status.equals("20")) {
                return true;
            }
        }
        return false;
    }

    private static Store.BankApplication lastApplication(Store store, Store.User user) {
        Store.BankApplication last = null;
        for (Store.BankApplication application : store.bankApplications) {
            if (application.user_id.equals(user.id)) {
                last = application;
            }
        }
        return last;
    }

    /** The bank id, card number and bind time of the card the last passed application gave, or null. */
    static String[] boundCard(Store store, Store.User user) {
        String[] card = null;
        for (Store.BankApplication application : store.bankApplications) {
            if (application.user_id.equals(user.id) && application.auth_status.equals("1")) {
                card = application.change_mark.equals("2")
                        ? new String[]{application.con_open_bank, application.con_bank_card, application.updatetime_str}
                        : new String[]{application.pre_open_bank, application.pre_bank_card, application.updatetime_str};
            }
        }
        return card;
    }

    static Store.Bank bank(Store store, String id) {
        for (Store.Bank bank : store.banks) {
            if (bank.id.equals(id)) {
                return bank;
            }
        }
        return null;
    }

    /**
     * user_id, bank_card_id (the card's bank), bank_card_num, apply_draw_money_amount (whole yuan),
     * pay_password (MD5): the balance goes down, the statement and the withdrawal records show it.
     */
    static Reply withdraw(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (user.pay_password == null) {
            return Reply.fail("03", "请先设置交易密码");
        }
        if (!user.pay_password.equals(req.param("pay_password"))) {
            return Reply.fail("04", "交易密码错误");
        }
        String[] card = boundCard(store, user);
        if (card == null || !card[0].equals(req.param("bank_card_id")) || !card[1].equals(req.param("bank_card_num"))) {
            return Reply.fail("05", "请提现到已绑定的银行卡");
        }
        if (pendingWithdrawal(store, user)) {
            return Reply.fail("06", "正在提现中，无法再次进行提现");
        }
        int amount;
        try {
            amount = Integer.parseInt(req.param("apply_draw_money_amount"));
        } catch (NumberFormatException e) {
            return Reply.fail("07", "提现金额错误");
        }
        if (amount < 50) {
            return Reply.fail("07", "最低提现金额为50元");
        }
        if (amount > user.account_balance) {
            return Reply.fail("08", "余额不足");
        }
        user.account_balance = new BigDecimal(String.valueOf(user.account_balance)).subtract(new BigDecimal(amount)).doubleValue();
        Store.Withdrawal withdrawal = new Store.Withdrawal();
        withdrawal.user_id = user.id;
        withdrawal.apply_draw_money_amount = amount;
        withdrawal.apply_draw_money_time_str = Store.now();
        withdrawal.audit_status = "20";
        withdrawal.bank_card_id = card[1];
        withdrawal.bank_logo = Store.fileUrl(req, bank(store, card[0]).logo);
        store.withdrawals.add(withdrawal);
        Store.MoneyRecord record = new Store.MoneyRecord();
        record.user_id = user.id;
        record.account = "balance";
        record.amount_money = "-" + amount + ".00";
        record.remark = "提现";
        record.createtimeStr = withdrawal.apply_draw_money_time_str;
        store.records.add(record);
        return Reply.ok("提现申请已提交");
    }

    /**
     * user_id, pre_open_bank (a bank id), pre_bank_card_id, open_account; for a change also
     * change_mark=2, con_open_bank, con_bank_card_id (pre_ is then the bound card): waits for review.
     */
    static Reply applyCard(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        boolean change = "2".equals(req.param("change_mark"));
        String bankId = req.param(change ? "con_open_bank" : "pre_open_bank");
        String cardNum = req.param(change ? "con_bank_card_id" : "pre_bank_card_id");
        Store.BankApplication last = lastApplication(store, user);
        if (last != null && last.auth_status.equals("0")) {
            return Reply.fail("03", "您的银行卡申请正在审核，请勿重复提交");
        }
        String[] card = boundCard(store, user);
        if (change && (card == null || !card[0].equals(req.param("pre_open_bank")) || !card[1].equals(req.param("pre_bank_card_id")))) {
            return Reply.fail("04", "原银行卡信息不符");
        }
        if (!change && card != null) {
            return Reply.fail("04", "您已绑定银行卡，请变更银行卡");
        }
        if (bank(store, bankId) == null) {
            return Reply.fail("05", "请选择开户银行");
        }
        if (cardNum == null || !cardNum.matches("\\d{12,19}")) {
            return Reply.fail("06", "银行卡号格式错误");
        }
        Store.BankApplication application = new Store.BankApplication();
        application.user_id = user.id;
        application.change_mark = change ? "2" : "1";
        application.pre_open_bank = req.param("pre_open_bank");
        application.pre_bank_card = req.param("pre_bank_card_id");
        if (change) {
            application.con_open_bank = bankId;
            application.con_bank_card = cardNum;
        }
        application.open_account = req.param("open_account");
        application.auth_status = "0";
        application.updatetime_str = Store.now();
        store.bankApplications.add(application);
        return Reply.ok(change ? "变更申请已提交，等待平台审核" : "绑卡申请已提交，等待平台审核");
    }

    /** The banks that take cards, each with its logo's URL. */
    static Reply banks(Request req, Store store) {
        JsonArray list = new JsonArray();
        for (Store.Bank bank : store.banks) {
            if ("1".equals(bank.isenable)) {
                JsonObject item = GSON.toJsonTree(bank).getAsJsonObject();
                item.addProperty("logo", Store.fileUrl(req, bank.logo));
                list.add(item);
            }
        }
        JsonObject data = new JsonObject();
        data.add("bank_info_list", list);
        return Reply.ok("查询成功", data);
    }

    /** user_id, mobile, checkCode, pay_password (MD5): the new trade password. */
    static Reply resetPayPassword(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null || !user.mobile.equals(req.param("mobile"))) {
            return Reply.fail("02", "手机号与账号不符");
        }
        if (!store.useCode(user.mobile, req.param("checkCode"))) {
            return Reply.fail("03", "验证码错误");
        }
        user.pay_password = req.param("pay_password");
        return Reply.ok("交易密码重置成功");
    }
}
