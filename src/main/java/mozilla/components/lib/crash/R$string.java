/*
 * Holds the int resource IDs of the crash library's strings, one static final field per string.
 * Each field is a compile-time constant, so Java copies its value into any class that reads it. A
 * changed value here reaches those classes only after they are compiled again.
 */
package mozilla.components.lib.crash;

public final class R$string {
    public static final int mozac_lib_crash_activity_title = 2131886935;
    public static final int mozac_lib_crash_background_process_notification_title = 2131886936;
    public static final int mozac_lib_crash_channel = 2131886937;
    public static final int mozac_lib_crash_dialog_button_close = 2131886938;
    public static final int mozac_lib_crash_dialog_button_restart = 2131886939;
    public static final int mozac_lib_crash_dialog_checkbox = 2131886940;
    public static final int mozac_lib_crash_dialog_title = 2131886941;
    public static final int mozac_lib_crash_no_crashes = 2131886942;
    public static final int mozac_lib_crash_notification_action_report = 2131886943;
    public static final int mozac_lib_crash_share = 2131886944;
    public static final int mozac_lib_gathering_crash_data_in_progress = 2131886945;
    public static final int mozac_lib_gathering_crash_telemetry_in_progress = 2131886946;
    public static final int mozac_lib_send_crash_report_in_progress = 2131886947;
}
