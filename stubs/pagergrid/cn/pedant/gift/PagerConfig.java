// Stand-in for the paged-grid layout manager's PagerConfig (library not served): the log switch.
package cn.pedant.gift;

import android.util.Log;

public class PagerConfig {
    private static final String TAG = "PagerGrid";
    private static boolean sShowLog = false;

    public static void setShowLog(boolean showLog) {
        sShowLog = showLog;
    }

    static void log(String msg) {
        if (sShowLog) {
            Log.i(TAG, msg);
        }
    }
}
