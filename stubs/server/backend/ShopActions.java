// Stands in for the app's backend: shops and goods as customers browse them.
package backend;

import java.util.Map;

final class ShopActions {

    private ShopActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
