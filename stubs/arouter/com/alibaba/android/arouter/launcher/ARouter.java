// Stand-in for ARouter's launcher (served one finds its route tables by scanning dex files, which the Robolectric host has
// none of): routes a path to the activity whose @Route names it, among the activities the app's manifest declares.
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.Map;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Context sContext;

    private Map<String, Class<?>> routes;

    private ARouter() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /**
     * Returns the instance even before init has run, while the library's getInstance throws until
     * init is called.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Runs the checked-in <Class>$$ARouter$$Autowired injector of the target, if there is one. */
    public void inject(Object thiz) {
        try {
            Class<?> syringe = Class.forName(thiz.getClass().getName() + "$$ARouter$$Autowired");
            ((ISyringe) syringe.getConstructor().newInstance()).inject(thiz);
        } catch (ClassNotFoundException e) {
            Log.w(TAG, "No autowired injector for " + thiz.getClass().getName());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Services are not registered with the stand-in: the lookup yields null. */
    public <T> T navigation(Class<? extends T> service) {
        return null;
    }

    public Object navigation(Context context, Postcard postcard) {
        final Context current = context == null ? sContext : context;
        Class<?> destination = routes(current).get(postcard.getPath());
        if (destination == null) {
            Log.w(TAG, "There's no route matched! Path = [" + postcard.getPath() + "]");
            return null;
        }
        final Intent intent = new Intent(current, destination);
        intent.putExtras(postcard.getExtras());
        if (!(current instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            current.startActivity(intent);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    current.startActivity(intent);
                }
            });
        }
        return null;
    }

    private synchronized Map<String, Class<?>> routes(Context context) {
        if (routes == null) {
            Map<String, Class<?>> found = new HashMap<>();
            try {
                PackageInfo info = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
                if (info.activities != null) {
                    for (ActivityInfo activity : info.activities) {
                        try {
                            Class<?> clazz = Class.forName(activity.name, false, context.getClassLoader());
                            Route route = clazz.getAnnotation(Route.class);
                            if (route != null) {
                                found.put(route.path(), clazz);
                            }
                        } catch (ClassNotFoundException e) {
                            Log.w(TAG, "Declared activity not found: " + activity.name);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                throw new RuntimeException(e);
            }
            routes = found;
        }
        return routes;
    }
}
