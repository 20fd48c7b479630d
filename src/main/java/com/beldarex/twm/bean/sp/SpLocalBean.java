/*
 * Holds user values as public String fields, each paired with a constant whose text is that
 * field's exact name, for example NOTITYID is "notityId".
 */
package com.beldarex.twm.bean.sp;

public class SpLocalBean {
    /**
     * Adding or renaming a field needs the matching key changed too.
     */
    public static final String IP = "ip";
    public static final String UID = "uid";
    public static final String NICKNAME = "nickname";
    public static final String AVATAR = "avatar";
    public static final String MONEY = "money";
    public static final String SHOP_MONEY = "shop_money";
    public static final String PHONE = "phone";
    public static final String PHOTO = "photo";
    public static final String POST = "post";
    public static final String BALANCE = "balance";
    public static final String JUAN = "juan";
    public static final String NOTITYID = "notityId";
    public static final String REAL_NAME = "real_name";
    public static final String PT_ID_NUMBER = "pt_id_number";

    /**
     * Public and without accessors, so any code may write them directly; amounts such as money and
     * balance are text.
     */
    public String ip;
    public String uid;
    public String nickname;
    public String avatar;
    public String money;
    public String shop_money;
    public String phone;
    public String photo;
    public String post;
    public String balance;
    public String juan;
    public String notityId;
    public String real_name;
    public String pt_id_number;
}
