// Stands in for the app's backend: coupons that agents and merchants issue.
package backend;

import java.util.Map;

final class CouponActions {

    private CouponActions() {
    }

    static void register(Map<String, Backend.Action> actions) {
    }
}
