// Stands in for the app's backend: the home page (ads, the nearby list, location, industries, headlines).
package backend;

import java.util.Map;

final class HomeActions {

    private HomeActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
