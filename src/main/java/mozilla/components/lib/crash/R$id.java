/*
 * Holds the int resource IDs of the crash library's views. As compile-time constants, these values
 * are copied into every class that reads them, so a change here reaches those classes only once
 * they are compiled again.
 */
package mozilla.components.lib.crash;

public final class R$id {
    public static final int closeButton = 2131296675;
    public static final int messageView = 2131297095;
    public static final int mozac_lib_crash_empty = 2131297167;
    public static final int mozac_lib_crash_footer = 2131297168;
    public static final int mozac_lib_crash_id = 2131297169;
    public static final int mozac_lib_crash_list = 2131297170;
    public static final int mozac_lib_crash_title = 2131297171;
    public static final int restartButton = 2131297353;
    public static final int sendCheckbox = 2131297444;
    public static final int titleView = 2131297615;
}
