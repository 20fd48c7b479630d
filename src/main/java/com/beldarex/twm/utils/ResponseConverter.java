/*
 * Converts an OkGo HTTP response into the requested type. Every path reads the body as JSON, takes
 * its "data" field as a string, URL-decodes it and parses the result with Gson through JsonUtils.
 * convertResponse chooses the parser from the target type. Result wrappers are returned only when
 * the outer code is 1 and data's logic status is "01"; otherwise an IllegalStateException carries
 * the server message, with the logic status as the message of its cause.
 */
package com.beldarex.twm.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.stream.JsonReader;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.ExResults;
import com.welbevia.base.bean.SimpleResponse;
import com.welbevia.base.utils.JsonUtils;
import com.welbevia.base.utils.UrlUtils;

import java.io.StringReader;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseConverter<T> implements com.lzy.okgo.convert.Converter<T> {

    /**
     * Target type given at construction. When it is null, convertResponse may fill it from a
     * generic superclass, and later calls then reuse the stored value.
     */
    private Type convertType;
    private Class<T> responseClass;

    public ResponseConverter(Type type) {
        convertType = type;
    }

    /**
     * 按目标类型选择解析方式
     */
    @SuppressWarnings("unchecked")
    @Override
    public T convertResponse(Response response) {
        // responseClass takes priority only while convertType is still null.
        if (convertType == null) {
            if (responseClass != null)
                return parseByClass(response, responseClass);
            // An anonymous subclass such as new ResponseConverter<Foo>(null){} yields Foo here. A
            // plain instance has Object as its superclass, so convertType stays null and
            // parseByType rejects it.
            Type genType = getClass().getGenericSuperclass();
            if (genType instanceof ParameterizedType) {
                Type adapterType = ((ParameterizedType) genType).getActualTypeArguments()[0];
                convertType = adapterType;
            }
        }
        // Example: ExResults<WXPayBean> goes to parseByParameterizedType, BaseResults goes to
        // parseByClass, and a null type reaches parseByType.
        if (convertType instanceof ParameterizedType)
            return parseByParameterizedType(response, (ParameterizedType) convertType);
        else if (convertType instanceof Class)
            return parseByClass( response, (Class) convertType);
        else
            return parseByType(response, convertType);
    }

    @SuppressWarnings("unchecked")
    private T parseByClass(Response response, Class<?> rawType) {
        try {
            if (rawType == null) {
                throw new IllegalStateException("非法请求类型");
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("服务器维护中");
            }
            String responseData = body.string();
            JSONObject jsonObject = new JSONObject(responseData);
            // get throws if "data" is absent, and the String cast fails if it is not a string.
            // Both errors leave through propagate.
            Object data = jsonObject.get("data");
            String json = UrlUtils.decodeTwice((String) data);
            LogUtils.e("测试2："+json);
            LogUtils.json(Log.WARN,"测试",json);
            StringReader reader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(reader);
            // String, JSONObject and JSONArray targets receive the whole raw body, not the decoded
            // data, and skip the code and logic-status checks.
            if (rawType == String.class)
                return (T) responseData;
            if (rawType == JSONObject.class)
                return (T) new JSONObject(responseData);
            if (rawType == JSONArray.class)
                return (T) new JSONArray(responseData);

            // Parsing uses convertType; on the Class branch of convertResponse this is the same
            // class as rawType.
            BaseResults results = JsonUtils.fromJson(jsonReader, convertType);
            response.close();
            // Success needs both the outer code 1 and the inner logic status "01". Example: code 1
            // with status "02" throws data's msg with a cause whose message is "02"; code 0 throws
            // the outer msg.
            if (results.getCode() == 1) {
                if ("01".equals(results.getData().getLogicStatus())) {
                    return (T) results;
                } else {
                    String msg = TextUtils.isEmpty(results.getData().getMsg()) ? "服务器维护中" : results.getData().getMsg();
                    // The cause exists only to carry the logic status string; an empty status
                    // becomes an empty cause message.
                    throw new IllegalStateException(msg, new Throwable(TextUtils.isEmpty(results.getData().getLogicStatus()) ? "" : results.getData().getLogicStatus()));
                }
            } else {
                LogUtils.e("JSON_convertSuccess", "错误代码：" + results.getCode() + "，错误信息：" + results.getMsg());
                throw new IllegalStateException(TextUtils.isEmpty(results.getMsg()) ? "服务器维护中" : results.getMsg());
            }

        } catch (Throwable throwable) {
            throw propagate(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private T parseByParameterizedType(Response response, ParameterizedType parameterizedType) {
        try {
            if (parameterizedType == null) {
                throw new IllegalStateException("非法请求类型");
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("服务器维护中");
            }
            String responseData = body.string();
            JSONObject jsonObject = new JSONObject(responseData);
            Object data = jsonObject.get("data");
            // Only this parser rejects a null, empty or literal "null" data string before
            // decoding, using the fallback message.
            if (data == null || "".equals(data) || "null".equals(data)) {
                throw new IllegalStateException("服务器维护中");
            }
            String json = EncodeUtils.urlDecode(EncodeUtils.urlDecode((String) data));
            LogUtils.e("测试2："+json);
            LogUtils.json(Log.WARN,"测试",json);
            StringReader reader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(reader);
            // Only the first type argument is examined, so ExResults<Foo> is matched by its raw
            // type and Foo alone.
            Type rawType = parameterizedType.getRawType();
            Type argument = parameterizedType.getActualTypeArguments()[0];
            if (rawType == ExResults.class) {
                // ExResults<Void> is read as SimpleResponse and converted with toResults(),
                // skipping the code and logic-status checks.
                if (argument == Void.class) {
                    SimpleResponse response1 = JsonUtils.fromJson(jsonReader, SimpleResponse.class);
                    response.close();
                    return (T) response1.toResults();
                }
                ExResults results = JsonUtils.fromJson(jsonReader, parameterizedType);
                response.close();
                if (results.getCode() == 1) {
                    if ("01".equals(results.getData().getLogicStatus())) {
                        return (T) results;
                    } else {
                        String msg = TextUtils.isEmpty(results.getData().getMsg()) ? "服务器维护中" : results.getData().getMsg();
                        // As in parseByClass, the logic status travels as the cause's message.
                        throw new IllegalStateException(msg, new Throwable(TextUtils.isEmpty(results.getData().getLogicStatus()) ? "" : results.getData().getLogicStatus()));
                    }
                } else {
                    // The "empty message" placeholder appears only in this log line; the thrown
                    // message still falls back to the maintenance text.
                    LogUtils.e("JSON_convertSuccess", "错误代码：" + results.getCode() + "，错误信息：" + (TextUtils.isEmpty(results.getMsg()) ? "信息为空" : results.getMsg()));
                    throw new IllegalStateException(TextUtils.isEmpty(results.getMsg()) ? "服务器维护中" : results.getMsg());
                }
            } else {
                // Any other generic type, such as a List of beans, is parsed directly with no code
                // or status checks.
                Object o = JsonUtils.fromJson(jsonReader, parameterizedType);
                response.close();
                return (T) o;
            }
        } catch (Throwable throwable) {
            throw propagate(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private T parseByType(Response response, Type rawType) {
        try {
            // This path also receives a null convertType from convertResponse, which ends here
            // with an IllegalStateException.
            if (rawType == null) {
                throw new IllegalStateException("非法请求类型");
            }
            ResponseBody body = response.body();
            if (body == null) {
                throw new IllegalStateException("服务器维护中");
            }
            String responseData = body.string();
            JSONObject jsonObject = new JSONObject(responseData);
            Object data = jsonObject.get("data");
            String json = EncodeUtils.urlDecode(EncodeUtils.urlDecode((String) data));
            LogUtils.e("测试2："+json);
            LogUtils.json(Log.WARN,"测试",json);
            StringReader reader = new StringReader(json);
            JsonReader jsonReader = new JsonReader(reader);
            // Reached for a Type that is neither a Class nor a ParameterizedType, such as a
            // wildcard or type variable. The decoded JSON is still assigned to BaseResults and
            // held to the code 1 and "01" rules.
            BaseResults results = JsonUtils.fromJson(jsonReader, rawType);
            response.close();
            if (results.getCode() == 1) {
                if ("01".equals(results.getData().getLogicStatus())) {

                    return (T) results;
                } else {
                    String msg = TextUtils.isEmpty(results.getData().getMsg()) ? "服务器维护中" : results.getData().getMsg();
                    throw new IllegalStateException(msg, new Throwable(TextUtils.isEmpty(results.getData().getLogicStatus()) ? "" : results.getData().getLogicStatus()));
                }
            } else {
                LogUtils.e("JSON_convertSuccess", "错误代码：" + results.getCode() + "，错误信息：" + results.getMsg());
                throw new IllegalStateException(TextUtils.isEmpty(results.getMsg()) ? "服务器维护中" : results.getMsg());
            }

        } catch (Throwable throwable) {
            throw propagate(throwable);
        }
    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException propagate(Throwable throwable) throws E {
        // The cast to E is erased, so the original Throwable is thrown unchanged. At each call
        // site E is inferred as RuntimeException, and the RuntimeException return type lets
        // callers write throw propagate(...) so every catch block ends in a throw.
        throw (E) throwable;
    }
}
