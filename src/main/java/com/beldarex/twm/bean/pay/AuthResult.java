/*
 * Parses the map returned by an Alipay auth call into a status, a result code and an auth code.
 * The constructor does all the work: it keeps resultStatus as given, then walks the key=value
 * pairs of result. Only result_code and auth_code are kept from those pairs.
 */
package com.beldarex.twm.bean.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The map AuthTask.authV2 returns. Its result is "key=value&key=value..."; result_code "200"
 * with resultStatus "9000" means the auth_code is good. With removeBrackets the quotes around
 * each value are dropped.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map, or an empty result, leaves the matching fields null without throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // For result_code="200"&auth_code="ab" the loop sees two pairs.
        for (String pair : result.split("&")) {
            // Only the first '=' splits a pair, so a value containing '=' stays whole; a pair with
            // no '=' is skipped.
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // The length > 1 check keeps a lone quote mark from being cut to nothing; "200" with
            // its quotes becomes 200.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, eq);
            // Other keys are ignored, and if a key repeats, its last value wins.
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
