package com.beldarex.twm.utils;

public class DateUtils {

    /**
     * Both dates are "yyyy/MM/dd" with zero-padded month and day, so their text order is their
     * date order. True when date is the same day as other or later.
     */
    public static boolean isNotBefore(String date, String other) {
        return date.compareTo(other) >= 0;
    }
}
