/*
 * The delay runs on a background thread so the UI thread stays free to animate the loader. The
 * result is then posted back to the UI thread to stop the animation and move on.
 */
package com.lanvatec.AlexMusic;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;

import com.norsavo.slidingsquaresloaderview.SlidingSquareLoaderView;

/**
 * Shows the loader animation for three seconds, then opens VideosListView unless Back has closed
 * the splash.
 */
public class splash extends AppCompatActivity {
    SlidingSquareLoaderView slidingSquareLoaderView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        slidingSquareLoaderView = findViewById(R.id.loader);
        slidingSquareLoaderView.start();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // SystemClock.sleep does not throw on interrupt, but the finally block would
                    // still hand off to the UI thread whatever happens.
                    SystemClock.sleep(3000);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Views and activity starts must be touched on the UI thread, so the worker
                    // posts this step back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            slidingSquareLoaderView.stop();
                            // The user has already left with Back: do not reopen the app.
                            if (isFinishing()) return;
                            startActivity(new Intent(splash.this,VideosListView.class));
                            // Finishing the splash keeps Back on the list screen from returning to
                            // it.
                            finish();
                        }
                    });
                }
            }
        }).start();
    }
}
