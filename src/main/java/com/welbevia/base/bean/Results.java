package com.welbevia.base.bean;

/**
 * The decoded reply: {"code": 1, "msg": "...", "data": {...}}. code 1 means the call went
 * through; data carries the payload.
 */
public class Results<T> {
    int code;
    String msg;
    T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
