// Stands in for the app's backend: messages, records, real-name verification.
package backend;

import java.util.Map;

final class MessageActions {

    private MessageActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
