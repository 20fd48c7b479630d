/*
 * A plain Serializable holder of identity-verification fields as public strings. The three bank
 * fields start as "-1", which the inline comment ties to individual users.
 */
package com.beldarex.twm.bean;

import java.io.Serializable;

/**
 * 用户认证信息的数据结构
 *
 */

public class AuthenticationInfo implements Serializable {
    public String name;
    public String number;
    public String date;                 //出生年月
    public String ident_id;
    public String my_photo;

    public String face_id;
    public String alipay_user_id;

    public String bank_number = "-1";              //如果是个人，默认为-1
    public String bank_address = "-1";
    public String bank_phone = "-1";
}
