// Stand-in for ProgressManager (library not served): nothing in the app listens for progress, so with() leaves the
// client builder as it is.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        // This stub returns the builder untouched; the library adds a network interceptor that
        // reports upload and download progress.
        return builder;
    }
}
