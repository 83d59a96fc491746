package android.support.v4.media;

/**
 * Compiler outline shared by string building call sites: a StringBuilder that starts with the
 * given text.
 */
public final class RatingCompat$$ExternalSyntheticOutline0 {
    public static StringBuilder m(String str) {
        StringBuilder builder = new StringBuilder();
        builder.append(str);
        return builder;
    }
}
