// Stands in for the app's backend: phone recharge.
package backend;

import java.util.Map;

final class RechargeActions {

    private RechargeActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
