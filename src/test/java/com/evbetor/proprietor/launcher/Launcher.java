/*
 * Runs the single test method Start.start through JUnit, prints the trace of each failure, and
 * exits with status 0 only when the run passed. The test launches the app through AppDriver and
 * prints each screen's view tree. It lets three seconds of main-thread time pass, then follows
 * every screen that the previous one started. Finally it prints the tree of each dialog still
 * showing on the last screen.
 */
package com.evbetor.proprietor.launcher;

import android.app.Activity;
import android.app.Dialog;

import com.evbetor.proprietor.AppDriver;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The README's start command: the host's part only. Starts the server stand-in, points the app at
 * it, grants the permissions, starts the launcher Activity and prints the screens it reaches.
 */
public class Launcher {

    public static void main(String[] args) {
        // Request.method runs only Start.start, and the RobolectricTestRunner annotation gives it
        // the Android environment that a plain main method lacks.
        Result result = new JUnitCore().run(Request.method(Start.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {

        @Test
        public void start() {
            Activity screen = AppDriver.launch();
            show(screen);
            // Three seconds of delayed main-looper work run here, so the splash has had its chance
            // to ask for the next screen before the chain is followed.
            AppDriver.advance(Duration.ofSeconds(3));
            // next returns null once a screen asked for no other, which ends the chain; screens
            // are not given extra time between steps.
            for (Activity next = AppDriver.next(screen); next != null; next = AppDriver.next(next)) {
                screen = next;
                show(screen);
            }
            // getShownDialogs also keeps dialogs that were dismissed, so isShowing limits the
            // output to those still on screen.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("== dialog on " + screen.getClass().getSimpleName());
                    System.out.println(AppDriver.tree(dialog.getWindow().getDecorView()));
                }
            }
        }

        private static void show(Activity activity) {
            System.out.println("== " + activity.getClass().getName());
            System.out.println(AppDriver.tree(activity.getWindow().getDecorView()));
        }
    }
}
