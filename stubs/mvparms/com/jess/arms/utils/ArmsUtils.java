// Stand-in for MVPArms' ArmsUtils (library not served): resource look-ups, toasts and the AppComponent.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {

    private ArmsUtils() {
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static String[] getStringArray(Context context, int id) {
        return context.getResources().getStringArray(id);
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawablebyResource(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    public static void makeText(Context context, String string) {
        runOnMain(() -> Toast.makeText(context, string, Toast.LENGTH_SHORT).show());
    }

    /**
     * Shows the text to the user on the current activity (as a toast).
     */
    public static void snackbarText(String text) {
        // MVPArms shows a Snackbar on the current activity; this stub shows a toast, falling back
        // to the top activity and then the application context.
        AppManager manager = AppManager.getAppManager();
        Activity activity = manager.getCurrentActivity() != null ? manager.getCurrentActivity() : manager.getTopActivity();
        Context context = activity != null ? activity : manager.getApplication();
        if (context != null) {
            makeText(context, text);
        }
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context);
        if (!(context.getApplicationContext() instanceof App)) {
            throw new IllegalStateException("Application does not implement com.jess.arms.base.App");
        }
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
