package com.welbevia.base.bean;

/**
 * A reply without payload: only code and msg.
 */
public class SimpleResponse {
    int code;
    String msg;

    public Results<Void> toResults() {
        Results<Void> results = new Results<>();
        results.code = code;
        results.msg = msg;
        return results;
    }
}
