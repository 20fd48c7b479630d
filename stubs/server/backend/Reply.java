// Stands in for the app's backend: replies in the envelope the app's ResponseConverter reads,
// {"data": S} with S the reply JSON URL-encoded twice.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class Reply {

    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** A body the app parses as it is (no envelope). */
    static Reply raw(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Success: data gets logicStatus "01" and msg beside its own fields. */
    static Reply ok(String msg, JsonObject data) {
        data.addProperty("logicStatus", "01");
        data.addProperty("msg", msg);
        return envelope(1, msg, data);
    }

    static Reply ok(String msg) {
        return ok(msg, new JsonObject());
    }

    /** A business error: the app shows msg to the user, and some screens read the status. */
    static Reply fail(String logicStatus, String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("logicStatus", logicStatus);
        data.addProperty("msg", msg);
        return envelope(1, msg, data);
    }

    /** Refused before any business logic (a required param missing): code 0 and the reason. */
    static Reply error(String msg) {
        return envelope(0, msg, null);
    }

    private static Reply envelope(int code, String msg, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        JsonObject outer = new JsonObject();
        outer.addProperty("data", encode(encode(reply.toString())));
        return raw(outer);
    }

    static String encode(String s) {
        try {
            // A space as %20: the app's decoder (utilcode's EncodeUtils.urlDecode) keeps a '+' as it is.
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
