// Stands in for the app's backend: a shop's orders, shipping, its stored-value cards, promotion goods.
package backend;

import java.util.Map;

final class ShopOrderActions {

    private ShopOrderActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
