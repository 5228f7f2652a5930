/*
 * Robolectric tests of the splash screen against the backend that Device.backend() serves. The
 * first test checks that the countdown appears with the server's base URL applied and that
 * MainActivity then opens. The second changes the config's android_version to force the update
 * prompt, and checks that the countdown waits until Cancel is pressed. The third points the config
 * URL at a dead address and checks that tapping the timer only shows the wait toast. Tests that
 * change static or backend state restore it in finally, so the other tests see the original
 * values.
 */
package com.veltenia.player.bqlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.veltenia.player.bqlive.app.remote.api.ApiConstants;
import com.veltenia.player.bqlive.mvp.ui.activity.MainActivity;
import com.veltenia.player.bqlive.mvp.ui.activity.SplashActivity;
import com.veltenia.tv.player.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** B2: the splash fetches the config, offers an update, counts down and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void countsDownWithTheServersConfigThenOpensMain() {
        Device device = new Device();
        Activity splash = device.start();
        assertTrue(splash instanceof SplashActivity);
        TextView timer = splash.findViewById(R.id.tv_launcher_timer);

        // After 1500 ms of device time, the config has come back and the countdown has begun.
        device.run(1500);
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertTrue(timer.getText().toString().startsWith(splash.getString(R.string.splash_jump_page)));
        // Checks that the fetched config has set the static ApiConstants.baseUrl to the backend's
        // own URL.
        assertEquals(Device.backend().baseUrl(), ApiConstants.baseUrl);

        // Runs up to 10000 ms until MainActivity is on top; by then the splash must be finishing,
        // not left behind it.
        device.runUntil(MainActivity.class, 10000);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anotherVersionShowsTheUpdatePromptAndCancelGoesOn() {
        // Keeps the served version so that finally can restore it; 9.9.9 only needs to differ from
        // the app's version to bring up the prompt.
        String version = Device.backend().config().get("android_version").getAsString();
        Device.backend().config().addProperty("android_version", "9.9.9");
        try {
            Device device = new Device();
            device.start();
            device.run(1500);
            SweetAlertDialog prompt = (SweetAlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // The prompt's text comes from the config's android_desc.
            assertTrue(device.screen().contains(Device.backend().config().get("android_desc").getAsString()));
            // Pressing and releasing the D-pad checks that moving key focus between buttons
            // neither closes the prompt nor starts the countdown.
            prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)); // moving to a button
            prompt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
            device.run(300);
            assertTrue(prompt.isShowing());
            // While the prompt is up the timer stays hidden, so the countdown has not started.
            assertNotEquals(View.VISIBLE, device.top().findViewById(R.id.tv_launcher_timer).getVisibility());

            // Cancel skips the update and lets the splash go on to MainActivity.
            prompt.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
            device.runUntil(MainActivity.class, 10000);
        } finally {
            Device.backend().config().addProperty("android_version", version);
        }
    }

    @Test
    public void timerTapBeforeTheConfigCameShowsTheWaitMessage() {
        String configUrl = ApiConstants.olBaseUrl;
        ApiConstants.olBaseUrl = "http://127.0.0.1:1/"; // nothing answers: the config never comes
        try {
            Device device = new Device();
            Activity splash = device.start();
            device.run(1000);
            splash.findViewById(R.id.tv_launcher_timer).performClick();
            // Runs what the click queued, such as the toast, without moving the clock on.
            device.run(0);
            assertEquals(splash.getString(R.string.splash_initdata), ShadowToast.getTextOfLatestToast());
            // With no config there is no jump, so the splash stays on top.
            assertTrue(device.top() instanceof SplashActivity);
        } finally {
            ApiConstants.olBaseUrl = configUrl;
        }
    }
}
