// Stands in for the app's backend: the points mall's treasure draws.
package backend;

import java.util.Map;

final class TreasureActions {

    private TreasureActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
