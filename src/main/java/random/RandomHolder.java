package random;

import platform.BuildInfo;

import platformrandom.ModernRandomProvider;

public abstract class RandomHolder {
    /**
     * Initialised before instance, since static fields are set in source order.
     */
    public static final SerializableRandomProvider serializableRandom = new SerializableRandomProvider(0);

    public static final RandomProvider instance;

    static {
        final boolean modern;

        // The platform implementation is used when the SDK level is unknown or at least 34.
        final Integer sdkVersion = BuildInfo.sdkInt;
        modern = sdkVersion == null || sdkVersion.intValue() >= 34;

        // Chosen once when the class loads, so every caller shares the same provider for the life
        // of the process.
        instance = modern ? new ModernRandomProvider() : new HolderRandomProvider();
    }
}
