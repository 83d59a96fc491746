/*
 * Holds the int resource IDs of the crash library's three layouts.
 */
package mozilla.components.lib.crash;

public final class R$layout {
    public static final int mozac_lib_crash_crashlist = 2131493121;
    public static final int mozac_lib_crash_crashreporter = 2131493122;
    public static final int mozac_lib_crash_item_crash = 2131493123;
}
