/*
 * Attaches the loader to a plain Activity and records every square's x,y as one string. It then
 * starts the loader, advances the clock one second and expects the string to change. After stop it
 * records again and expects the string to stay fixed over a further second.
 */
package com.norsavo.slidingsquaresloaderview;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingSquareLoaderViewTest {
    private static String places(SlidingSquareLoaderView loader) {
        StringBuilder places = new StringBuilder();
        for (int i = 0; i < loader.getChildCount(); i++) {
            // Every child's x and y go into the string, so a move of any one square changes it.
            places.append(loader.getChildAt(i).getX()).append(',').append(loader.getChildAt(i).getY()).append(' ');
        }
        return places.toString();
    }

    private static void letOneSecondPass() {
        for (int frame = 0; frame < 50; frame++) {
            // Each call moves the looper clock forward 20 ms and runs the tasks now due. Fifty
            // calls make 1000 ms, enough for steps at 0, 300, 600 and 900 ms.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Test
    public void startSlidesSquaresAndStopHaltsThem() {
        // Frames follow the clock, so a loader that never stops can't keep one idle() going.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.setupActivity(Activity.class);
        SlidingSquareLoaderView loader = new SlidingSquareLoaderView(activity);
        activity.setContentView(loader);
        String before = places(loader);
        loader.start();
        letOneSecondPass();
        String moved = places(loader);
        assertNotEquals(before, moved);

        loader.stop();
        // The snapshot is taken after stop because cancelled slides leave squares where they
        // halted, not on a cell.
        String stopped = places(loader);
        letOneSecondPass();
        // Equal strings show that no step ran and no animation moved a square after stop.
        assertEquals(stopped, places(loader));
    }
}
