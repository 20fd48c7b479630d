package com.beldarex.twm.bean;

import java.io.Serializable;

/**
 * 用户申请信息的数据结构
 *
 */
public class ApplyInfo implements Serializable {
    //店铺名称、电话、经营内容、所在区域、所在街道、用户编号、身份证号、身份证照片、营业执照、营业执照照片、
    // 店铺管理人、经度、纬度、详细地址、法定代表人

    //name shopName industry area_id address businessLicensePhoto businessLicense idNum
    // shopMaster key_Name logoPath longitude latitude businessLicensePath cardFrontPath cardBehindPath userNumber detailed_address
    // legal_name recommedCode registerAddress apply_weixin
    public String name;
    /**
     * All fields are public and mutable, with no accessors to check values on the way in.
     */
    public String shopName;
    public String industry;
    public String area_id;
    public String address;
    public String businessLicensePhoto;
    public String businessLicense;
    public String idNum;
    public String shopMaster;
    public String key_Name;
    public String logoPath;
    /**
     * longitude and latitude are primitive doubles, so an unset location reads as 0.0, 0.0 rather
     * than null. apply_weixin likewise defaults to 0.
     */
    public double longitude;
    public double latitude;
    public String businessLicensePath;
    public String cardFrontPath;
    public String cardBehindPath;
    public String userNumber;
    public String detailed_address;
    public String legal_name;
    public String recommedCode;
    public String registerAddress;
    public int apply_weixin;
    public String phone;

}
