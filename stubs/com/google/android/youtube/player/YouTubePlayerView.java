// Stand-in for the YouTube Android Player API: renders no video. The player it hands over shows,
// as plain text in this view, the video it holds and whether it plays or is paused; it fires no
// callbacks of its own.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {
    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Succeeds at once whatever the key, whereas the real view initialises asynchronously and can
     * fail.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        listener.onInitializationSuccess(this, new YouTubePlayer() {
            private String videoId;

            public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            }

            public void setPlaybackEventListener(PlaybackEventListener listener) {
            }

            public void loadVideo(String id) {
                videoId = id;
                play();
            }

            public void play() {
                setText(videoId + " playing");
            }

            public void pause() {
                setText(videoId + " paused");
            }
        }, false);
    }
}
