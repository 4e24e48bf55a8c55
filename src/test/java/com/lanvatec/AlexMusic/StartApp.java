/*
 * Starts each activity from an Intent by loading the class named in its component and driving it
 * through setup. It launches the launcher activity, waits until it is finishing, then starts the
 * activity it asked for. It reads the titles from the grid's adapter and draws the window's decor
 * view into a bitmap before writing the PNG.
 */
package com.lanvatec.AlexMusic;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import com.lanvatec.AlexMusic.model.VideoDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app on Robolectric as a launcher would (README's start command, not a test), prints
 * the titles of the video list and saves that screen as target/videos-list.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static Activity start(Intent intent) throws Exception {
        // The class is found by name from the intent, so any launcher activity works here without
        // a compile-time reference. asSubclass throws ClassCastException if the named class is not
        // an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and are laid out.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // This loop has no round limit, unlike SplashTest; it ends only when splash is finishing.
        while (!splash.isFinishing()) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Robolectric records started intents instead of launching them, so the next activity is
        // built here by hand from the recorded intent.
        Activity list = start(shadowOf(splash).getNextStartedActivity());
        GridView grid = list.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // The cast holds because VideoListAdapter.getItem returns the VideoDetails at that
            // position.
            System.out.println(((VideoDetails) grid.getAdapter().getItem(i)).getTitle());
        }
        View screen = list.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException on a zero width or height, so this relies
        // on the decor view having been laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing produces real pixels only because of the NATIVE graphics mode on the class.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must already
        // exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream png = new FileOutputStream("target/videos-list.png")) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
