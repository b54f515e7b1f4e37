package sr.mfxydmx;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
