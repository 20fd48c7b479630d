// Stands in for the app's backend: accounts (login, register, SMS codes, passwords, profile,
// balance, phone change, trade password).
package backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class UserActions {

    private UserActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("LoginController_4M/login", UserActions::login);
        actions.put("Zfpay_Controller_4M/queryUserBanlanceByUser", UserActions::balance);
        actions.put("UserController_4M/registeMessage", UserActions::registerCode);
        actions.put("UserController_4M/insertUser", UserActions::insertUser);
        actions.put("UserController_4M/forgetPasswordMessage", UserActions::forgetCode);
        actions.put("UserController_4M/updatePassword", UserActions::resetPassword);
        actions.put("UserController_4M/update_Password", UserActions::changePassword);
        actions.put("UserController_4M/updateUser", UserActions::updateUser);
        actions.put("UserController_4M/userAvatarSave", UserActions::saveAvatar);
        actions.put("UserController_4M/send_Message", UserActions::registerCode);
        actions.put("UserController_4M/update_Mobile", UserActions::changePhone);
        actions.put("UserController_4M/addPay_password", UserActions::setPayPassword);
        actions.put("UserController_4M/updatePay_password", UserActions::setPayPassword);
        actions.put("UserController_4M/checkPay_password", UserActions::checkPayPassword);
    }

    /** mobile, password (MD5) */
    static Reply login(Request req, Store store) {
        if (req.param("mobile") == null || req.param("password") == null) {
            return Reply.error("缺少参数");
        }
        Store.User user = store.userByMobile(req.param("mobile"));
        if (user == null) {
            return Reply.fail("02", "该手机号未注册");
        }
        if (!user.password.equals(req.param("password"))) {
            return Reply.fail("03", "密码错误");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", user.id);
        info.addProperty("mobile", user.mobile);
        info.addProperty("isornopay_password", user.pay_password == null ? 0 : 1);
        info.addProperty("agents_state", user.agents_state);
        JsonObject data = new JsonObject();
        data.add("user", info);
        return Reply.ok("登录成功", data);
    }

    /** user_id: the amounts and the profile. */
    static Reply balance(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("user_id", user.id);
        info.addProperty("account_balance", user.account_balance);
        info.addProperty("merchant_proceeds", user.merchant_proceeds);
        info.addProperty("consumer_preference", user.consumer_preference);
        info.addProperty("cumulative_income", user.cumulative_income);
        info.addProperty("yesterday_earnings", user.yesterday_earnings);
        info.addProperty("user_post", user.user_post);
        info.addProperty("createtime_str", user.createtime_str);
        JsonObject profile = new JsonObject();
        profile.addProperty("mobile", user.mobile);
        profile.addProperty("nickname", user.nickname);
        profile.addProperty("avatar", Store.fileUrl(req, user.avatar));
        profile.addProperty("realName", user.realName);
        profile.addProperty("pt_id_number", user.pt_id_number);
        profile.addProperty("my_photo", user.my_photo);
        profile.addProperty("postName", user.postName);
        profile.addProperty("post_level", user.post_level);
        profile.addProperty("createtime_str", user.createtime_str);
        JsonObject data = new JsonObject();
        data.add("userInfo", info);
        data.add("userRealNameInfo", profile);
        return Reply.ok("查询成功", data);
    }

    /** mobile: a code for registering, or for changing to this phone. */
    static Reply registerCode(Request req, Store store) {
        String mobile = req.param("mobile");
        if (store.userByMobile(mobile) != null) {
            return Reply.fail("02", "该手机号已注册");
        }
        store.sendCode(mobile);
        return Reply.ok("验证码已发送");
    }

    /** mobile, password (MD5), checkCode, optional presenterMobile and fan_shop_mobile. */
    static Reply insertUser(Request req, Store store) {
        String mobile = req.param("mobile");
        String presenter = req.param("presenterMobile");
        String fanShop = req.param("fan_shop_mobile");
        if (store.userByMobile(mobile) != null) {
            return Reply.fail("02", "该手机号已注册");
        }
        if (presenter != null && !presenter.isEmpty() && store.userByMobile(presenter) == null) {
            return Reply.fail("03", "推荐人不存在");
        }
        if (fanShop != null && !fanShop.isEmpty() && store.userByMobile(fanShop) == null) {
            return Reply.fail("04", "绑粉商家不存在");
        }
        if (!store.useCode(mobile, req.param("checkCode"))) {
            return Reply.fail("05", "验证码错误");
        }
        Store.User user = store.addUser(mobile, req.param("password"));
        user.presenterMobile = presenter;
        user.fan_shop_mobile = fanShop;
        return Reply.ok("注册成功");
    }

    /** mobile: a code for resetting the password or the trade password. */
    static Reply forgetCode(Request req, Store store) {
        String mobile = req.param("mobile");
        if (store.userByMobile(mobile) == null) {
            return Reply.fail("02", "该手机号未注册");
        }
        store.sendCode(mobile);
        return Reply.ok("验证码已发送");
    }

    /** mobile, password (MD5), checkCode */
    static Reply resetPassword(Request req, Store store) {
        Store.User user = store.userByMobile(req.param("mobile"));
        if (user == null) {
            return Reply.fail("02", "该手机号未注册");
        }
        if (!store.useCode(user.mobile, req.param("checkCode"))) {
            return Reply.fail("03", "验证码错误");
        }
        user.password = req.param("password");
        return Reply.ok("密码重置成功");
    }

    /** user_id, password (old, MD5), new_Password (MD5) */
    static Reply changePassword(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (!user.password.equals(req.param("password"))) {
            return Reply.fail("03", "原密码错误");
        }
        user.password = req.param("new_Password");
        return Reply.ok("修改密码成功");
    }

    /** id, nickname */
    static Reply updateUser(Request req, Store store) {
        Store.User user = store.userById(req.param("id"));
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        user.nickname = req.param("nickname");
        return Reply.ok("修改成功");
    }

    /** id, avatar (a name from the upload) */
    static Reply saveAvatar(Request req, Store store) {
        Store.User user = store.userById(req.param("id"));
        String avatar = req.param("avatar");
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (!store.files.containsKey(avatar)) {
            return Reply.fail("03", "头像图片不存在，请重新上传");
        }
        user.avatar = avatar;
        JsonObject data = new JsonObject();
        data.addProperty("pictureAddress", Store.fileUrl(req, avatar));
        return Reply.ok("头像保存成功", data);
    }

    /** user_id, mobile (the current one), new_mobile, check_Code */
    static Reply changePhone(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        String mobile = req.param("new_mobile");
        if (user == null || !user.mobile.equals(req.param("mobile"))) {
            return Reply.fail("02", "原手机号与账号不符");
        }
        if (store.userByMobile(mobile) != null) {
            return Reply.fail("03", "该手机号已注册");
        }
        if (!store.useCode(mobile, req.param("check_Code"))) {
            return Reply.fail("04", "验证码错误");
        }
        user.mobile = mobile;
        return Reply.ok("手机号修改成功");
    }

    /** user_id, pay_password (MD5): the first one; to change it, also oldpay_password (MD5), which must match. */
    static Reply setPayPassword(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        String old = req.param("oldpay_password");
        if (user == null) {
            return Reply.fail("02", "用户不存在");
        }
        if (old == null ? user.pay_password != null : !old.equals(user.pay_password)) {
            return Reply.fail("03", old == null ? "交易密码已设置" : "原交易密码错误");
        }
        user.pay_password = req.param("pay_password");
        return Reply.ok(old == null ? "交易密码设置成功" : "交易密码修改成功");
    }

    /** user_id, pay_password (MD5): 01 right, 02 wrong. */
    static Reply checkPayPassword(Request req, Store store) {
        Store.User user = store.userById(req.param("user_id"));
        if (user == null) {
            return Reply.fail("03", "用户不存在");
        }
        if (user.pay_password == null || !user.pay_password.equals(req.param("pay_password"))) {
            return Reply.fail("02", "交易密码错误");
        }
        return Reply.ok("交易密码正确");
    }
}
