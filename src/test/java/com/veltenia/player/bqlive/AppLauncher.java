/*
 * Runs the app from its launcher activity against the local backend and prints each distinct
 * screen for a set number of seconds, so a person can watch it run from the console.
 */
package com.veltenia.player.bqlive;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README): starts the backend stand-in and runs the app from the manifest's
 * launcher as a device would, printing each screen it shows. Not a test: its name keeps it out of
 * the test run; `-Dtest=AppLauncher` runs it, `-Dlaunch.seconds=N` sets how long.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        Device device = new Device();
        System.out.println("backend stand-in: " + Device.backend().baseUrl());
        device.start();
        String shown = "";
        // Runs for 20 seconds unless launch.seconds gives another value; Integer.getInteger falls
        // back to 20 when the property is absent or not a number.
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("launch.seconds", 20);
        while (System.currentTimeMillis() < end) {
            device.run(200);
            String screen = device.screen();
            // Prints only when the screen text changes, so a screen that stays the same over many
            // 200 ms steps is printed once.
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
        }
    }
}
