// Stands in for the app's backend: payments.
package backend;

import java.util.Map;

final class PayActions {

    private PayActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
