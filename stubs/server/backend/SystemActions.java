// Stands in for the app's backend: the system calls (maintenance check, version check) and the
// file upload, with the uploaded files served back under /upload/.
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

final class SystemActions {

    private SystemActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
        actions.put("IOS_EXAM_Controller_4S/getISO_EXAM_STR2", SystemActions::serverState);
        actions.put("AppVersionUpdate_Controller_4W/appVersionUpdateInfo", SystemActions::versionInfo);
        actions.put("FileUpLoadController/upload", SystemActions::upload);
    }

    /** Read raw by the splash screen: "2" means the server is under maintenance. */
    static Reply serverState(Request req, Store store) {
        JsonObject state = new JsonObject();
        state.addProperty("is", store.down ? "2" : "1");
        return Reply.raw(state);
    }

    static Reply versionInfo(Request req, Store store) {
        Store.Version latest = store.version;
        String current = req.param("version_code");
        JsonObject data = new JsonObject();
        data.addProperty("update", current != null && compareVersions(latest.version_code, current) > 0 ? "1" : "0");
        data.addProperty("version_code", latest.version_code);
        data.addProperty("update_type", latest.update_type);
        data.addProperty("description", latest.description);
        data.addProperty("update_url", Store.fileUrl(req, latest.update_file));
        return Reply.ok("查询成功", data);
    }

    static Reply upload(Request req, Store store) {
        Request.Upload file = req.files.get("file");
        if (file == null) {
            return Reply.fail("02", "请选择要上传的图片");
        }
        JsonObject data = new JsonObject();
        data.addProperty("filename", store.saveFile(file));
        return Reply.ok("上传成功", data);
    }

    static Reply file(Store store, String name) {
        Request.Upload file = store.files.get(name);
        if (file == null) {
            return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
        return new Reply(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.bytes);
    }

    /** Compares dotted version names number by number ("1.10" is newer than "1.9"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
