/*
 * Traces OkHttp requests and responses through a java.util.logging Logger at the chosen Level,
 * while request parameters go through LogUtils instead. intercept logs the request, times
 * chain.proceed in nanoseconds and passes the response and elapsed milliseconds to logResponse.
 * When a text response body is printed, it is read fully into memory and a new ResponseBody with
 * the same bytes is attached, so callers still get a readable body. Errors raised while logging
 * are caught and printed and do not replace the response; only a failure of proceed itself
 * propagates.
 */
package com.welbevia.base.http;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.utils.IOUtils;
import com.lzy.okgo.utils.OkLogger;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;

public class MyHttpLoggingInterceptor implements Interceptor {
    /**
     * Fallback charset used whenever a body declares none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public enum Level {

        NONE,
        /*
        基本请求信息和响应码
         */
        BASIC,
        /*
        基本请求信息，请求头和响应头信息，响应码
         */
        HEADERS,
        /*
        请求和响应的所有信息，可能包含图片，音频等转化的乱码
         */
        BODY
    }

    private Logger logger = Logger.getLogger(MyHttpLoggingInterceptor.class.getName());
    private java.util.logging.Level logLevel = java.util.logging.Level.INFO;
    /**
     * Read on every intercept call; volatile so a change made on another thread is seen by later
     * requests.
     */
    private volatile Level level;

    private static Charset charsetOf(MediaType contentType) {
        // A missing content type, or one without a charset parameter, yields UTF-8; for example,
        // "text/plain; charset=GBK" gives GBK and "application/json" gives UTF-8.
        final Charset charset = contentType != null ? contentType.charset(UTF8) : UTF8;
        return charset != null ? charset : UTF8;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // At NONE the request passes through untouched, with no timing or logging.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        logRequest(request, chain.connection());

        long t1 = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            // The failure is logged and rethrown unchanged, so the caller still sees the original
            // exception.
            log("<-- HTTP FAILED: " + e);
            throw e;
        }
        long t2 = System.nanoTime();

        return logResponse(response, TimeUnit.NANOSECONDS.toMillis(t2 - t1));
    }

    /**
     * 仅输出日志
     */
    private Response logResponse(Response response, long tookMs) {
        // newRsp is a copy used only to read the code, headers and body reference; the method
        // returns either the original response or one rebuilt with a new body.
        Response newRsp = response.newBuilder().build();
        //body样式
        boolean isPrintBody = (level == Level.BODY);
        //是否打印response
        boolean isPrintResponse = isPrintBody || (level == Level.HEADERS);
        ResponseBody responseBody = newRsp.body();
        try {
            log("<-- " + newRsp.code() + ' ' + newRsp.message() + ' ' + newRsp.request()
                    .url() + " (" + tookMs + "ms）");
            if (!isPrintResponse) {
                // At BASIC only the status line is logged; the finally block still writes the END
                // marker.
                return response;
            }

            Headers headers = newRsp.headers();
            for (int i = 0, count = headers.size(); i < count; i++) {
                log("\t" + headers.name(i) + ": " + headers.value(i));
            }
            log(" ");
            // HttpHeaders.hasBody skips responses that carry no body under HTTP rules, such as
            // HEAD replies or 204.
            if (isPrintBody && HttpHeaders.hasBody(newRsp)) {
                if (responseBody == null) {
                    return response;
                }
                if (!isTextBody(responseBody.contentType())) {
                    log("\tbody: maybe [binary body], omitted!");
                    return response;
                }
                // Reading byteStream drains the one-shot body, which is why a new body holding the
                // same bytes is built and returned in place of response.
                byte[] bytes = IOUtils.toByteArray(responseBody.byteStream());
                MediaType contentType = responseBody.contentType();
                String content = new String(bytes, charsetOf(contentType));
                ResponseBody wrappedBody = ResponseBody.create(responseBody.contentType(), bytes);
                return response.newBuilder().body(wrappedBody).build();
            }
        } catch (Exception e) {
            // Logging errors are printed and swallowed, and control falls through to return the
            // original response.
            OkLogger.printStackTrace(e);
        } finally {
            log("<-- END HTTP");
        }
        return response;
    }

    private void log(String message) {
        logger.log(logLevel, message);
    }

    /**
     * 获取请求参数信息
     */
    private void logRequestBody(Request updateRequest) {
        try {
            // Any failure while reading the body is caught below, so request logging can never
            // abort the call.
            Request copy = updateRequest.newBuilder().build();

            RequestBody requestBody = copy.body();
            if (requestBody == null) {
                return;
            }
            //将请求的body写到"流"中
            Buffer buffer = new Buffer();
            // The body is written into an in-memory Buffer and decoded with its charset; for
            // example, a form body a=1&b=2 is logged as that text.
            requestBody.writeTo(buffer);
            Charset charset = charsetOf(requestBody.contentType());
            String params = buffer.readString(charset);
            logParams(params);
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        }
    }

    private void logRequest(Request request, Connection connection) {
        boolean requestBody = level == Level.BODY;
        boolean requestHeader = requestBody || level == Level.HEADERS;
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;

        // With no connection, as when installed as an application interceptor, HTTP/1.1 is shown
        // in the log line.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            log("--> " + request.method() + ' ' + request.url() + ' ' + protocol);
            if (requestHeader) {
                if (hasRequestBody) {
                    // Content-Type and Content-Length are taken from the body object, and the
                    // header loop below skips those names so they are not logged twice.
                    if (body.contentType() != null) {
                        log("\tContent-Type: " + body.contentType());
                    }
                    if (body.contentLength() != -1) {
                        log("\tContent-Length: " + body.contentLength());
                    }
                }
                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    String name = headers.name(i);
                    // Skip headers from the request body as they are explicitly logged above.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(
                            name)) {
                        log("\t" + name + ": " + headers.value(i));
                    }
                }
                log(" ");
                // Only BODY level with a body present reaches the parameter dump, and binary types
                // are reported rather than decoded.
                if (requestBody && hasRequestBody) {
                    if (isTextBody(body.contentType())) {
                        logRequestBody(request);
                    } else {
                        log("\tbody: maybe [binary body], omitted!");
                    }
                }
            }
        } catch (Exception e) {
            OkLogger.printStackTrace(e);
        } finally {
            log("--> END " + request.method());
        }
    }

    private void logParams(String params) {
        // Parameters go through LogUtils at error level, separate from the java.util.logging
        // logger used by log.
        LogUtils.e("参数：" + params);
    }

    /**
     * @param contentType body的MediaType
     * @return 是否是文本的body
     */
    private static boolean isTextBody(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        if (contentType.type() != null && contentType.type().equals("text")) {
            return true;
        }
        String subtype = contentType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html")) {
                return true;
            }
        }
        return false;
    }
}
