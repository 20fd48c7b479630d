/*
 * Parses JSON from a reader into the given type, which may be generic, through one shared Gson
 * instance.
 */
package com.welbevia.base.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class JsonUtils {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
