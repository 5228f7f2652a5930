/*
 * Acts as one app process under Robolectric: a backend server shared by the whole JVM, a static
 * list of activity controllers the next Device tears down, and a per-instance list of activities
 * in start order. run pumps the paused main looper in 50 ms slices of real time and after each
 * slice starts every activity the app asked for, so navigation proceeds on its own; runUntil
 * repeats that until a given class is on top. screen flattens the visible texts into one string
 * for assertions and printing.
 */
package com.veltenia.player.bqlive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.veltenia.player.bqlive.app.UserSession;
import com.veltenia.player.bqlive.app.db.DaoManager;
import com.veltenia.player.bqlive.app.db.GiftDaoProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stub.server.BackendServer;

/**
 * Runs the app as a device would: the backend stand-in up, the main looper running in real time,
 * and each activity the app starts created and shown in turn.
 */
public final class Device {
    /**
     * Created lazily and shared by every test in the JVM; nothing here stops it.
     */
    private static BackendServer server;
    /** The activities of the test before: a new start ends them, as a new app process would. */
    private static final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    /**
     * Activities in the order they were started; finished ones stay listed and top() skips them.
     */
    public final List<Activity> activities = new ArrayList<>();

    /** A new device is a new app process: nothing of the test before goes on running. */
    public Device() {
        freshProcess();
    }

    /** The backend stand-in, started once for the JVM on the ports the pom gives. */
    public static synchronized BackendServer backend() {
        // The null check under synchronized ensures the server is started only once even if called
        // from several threads.
        if (server == null) {
            server = BackendServer.start(Integer.getInteger("backend.http.port", 18931),
                    Integer.getInteger("backend.socket.port", 18932));
        }
        return server;
    }

    /** Starts the app from the manifest's launcher activity, in a fresh process. */
    public Activity start() {
        backend();
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        return top();
    }

    private void start(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and making it visible before
            // it is recorded.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            running.add(controller);
            activities.add(controller.get());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The static state a new process starts without: the previous test's screens (their event bus
     * subscriptions, sockets), the session, ButterKnife's click debounce and the database handles.
     */
    private static void freshProcess() {
        // Tearing down every earlier controller stops their screens' subscriptions and sockets
        // from acting during this test.
        for (ActivityController<? extends Activity> controller : running) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already paused or destroyed by the app itself
            }
        }
        running.clear();
        UserSession.getInstance().reset();
        // ButterKnife's click debounce is a static flag turned off on each click and turned back
        // on by a posted task; if that task never ran in the last test, every click here would be
        // ignored.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // Clearing these static handles makes the app open its database again in this test.
        setStatic(DaoManager.class, "daoMaster", null);
        setStatic(DaoManager.class, "daoSession", null);
        setStatic(GiftDaoProvider.class, "giftListDao", null);
    }

    private static void setStatic(Class<?> type, String field, Object value) {
        try {
            Field f = type.getDeclaredField(field);
            f.setAccessible(true);
            // A null target sets a static field; a renamed or missing field fails with an
            // AssertionError.
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for about {@code millis} ms, following every activity the app starts. */
    public Activity run(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            // idleFor moves the looper's clock 50 ms ahead and runs what is due; the real 50 ms
            // sleep below lets background threads, such as network replies, progress meanwhile.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            follow();
            sleep(50);
        } while (System.currentTimeMillis() < end);
        return top();
    }

    /** Runs until {@code activityClass} is on top, or fails after {@code millis} ms. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T runUntil(Class<T> activityClass, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each round is one run(50), which takes at least 50 ms of real time, and the timeout is
        // measured in wall-clock time.
        while (!activityClass.isInstance(top()) && System.currentTimeMillis() < end) {
            run(50);
        }
        if (!activityClass.isInstance(top())) {
            throw new AssertionError(activityClass.getSimpleName() + " not shown; on top: " + top());
        }
        return (T) top();
    }

    public Activity top() {
        // The newest activity that is not finishing; if all are finishing it returns the last one,
        // and null only when none was started.
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (!activities.get(i).isFinishing()) return activities.get(i);
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        // Drains every pending start; an intent with no component, such as an implicit one, is
        // dropped rather than started.
        while ((next = nextStarted(app)) != null) {
            if (next.getComponent() != null) start(next);
        }
    }

    private Intent nextStarted(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Starts requested by the application come first, then those of each activity in start
        // order; only the first found is returned per call.
        for (int i = 0; next == null && i < activities.size(); i++) {
            next = shadowOf(activities.get(i)).getNextStartedActivity();
        }
        return next;
    }

    /** What a person sees: the top activity's shown texts, the latest dialog's and the latest toast. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity top = top();
        if (top != null) {
            out.append(top.getClass().getSimpleName()).append(':');
            texts(top.getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is included, and only while it is still showing.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            out.append(" | dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            out.append(" | toast: ").append(ShadowToast.getTextOfLatestToast());
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A hidden view skips its whole subtree.
        if (!view.isShown()) return;
        // Each non-empty text is appended as " [text]", in depth-first order, which is what the
        // tests' contains checks match.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
