package mozilla.components.feature.toolbar;

public final class BuildConfig {
}
