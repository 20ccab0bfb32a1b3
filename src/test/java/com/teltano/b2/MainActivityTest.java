/*
 * Launches MainActivity under Robolectric and checks two things: that start-up registers with
 * Sugar, whose channel reads "official", and that the window's system UI flags are set at launch.
 */
package com.teltano.b2;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.teltano.sugar.Sugar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game the way Android does, native library load included.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchRegistersWithSugarAndGoesFullScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("official", Sugar.getChannel());

        View decor = activity.getWindow().getDecorView();
        assertEquals(5894, decor.getSystemUiVisibility());
        // Clearing the flags and then regaining focus must restore the same value, so the
        // full-screen state is reapplied on every focus gain.
        decor.setSystemUiVisibility(0);
        activity.onWindowFocusChanged(true);
        assertEquals(5894, decor.getSystemUiVisibility());
    }
}
