/*
 * Holds one int drawable resource ID for the crash library.
 */
package mozilla.components.lib.crash;

public final class R$drawable {
    public static final int mozac_lib_crash_notification = 2131231204;
}
