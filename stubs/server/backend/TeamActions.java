// Stands in for the app's backend: the team, agent applications, invitation links and QR codes.
package backend;

import java.util.Map;

final class TeamActions {

    private TeamActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
