// Stands in for the app's backend (which cannot be had): a small HTTP server that does the real
// work for the calls the app makes, with its state in memory, loaded from stubs/server/seed.json.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * One backend for every path prefix (/twweb/, /web/, /appweb/, /mallweb/, /tw_system/ ...):
 * a request goes to the action named by the last two path segments, "Controller/action"
 * (".action" left off). Uploaded files are served back under /upload/.
 */
public final class Backend {

    public static final String SEED = "stubs/server/seed.json";

    interface Action {
        Reply handle(Request req, Store store) throws IOException;
    }

    private static final Map<String, Action> ACTIONS = new HashMap<>();

    static {
        SystemActions.register(ACTIONS);
        UserActions.register(ACTIONS);
        HomeActions.register(ACTIONS);
        ShopActions.register(ACTIONS);
        OrderActions.register(ACTIONS);
        PayActions.register(ACTIONS);
        WalletActions.register(ACTIONS);
        MessageActions.register(ACTIONS);
        ManageActions.register(ACTIONS);
        ShopOrderActions.register(ACTIONS);
        OpenShopActions.register(ACTIONS);
        CouponActions.register(ACTIONS);
        CardActions.register(ACTIONS);
        RechargeActions.register(ACTIONS);
        TreasureActions.register(ACTIONS);
        TeamActions.register(ACTIONS);
    }

    private final HttpServer server;
    private final Store store;

    private Backend(HttpServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    /** Starts on the port (0 for a free one) with the seed data of stubs/server/seed.json. */
    public static Backend start(int port) throws IOException {
        return start(port, SEED);
    }

    public static Backend start(int port, String seedPath) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Backend backend = new Backend(server, Store.load(seedPath));
        server.createContext("/", backend::serve);
        server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Puts the server into maintenance (the splash check then answers "2") or back. */
    public synchronized void setDown(boolean down) {
        store.down = down;
    }

    /** Publishes a newer release of the app, which the version check then offers. */
    public synchronized void publishVersion(String versionCode, String updateType, String description) {
        Store.Version version = new Store.Version();
        version.version_code = versionCode;
        version.update_type = updateType;
        version.description = description;
        version.update_file = "twm-" + versionCode + ".apk";
        store.version = version;
    }

    /** Publishes a newer release with its file, which the version check's update_url then serves. */
    public synchronized void publishVersion(String versionCode, String updateType, String description, byte[] apk) {
        publishVersion(versionCode, updateType, description);
        Request.Upload file = new Request.Upload();
        file.contentType = "application/vnd.android.package-archive";
        file.bytes = apk;
        store.files.put(store.version.update_file, file);
    }

    /** Money reaches a user's balance, as a payment to them does: it grows by the amount. */
    public synchronized void credit(String userId, double amount) {
        store.userById(userId).account_balance += amount;
    }

    /** The last SMS code the backend would have sent to this phone, or null. */
    public synchronized String lastCode(String mobile) {
        return store.codes.get(mobile);
    }

    /**
     * The payment service (WeChat Pay, Alipay, UnionPay) reports the order paid, as it does after
     * its app has paid; false when the order has no waiting preorder.
     */
    public synchronized boolean servicePaid(String orderId) {
        return PayActions.servicePaid(store, orderId);
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = route(new Request(ex, port()), ex.getRequestURI().getPath().trim());
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.body.length);
        OutputStream out = ex.getResponseBody();
        out.write(reply.body);
        out.close();
    }

    private Reply route(Request req, String path) throws IOException {
        if (path.startsWith("/upload/")) {
            return SystemActions.file(store, path.substring("/upload/".length()));
        }
        String[] parts = path.replaceAll("\\.action$", "").split("/");
        String key = parts.length < 2 ? path : parts[parts.length - 2] + "/" + parts[parts.length - 1];
        Action action = ACTIONS.get(key);
        if (action == null) {
            System.err.println("backend: no action " + key);
            return new Reply(404, "text/plain; charset=utf-8", ("no action " + key).getBytes(StandardCharsets.UTF_8));
        }
        return action.handle(req, store);
    }

    /** By hand: java ... backend.Backend [port [seed file]] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Backend backend = start(port, args.length > 1 ? args[1] : SEED);
        System.out.println("backend listening on http://127.0.0.1:" + backend.port() + "/");
    }
}
