/*
 * Maps the ints 1 to 6 to progress state names as strings; any other value returns the four-letter
 * text "null", not a null reference.
 */
package mozilla.components.service.fxa.manager;

public final class ProgressState$EnumUnboxingLocalUtility {
    public static String stringValueOf(int i) {
        if (i == 1) {
            return "Initializing";
        }
        if (i == 2) {
            return "BeginningAuthentication";
        }
        if (i == 3) {
            return "CompletingAuthentication";
        }
        if (i == 4) {
            return "MigratingAccount";
        }
        if (i == 5) {
            return "RecoveringFromAuthProblem";
        }
        if (i != 6) {
            return "null";
        }
        return "LoggingOut";
    }
}
