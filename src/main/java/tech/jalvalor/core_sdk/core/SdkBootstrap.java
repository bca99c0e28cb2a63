package tech.jalvalor.core_sdk.core;

public final class SdkBootstrap {
    /**
     * Repeat calls add nothing, because a class is initialized at most once per class loader.
     */
    public static void init() {
        // Reading the instance forces the class to initialize.
        SdkModule module = SdkModule.INSTANCE;
    }
}
