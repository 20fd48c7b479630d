// Stands in for the app's backend: shop applications.
package backend;

import java.util.Map;

final class OpenShopActions {

    private OpenShopActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
