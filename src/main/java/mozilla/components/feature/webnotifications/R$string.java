/*
 * Holds one int string resource ID for the web notifications feature.
 */
package mozilla.components.feature.webnotifications;

public final class R$string {
    public static final int mozac_feature_notification_channel_name = 2131886827;
}
