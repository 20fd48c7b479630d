// Stands in for the app's backend: shipping addresses, the cart and orders.
package backend;

import java.util.Map;

final class OrderActions {

    private OrderActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
