/*
 * Plays one YouTube video from a list passed in by intent, shows the whole list in a grid below
 * it, and loads a Facebook banner. Moving to another video starts a fresh instance of this
 * activity with the same list and a new position, then finishes the current one. A video can end,
 * be clicked in the grid, or be picked after an error. The player reference comes from the
 * initialization callback, and the playback callbacks use it afterwards. Back and playback errors
 * close the activity and show an interstitial ad.
 */
package com.lanvatec.AlexMusic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.lanvatec.AlexMusic.model.VideoDetails;
import com.lanvatec.AlexMusic.model.VideoListAdapter;

import java.util.ArrayList;

import utility.AdsLoad;
import utility.YoutubeConstants;

public class YoutubeVideoPlayer extends YouTubeBaseActivity implements
        YouTubePlayer.OnFullscreenListener, YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener, YouTubePlayer.PlayerStateChangeListener {
    private final String API_KEY = YoutubeConstants.API_KEY;
    private YouTubePlayer youTubePlayer;
    private String videoId = "DnHgmQBR1rM";       // Demo Video ID
    private ArrayList<VideoDetails> videoDetails;       // video list passed in by the intent
    private int position;      // index of the selected video in the list
    private String description = "Description", title = null, date = null;
    private AdView adView;      // banner, destroyed with the activity


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry a non-empty "items" list. A missing "position" falls back to 0,
        // and any given position must index into that list.
        Intent intent = getIntent();
        videoDetails = intent.getParcelableArrayListExtra("items");  // all videos passed in under the "items" key
        position = intent.getIntExtra("position", 0);  // position of the clicked video

        videoId = videoDetails.get(position).getVideoId();
        description = videoDetails.get(position).getDescription();
        title = videoDetails.get(position).getTitle();
        date = videoDetails.get(position).getDate();

        // The layout has to be set before the player view, the grid and the ad container are
        // looked up, here and in the helper methods called below.
        setContentView(R.layout.youtube_player_activity);
        YouTubePlayerView playerView = findViewById(R.id.youtubePlayer);
        playerView.initialize(API_KEY, this);

        videoDetailsLoad();   // called video details method code is after this
        bannerLoad();   // Banner Load




    }
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // Both listeners are registered before loading, so the first playback and state events
        // already reach this activity.
        player.setPlayerStateChangeListener(this);
        youTubePlayer = player;
        youTubePlayer.setPlaybackEventListener(this);
        // A restored player keeps its loaded video, so it only needs to resume. A fresh one loads
        // the selected id.
        if (!wasRestored) {
            player.loadVideo(videoId);
        }else {
            player.play();
        }

    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        Toast.makeText(this, errorReason+"", Toast.LENGTH_SHORT).show();
        AdsLoad.showAds();
    }


    @Override
    public void onLoading() {

    }

    @Override
    public void onLoaded(String s) {

    }

    @Override
    public void onAdStarted() {

    }

    @Override
    public void onVideoStarted() {

    }

    /**
     * Plays the next item by restarting this activity with position + 1; after the last item it
     * starts again at the first.
     */
    @Override
    public void onVideoEnded() {
        Intent intent = new Intent(getApplicationContext(),YoutubeVideoPlayer.class);
        intent.putParcelableArrayListExtra("items",videoDetails);
        // For example, with 5 items, finishing position 4 gives (4 + 1) % 5 = 0.
        intent.putExtra("position",(position + 1) % videoDetails.size());
        startActivity(intent);
        finish();
    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        Toast.makeText(this, errorReason+"", Toast.LENGTH_SHORT).show();
        // An error is handled the same way as Back: the player closes and an ad is shown.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Finishing before the ad call means the ad appears after this activity has started to
        // close.
        finish();
        AdsLoad.showAds();
    }



    @Override
    protected void onDestroy() {
        // The adView is created in bannerLoad during onCreate. It is released here, before the
        // base teardown.
        adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onFullscreen(boolean b) {

    }

    @Override
    public void onPaused() {
        // only in portrait: pause playback and show an ad
        if (getResources().getDisplayMetrics().widthPixels <
                getResources().getDisplayMetrics().heightPixels) {
            youTubePlayer.pause();
            AdsLoad.fbAdsLoad(this);
        }
    }

    @Override
    public void onStopped() {

    }

    @Override
    public void onBuffering(boolean b) {

    }

    @Override
    public void onSeekTo(int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Fills the grid from the same list the player was started with, so grid index i matches list
     * position i.
     */
    void videoDetailsLoad() {
            GridView simpleGrid = findViewById(R.id.listView1); // init GridView
            VideoListAdapter simpleAdapter = new VideoListAdapter(YoutubeVideoPlayer.this,videoDetails);
            simpleGrid.setAdapter(simpleAdapter);
            simpleAdapter.notifyDataSetChanged();
            simpleGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(getApplicationContext(),YoutubeVideoPlayer.class);
                    intent.putParcelableArrayListExtra("items",videoDetails);
                    intent.putExtra("position",i);
                    startActivity(intent);
                    // Finishing after the start leaves a single player activity on the back stack,
                    // however many videos are chosen.
                    finish();
                }
            });
    }
    /**
     * Stores the banner in the adView field, which onDestroy releases, and attaches it to the
     * layout container before requesting an ad.
     */
    private void bannerLoad(){
        adView = new AdView(this,YoutubeConstants.FB_BANNER_AD_CODE, AdSize.BANNER_HEIGHT_50);

    // Find the Ad Container
        RelativeLayout adContainer = findViewById(R.id.adView);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }
}
