/*
 * Turns an int from 1 to 106 into a component name as a String, with one switch case per value.
 * The mapping lives only in the case labels: stringValueOf(65) gives "LIB_CRASH" and
 * stringValueOf(1) gives "BROWSER_DOMAINS". Any int outside 1 to 106, including 0 and negatives,
 * falls to the default. That case returns the four-letter text "null" rather than a null
 * reference, so the result is never a null reference.
 */
package mozilla.components.support.base;

public final class Component$EnumUnboxingLocalUtility {
    public static String stringValueOf(int i) {
        switch (i) {
            // Cases 1 to 13 return the BROWSER_ names. The labels run from 1 to 106 without gaps,
            // so every value in that range has exactly one name.
            case 1:
                return "BROWSER_DOMAINS";
            case 2:
                return "BROWSER_ENGINE_GECKO";
            case 3:
                return "BROWSER_ENGINE_SYSTEM";
            case 4:
                return "BROWSER_ERRORPAGES";
            case 5:
                return "BROWSER_ICONS";
            case 6:
                return "BROWSER_MENU";
            case 7:
                return "BROWSER_MENU2";
            case 8:
                return "BROWSER_SESSION_STORAGE";
            case 9:
                return "BROWSER_STATE";
            case 10:
                return "BROWSER_STORAGE_SYNC";
            case 11:
                return "BROWSER_TABSTRAY";
            case 12:
                return "BROWSER_THUMBNAILS";
            case 13:
                return "BROWSER_TOOLBAR";
            case 14:
                return "COMPOSE_AWESOMEBAR";
            // Cases 14 to 18 hold the COMPOSE_ names, e.g. 16 returns "COMPOSE_CFR".
            case 15:
                return "COMPOSE_BROWSER_TOOLBAR";
            case 16:
                return "COMPOSE_CFR";
            case 17:
                return "COMPOSE_ENGINE";
            case 18:
                return "COMPOSE_TABSTRAY";
            // Cases 19 to 28 hold the ten CONCEPT_ names, e.g. 20 returns "CONCEPT_BASE".
            case 19:
                return "CONCEPT_AWESOMEBAR";
            case 20:
                return "CONCEPT_BASE";
            case 21:
                return "CONCEPT_ENGINE";
            case 22:
                return "CONCEPT_FETCH";
            case 23:
                return "CONCEPT_MENU";
            case 24:
                return "CONCEPT_PUSH";
            case 25:
                return "CONCEPT_STORAGE";
            case 26:
                return "CONCEPT_SYNC";
            case 27:
                return "CONCEPT_TABSTRAY";
            case 28:
                return "CONCEPT_TOOLBAR";
            // Cases 29 to 63 hold the FEATURE_ names, the longest run at 35 values, e.g. 56
            // returns "FEATURE_TAB_COLLECTIONS" and 57 returns "FEATURE_TABS".
            case 29:
                return "FEATURE_ACCOUNTS";
            case 30:
                return "FEATURE_ACCOUNTS_PUSH";
            case 31:
                return "FEATURE_ADDONS";
            case 32:
                return "FEATURE_APP_LINKS";
            case 33:
                return "FEATURE_AUTOFILL";
            case 34:
                return "FEATURE_AWESOMEBAR";
            case 35:
                return "FEATURE_CONTAINERS";
            case 36:
                return "FEATURE_CONTEXTMENU";
            case 37:
                return "FEATURE_CUSTOMTABS";
            case 38:
                return "FEATURE_DOWNLOADS";
            case 39:
                return "FEATURE_FINDINPAGE";
            case 40:
                return "FEATURE_INTENT";
            case 41:
                return "FEATURE_LOGINS";
            case 42:
                return "FEATURE_MEDIA";
            case 43:
                return "FEATURE_PRIVATEMODE";
            case 44:
                return "FEATURE_PROMPTS";
            case 45:
                return "FEATURE_PUSH";
            case 46:
                return "FEATURE_PWA";
            case 47:
                return "FEATURE_QR";
            case 48:
                return "FEATURE_READERVIEW";
            case 49:
                return "FEATURE_RECENTLYCLOSED";
            case 50:
                return "FEATURE_SEARCH";
            case 51:
                return "FEATURE_SERVICEWORKER";
            case 52:
                return "FEATURE_SESSION";
            case 53:
                return "FEATURE_SHARE";
            case 54:
                return "FEATURE_SITEPERMISSIONS";
            case 55:
                return "FEATURE_SYNCEDTABS";
            case 56:
                return "FEATURE_TAB_COLLECTIONS";
            case 57:
                return "FEATURE_TABS";
            case 58:
                return "FEATURE_TOOLBAR";
            case 59:
                return "FEATURE_TOP_SITES";
            case 60:
                return "FEATURE_WEBAUTHN";
            case 61:
                return "FEATURE_WEBCOMPAT";
            case 62:
                return "FEATURE_WEBCOMPAT_REPORTER";
            case 63:
                return "FEATURE_WEBNOTIFICATIONS";
            // Cases 64 to 74 hold the eleven LIB_ names, and 65 to 67 are the three entries
            // beginning LIB_CRASH.
            case 64:
                return "LIB_AUTH";
            case 65:
                return "LIB_CRASH";
            case 66:
                return "LIB_CRASH_SENTRY";
            case 67:
                return "LIB_CRASH_SENTRY_LEGACY";
            case 68:
                return "LIB_DATAPROTECT";
            case 69:
                return "LIB_FETCH_HTTPURLCONNECTION";
            case 70:
                return "LIB_FETCH_OKHTTP";
            case 71:
                return "LIB_JEXL";
            case 72:
                return "LIB_PUBLICSUFFIXLIST";
            case 73:
                return "LIB_PUSH_FIREBASE";
            case 74:
                return "LIB_STATE";
            // Cases 75 to 83 hold the SERVICE_ names, e.g. 80 returns "SERVICE_NIMBUS".
            case 75:
                return "SERVICE_CONTILE";
            case 76:
                return "SERVICE_DIGITALASSETLINKS";
            case 77:
                return "SERVICE_FIREFOX_ACCOUNTS";
            case 78:
                return "SERVICE_GLEAN";
            case 79:
                return "SERVICE_LOCATION";
            case 80:
                return "SERVICE_NIMBUS";
            case 81:
                return "SERVICE_POCKET";
            case 82:
                return "SERVICE_SYNC_AUTOFILL";
            case 83:
                return "SERVICE_SYNC_LOGINS";
            // Cases 84 to 98 hold the SUPPORT_ names, e.g. 85 returns "SUPPORT_BASE".
            case 84:
                return "SUPPORT_ANDROID_TEST";
            case 85:
                return "SUPPORT_BASE";
            case 86:
                return "SUPPORT_IMAGES";
            case 87:
                return "SUPPORT_KTX";
            case 88:
                return "SUPPORT_LOCALE";
            case 89:
                return "SUPPORT_RUSTERRORS";
            case 90:
                return "SUPPORT_RUSTHTTP";
            case 91:
                return "SUPPORT_RUSTLOG";
            case 92:
                return "SUPPORT_SYNC_TELEMETRY";
            case 93:
                return "SUPPORT_TEST";
            case 94:
                return "SUPPORT_TEST_APPSERVICES";
            case 95:
                return "SUPPORT_TEST_FAKES";
            case 96:
                return "SUPPORT_TEST_LIBSTATE";
            case 97:
                return "SUPPORT_UTILS";
            case 98:
                return "SUPPORT_WEBEXTENSIONS";
            // Cases 99 and 100 hold the two TOOLING_ names.
            case 99:
                return "TOOLING_GLEAN_GRADLE";
            case 100:
                return "TOOLING_NIMBUS_GRADLE";
            // Cases 101 to 106 hold the UI_ names, and 106 is the highest value that has a name.
            case 101:
                return "UI_AUTOCOMPLETE";
            case 102:
                return "UI_COLORS";
            case 103:
                return "UI_FONTS";
            case 104:
                return "UI_ICONS";
            case 105:
                return "UI_TABCOUNTER";
            case 106:
                return "UI_WIDGETS";
            // Reached for 0, negatives and anything above 106. The result is the text "null", so a
            // caller that checks for a null reference will not catch an unknown value.
            default:
                return "null";
        }
    }
}
