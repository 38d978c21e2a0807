package dradevik.touch.n.learn;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
