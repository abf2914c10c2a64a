package com.obdato.realdrum;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * Starts the app under Robolectric, its host here, and prints the screen. Not a test: its name
 * keeps it out of `mvn test`. Run: mvn -q test -Dtest=AppLauncher [-Dactivity=<class>]
 * Without -Dactivity it starts the launcher activity as a fresh install would; with it, that
 * activity, as the host's `am start -n` would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static final String LAUNCHER = "com.obdato.realdrum.ui.activity.splash.SplashActivity";

    @Test
    public void start() throws Exception {
        TestSupport.useBackendStandIn();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(System.getProperty("activity", LAUNCHER));
        Activity activity = Robolectric.buildActivity(type, new Intent()).setup().get();
        TestSupport.idle(100);
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.print(TestSupport.describe(activity.getWindow().getDecorView()));
        Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
        if (next != null) {
            System.out.println("== started next: " + next.getComponent().getClassName());
        }
    }
}
