package com.melsalix.adIntegration;

/** Where errors are reported; taken from the wrapper's remote configuration when it loads. */
public final class Configuration {
    private static String errorReporterUrl;
    private static String errorReporterApiKey;

    private Configuration() {
    }

    public static void setErrorReporter(String url, String apiKey) {
        errorReporterUrl = url;
        errorReporterApiKey = apiKey;
    }

    public static String getErrorReporterUrl() {
        return errorReporterUrl;
    }

    public static String getErrorReporterApiKey() {
        return errorReporterApiKey;
    }
}
