/*
 * Static helpers that report device facts: screen size in pixels, the app's version name, the
 * model, and a device id with its kind. The id prefers the hardware serial and otherwise falls
 * back to one random UUID cached for the process, so hasSerial decides both what getDeviceId
 * returns and what getDeviceIdType reports.
 */
package com.veltenia.player.bqlive.app.file;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;

import java.util.UUID;

public class DeviceInfo {

    /**
     * Made once per process when the device has no readable serial number.
     */
    private static String generatedId;

    /**
     * Returns {width, height} of the screen the window is shown on, in pixels.
     */
    public static Integer[] getScreenSizes(Window window) {
        DisplayMetrics metrics = window.getContext().getResources().getDisplayMetrics();
        // Values come from the resources' metrics, which follow the current orientation, so width
        // and height swap after a rotation.
        return new Integer[]{metrics.widthPixels, metrics.heightPixels};
    }

    /**
     * Returns the installed versionName, or "" when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The serial number when the device gives one, else an id generated for this process.
     */
    public static synchronized String getDeviceId() {
        if (hasSerial()) {
            return Build.SERIAL;
        }
        // Checked inside the synchronized method, so concurrent first calls create only one UUID;
        // a new process gets a new one.
        if (generatedId == null) {
            generatedId = UUID.randomUUID().toString();
        }
        return generatedId;
    }

    /**
     * Tells which kind of id getDeviceId returns: "serial" or "uuid".
     */
    public static String getDeviceIdType() {
        // Uses the same check as getDeviceId, so the reported kind always matches the id returned.
        return hasSerial() ? "serial" : "uuid";
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    private static boolean hasSerial() {
        // Both an empty value and the platform's unknown marker count as no serial, and either one
        // makes the caller fall back to the UUID.
        return !TextUtils.isEmpty(Build.SERIAL) && !Build.UNKNOWN.equals(Build.SERIAL);
    }
}
