/*
 * Holds three int string resource IDs for the base support library, each one a compile-time
 * constant.
 */
package mozilla.components.support.base;

public final class R$string {
    public static final int mozac_support_base_locale_preference_key_locale = 2131886956;
    public static final int mozac_support_base_permissions_needed_negative_button = 2131886957;
    public static final int mozac_support_base_permissions_needed_positive_button = 2131886958;
}
