/*
 * Hashes a string with MD5 and returns the 16-byte digest as 32 lowercase hex characters. It
 * returns null only when the MD5 algorithm is unavailable.
 */
package com.beldarex.twm.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 获取字符串MD5值
     * @param str 原始字符串
     */
    public static String md5(String str) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("md5");
            //根据传入的byte数组产生一个128位的摘要
            byte[] bytes = digest.digest(str.getBytes());
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : bytes) {
                //与 0xff 位与，取无符号的 8 位值
                int number = b & 0xff;
                // Example: byte -1 becomes 255 after masking and gives "ff"; byte 10 gives "a",
                // which the check below pads to "0a".
                String string = Integer.toHexString(number);
                //不足两位时补 0
                if (string.length() == 1) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(string);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

}
