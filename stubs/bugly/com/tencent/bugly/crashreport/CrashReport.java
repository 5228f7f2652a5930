// Stand-in for Bugly's CrashReport (crash-report service: it uploads to its maker's servers, which this host must not reach): reports nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    /**
     * Does nothing, unlike Bugly's, which starts crash reporting.
     */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
