/*
 * Launches SplashActivity through the package's launcher intent, so the manifest's launcher entry
 * is tested as well. With no ad loaded, the splash finishes and starts MainActivity once resumed.
 * Back and home presses are consumed while other keys pass through. A loaded ad keeps the splash
 * open for exactly timeoutMillis of main-looper time. launch stops after create, so each test
 * decides how far to drive the lifecycle.
 */
package com.garlelor.imagebatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private ActivityController<SplashActivity> launch() {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).create();
    }

    @Test
    public void launcherShowsSplashThenMain() {
        ActivityController<SplashActivity> controller = launch();
        SplashActivity splash = controller.get();
        assertEquals("Image Batch", ((TextView) splash.findViewById(R.id.splash_title)).getText().toString());
        // After create alone the splash is still open. Resuming it is what makes it finish and
        // start MainActivity.
        assertFalse(splash.isFinishing());
        controller.start().resume();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAndHomeAreConsumed() {
        SplashActivity splash = launch().get();
        // Returning true marks back and home as consumed, while A returns false. None of the three
        // presses finishes the activity.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_HOME, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME)));
        assertFalse(splash.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void loadedAdShowsUntilItsTimeIsUp() {
        ActivityController<SplashActivity> controller = launch().start();
        SplashActivity splash = controller.get();
        // The test clears resumed and calls onAdLoaded itself, as if an ad arrived before the
        // screen resumed. adShown must still become true.
        splash.resumed = false;
        splash.onAdLoaded();
        assertTrue(splash.adShown);
        controller.resume();
        // Ad load and resume happen at the same looper time. Advancing timeoutMillis - 1 ms leaves
        // the splash open, and one more ms finishes it, which pins the close to exactly
        // timeoutMillis.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(splash.timeoutMillis - 1));
        assertFalse(splash.isFinishing());
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(splash.isFinishing());
    }
}
