// Stands in for the app's backend: balances, statements, withdrawals, bank cards, trade password.
package backend;

import java.util.Map;

final class WalletActions {

    private WalletActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
