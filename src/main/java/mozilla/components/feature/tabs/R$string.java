/*
 * Holds one int string resource ID for the tabs feature.
 */
package mozilla.components.feature.tabs;

public final class R$string {
    public static final int mozac_feature_tabs_toolbar_tabs_button = 2131886934;
}
