// Stands in for the app's backend: managing a shop: goods, categories, ads, hours.
package backend;

import java.util.Map;

final class ManageActions {

    private ManageActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
