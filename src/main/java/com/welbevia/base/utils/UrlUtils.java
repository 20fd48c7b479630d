/*
 * Decodes text that was URL-encoded twice in UTF-8, form style.
 */
package com.welbevia.base.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class UrlUtils {

    /**
     * Undoes two rounds of UTF-8 URL encoding.
     */
    public static String decodeTwice(String text) {
        try {
            // The inner decode runs first, e.g. "%2520" gives "%20", which then gives " ".
            return URLDecoder.decode(URLDecoder.decode(text, "UTF-8"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so the exception is wrapped unchecked.
            throw new IllegalStateException(e);
        }
    }
}
