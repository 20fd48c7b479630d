/*
 * Turns a double into text with exactly two decimal places, cutting off extra digits rather than
 * rounding.
 */
package com.beldarex.twm.utils;

import java.math.BigDecimal;

public class MoneyUtils {

    public static String formatMoney(double money) {
        // setScale(4, ROUND_DOWN) always yields four decimals, so the last branch below trims
        // them: 12.3456789 gives "12.3456" then "12.34", 5.0 gives "5.00", and -1.239 gives
        // "-1.23".
        String target = "" + new BigDecimal(String.valueOf(money)).setScale(4, BigDecimal.ROUND_DOWN).toPlainString();
        if (isNumeric(target)) {
            int dotIndex = target.indexOf(".");
            if (dotIndex == -1) {
                //没有小数点
                return target + ".00";
            } else if (target.length() - dotIndex < 3) {
                //只有一位小数
                return target + "0";
            } else {
                //保留两位小数
                return target.substring(0, dotIndex + 3);
            }
        } else {
            return "--";
        }
    }

    public static boolean isNumeric(String str) {
        // Matches an optional sign, then digits with an optional fraction, or a bare fraction like
        // ".5"; because the second alternative is optional, "" and "+" also match.
        String regex = "^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+))?)$";
        return str.matches(regex);
    }
}
