// Stands in for the app's backend: stored-value cards and coupons of a user.
package backend;

import java.util.Map;

final class CardActions {

    private CardActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
