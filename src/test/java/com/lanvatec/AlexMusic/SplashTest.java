/*
 * Follows the launch path end to end. The launcher intent must point at splash. After setup, at
 * least one square in its loader must be flagged as moving. Within about five seconds, splash must
 * start VideosListView and finish.
 */
package com.lanvatec.AlexMusic;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.norsavo.slidingsquaresloaderview.Square;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherSplashRunsLoaderThenOpensVideoList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(splash.class.getName(), launch.getComponent().getClassName());

        splash activity = Robolectric.buildActivity(splash.class, launch).setup().get();
        // Every child of the loader is cast to Square below, so any other kind of child throws
        // ClassCastException.
        ViewGroup loader = activity.findViewById(R.id.loader);
        boolean moving = false;
        for (int i = 0; i < loader.getChildCount(); i++) {
            // OR over all children: the test passes if any one square is flagged as the mover.
            moving |= ((Square) loader.getChildAt(i)).isMover();
        }
        assertTrue(moving);

        // Up to 100 rounds, each a 50 ms sleep followed by running the main-looper tasks now due,
        // which comes to about 5 s in all. The loop leaves early as soon as splash is finishing.
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // getNextStartedActivity gives null if nothing was started, which would end the test with
        // a NullPointerException.
        assertEquals(VideosListView.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
