// Stand-in for the Pgyer SDK crash reporter: there is no crash report service; register does nothing.
package com.pgyersdk.crash;

public class PgyCrashManager {
    public static void register() {
    }
}
